/*
 * Emits 0, 1, 2 and so on to each subscriber on a fixed period after an initial delay, using the
 * given scheduler. Every subscription gets its own IntervalObserver, which is both the Runnable
 * the scheduler fires and the Disposable handed downstream. Its AtomicReference holds the
 * scheduled task, so disposing it cancels the schedule.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class IntervalObservable extends Observable<Long> {
    public final long initialDelay;
    public final long period;
    public final Scheduler scheduler;
    public final TimeUnit unit;

    public IntervalObservable(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super Long> observer) {
        IntervalObserver intervalObserver = new IntervalObserver(observer);
        // onSubscribe runs before scheduling so downstream can dispose before the first tick;
        // setOnce then disposes the new task at once if the slot already holds DISPOSED.
        observer.onSubscribe(intervalObserver);
        Scheduler scheduler = this.scheduler;
        // A trampoline scheduler runs work on the calling thread, so it gets its own worker,
        // stored as the disposable; other schedulers take a direct periodic task.
        if (!(scheduler instanceof TrampolineScheduler)) {
            DisposableHelper.setOnce(intervalObserver, scheduler.schedulePeriodicallyDirect(intervalObserver, this.initialDelay, this.period, this.unit));
        } else {
            Scheduler.Worker worker = scheduler.createWorker();
            DisposableHelper.setOnce(intervalObserver, worker);
            worker.schedulePeriodically(intervalObserver, this.initialDelay, this.period, this.unit);
        }
    }

    public static final class IntervalObserver extends AtomicReference<Disposable> implements Disposable, Runnable {
        public final Observer<? super Long> downstream;
        /**
         * Next value to emit, starting at 0 and incremented in run after it is read, so the first
         * tick emits 0.
         */
        public long count;

        public IntervalObserver(Observer<? super Long> downstream2) {
            this.downstream = downstream2;
        }

        @Override
        public void run() {
            // Ticks that arrive after dispose are dropped, so no onNext follows disposal.
            if (get() != DisposableHelper.DISPOSED) {
                Observer<? super Long> observer = this.downstream;
                long count2 = this.count;
                this.count = 1 + count2;
                observer.onNext(Long.valueOf(count2));
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }
    }
}
