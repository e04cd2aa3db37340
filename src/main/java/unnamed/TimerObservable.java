/*
 * Observable that, for each subscriber, schedules one task on the given scheduler after the delay;
 * the task emits 0L and completes. TimerObserver is both the task and the subscriber's Disposable.
 * It holds the scheduled Disposable in its atomic slot so that dispose can cancel the pending
 * timer.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.core.Scheduler;


import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerObservable extends Observable<Long> {
    public final long delay;
    public final Scheduler scheduler;
    public final TimeUnit unit;

    public TimerObservable(long delay2, TimeUnit unit2, Scheduler scheduler2) {
        this.delay = delay2;
        this.unit = unit2;
        this.scheduler = scheduler2;
    }

    @Override
    public void subscribeActual(Observer<? super Long> observer) {
        TimerObserver timerObserver = new TimerObserver(observer);
        // onSubscribe comes before scheduling so the subscriber can dispose at once. If it did,
        // the slot already holds DISPOSED, compareAndSet fails, and the freshly scheduled task is
        // cancelled. A failed compareAndSet with any other value means run has already fired, so
        // nothing is cancelled.
        observer.onSubscribe(timerObserver);
        Disposable scheduled = this.scheduler.scheduleDirect(timerObserver, this.delay, this.unit);
        if (!timerObserver.compareAndSet(null, scheduled) && timerObserver.get() == DisposableHelper.DISPOSED) {
            scheduled.dispose();
        }
    }

    public static final class TimerObserver extends AtomicReference<Disposable> implements Disposable, Runnable {
        public final Observer<? super Long> downstream;

        public TimerObserver(Observer<? super Long> observer) {
            this.downstream = observer;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }

        @Override
        public void run() {
            if (get() != DisposableHelper.DISPOSED) {
                this.downstream.onNext(0L);
                // Swapping in EmptyDisposable before onComplete means a later dispose acts on that
                // placeholder instead of the scheduler's handle for the finished task.
                lazySet(EmptyDisposable.INSTANCE);
                this.downstream.onComplete();
            }
        }
    }
}
