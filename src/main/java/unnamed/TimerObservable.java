package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerObservable extends Observable<Long> {
    public final long delay;
    public final Scheduler2 scheduler;
    public final TimeUnit unit;

    public TimerObservable(long delay2, TimeUnit unit2, Scheduler2 scheduler2) {
        this.delay = delay2;
        this.unit = unit2;
        this.scheduler = scheduler2;
    }

    @Override
    public void subscribeActual(Observer2<? super Long> observer) {
        TimerObserver timerObserver = new TimerObserver(observer);
        observer.onSubscribe(timerObserver);
        Task scheduled = this.scheduler.scheduleDirect(timerObserver, this.delay, this.unit);
        if (!timerObserver.compareAndSet(null, scheduled) && timerObserver.get() == DisposableHelper.DISPOSED) {
            scheduled.execute();
        }
    }

    public static final class TimerObserver extends AtomicReference<Task> implements Task, Runnable {
        public final Observer2<? super Long> downstream;

        public TimerObserver(Observer2<? super Long> observer) {
            this.downstream = observer;
        }

        @Override
        public void execute() {
            DisposableHelper.dispose(this);
        }

        @Override
        public void run() {
            if (get() != DisposableHelper.DISPOSED) {
                this.downstream.onNext(0L);
                lazySet(EmptyDisposable.INSTANCE);
                this.downstream.onComplete();
            }
        }
    }
}
