/*
 * Delays each upstream event by timeout on a worker created from the scheduler. onNext and
 * onComplete are always delayed, while onError is delayed only when delayError is true and is
 * otherwise scheduled at once. Events are delivered as worker tasks, and the tasks for error and
 * completion dispose the worker after delivering. Disposing the observer stops both upstream and
 * the worker.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.observers.SerializedObserver;
import java.util.concurrent.TimeUnit;

public final class TimeoutOperator<T> extends UpstreamOperator<T, T> {
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final long timeout;
    public final boolean delayError;

    public TimeoutOperator(SourceEmitter<T> source, long timeout, TimeUnit unit, Scheduler scheduler, boolean delayError) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Without delayError the observer is wrapped in SerializedObserver first; with it the observer is used
        // directly.
        Observer serialObserver = delayError ? observer : new SerializedObserver<>(observer);
        // Each subscription gets its own worker, so all of its events pass through the same
        // worker.
        Scheduler.Worker worker = scheduler.createWorker();
        // upstream is the source handed to the UpstreamOperator base.
        upstream.subscribe(new DelayObserver<>(serialObserver, timeout, unit, worker, delayError));
    }

    public static final class DelayObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final long delay;
        public final TimeUnit unit;
        public final Scheduler.Worker worker;
        public final boolean delayError;
        public Disposable upstream;

        public final class DelayOnComplete implements Runnable {
            public DelayOnComplete() {
            }

            @Override
            public void run() {
                // finally disposes the worker even if downstream throws.
                try {
                    downstream.onComplete();
                } finally {
                    worker.dispose();
                }
            }
        }

        public final class DelayOnError implements Runnable {
            public final Throwable error;

            public DelayOnError(Throwable error) {
                this.error = error;
            }

            @Override
            public void run() {
                try {
                    downstream.onError(error);
                } finally {
                    worker.dispose();
                }
            }
        }

        public final class DelayOnNext implements Runnable {
            public final T value;

            public DelayOnNext(T value) {
                this.value = value;
            }

            @Override
            public void run() {
                // The worker is not disposed here because more events may follow.
                downstream.onNext(value);
            }
        }

        public DelayObserver(Observer<? super T> downstream, long delay, TimeUnit unit, Scheduler.Worker worker, boolean delayError) {
            this.downstream = downstream;
            this.delay = delay;
            this.unit = unit;
            this.worker = worker;
            this.delayError = delayError;
        }

        @Override
        public void onError(Throwable e) {
            // With a delay of 2 s and delayError false, the error is scheduled at 0, so it may
            // reach downstream ahead of items still waiting out their 2 s. With delayError true,
            // it waits the same 2 s.
            worker.schedule(new DelayOnError(e), delayError ? delay : 0L, unit);
        }

        @Override
        public void onComplete() {
            // Completion is always delayed, whatever delayError is.
            worker.schedule(new DelayOnComplete(), delay, unit);
        }

        @Override
        public boolean isDisposed() {
            // This reports the worker's state, so it turns true once a terminal task has run or
            // dispose is called.
            return worker.isDisposed();
        }

        @Override
        public void dispose() {
            // Disposing both stops new upstream events and drops tasks still pending on the
            // worker.
            upstream.dispose();
            worker.dispose();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // validate accepts only the first subscription.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T item) {
            // With a delay of 100 ms, an item arriving at t=0 is delivered at about t=100.
            worker.schedule(new DelayOnNext(item), delay, unit);
        }
    }
}
