/*
 * Debounces a stream, holding each value for the timeout and passing it downstream only if no
 * newer value arrives in that time. DebounceSubscriber numbers the values with index and schedules
 * a DebounceEmitter on a worker for each one, and an emitter emits only if its index is still the
 * latest. Completion emits a pending value at once before completing, while an error drops it.
 * Downstream calls go through a SerializedObserver because timer emissions and upstream events can
 * arrive on different threads.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.observers.SerializedObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class DebounceOperator<T> extends UpstreamOperator<T, T> {

    /** The debounce period. */
    public final long timeout;
    /** The debounce time unit. */
    public final TimeUnit unit;
    /** The scheduler to use when debouncing. */
    public final Scheduler scheduler;

    public DebounceOperator(SourceEmitter<T> source, long timeout, TimeUnit unit, Scheduler scheduler) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        // Each subscriber gets its own worker, which is disposed on termination or on dispose.
        upstream.subscribe(new DebounceSubscriber<T>(new SerializedObserver<T>(t), timeout, unit, scheduler.createWorker()));
    }

    public static final class DebounceSubscriber<T> implements Observer<T>, Disposable {

        /** The downstream subscriber. */
        public final Observer<? super T> downstream;
        /** The debounce period. */
        public final long timeout;
        /** The debounce time unit. */
        public final TimeUnit unit;
        /** The scheduler worker to schedule debounced task. */
        public final Scheduler.Worker worker;
        /** The upstream disposable. */
        public Disposable upstream;

        /** The pending disposable. */
        public Disposable pendingEmitter;
        /**
         * Indicates the source terminated.
         */
        public boolean done;
        /**
         * Monotonically increasing index of values, used for triggering an emission if there was no new value
         * in one debounce period.
         */
        public volatile long index;

        public DebounceSubscriber(Observer<? super T> actual, long timeout, TimeUnit unit, Scheduler.Worker worker) {
            this.downstream = actual;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
        }

        @Override
        public void onSubscribe(Disposable s) {
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // Incrementing first makes every earlier emitter stale. Example: a arrives (index 1),
            // then b (index 2) within the timeout, and only b's emitter still matches index 2.
            long idx = ++index;

            // Cancels the previous timer. If that timer runs anyway, the index check still stops
            // it.
            Disposable d = pendingEmitter;
            if (d != null) {
                d.dispose();
            }

            DebounceEmitter<T> de = new DebounceEmitter<T>(t, idx, this);
            pendingEmitter = de;

            // Stores the scheduled task in the emitter's own reference, so disposing the emitter
            // cancels the timer.
            DisposableHelper.replace(de, worker.schedule(de, timeout, unit));
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // Errors that arrive after termination go to the global RxJavaPlugins handler
                // instead of downstream.
                RxJavaPlugins.onError(t);
                return;
            }

            Disposable d = pendingEmitter;
            if (d != null) {
                d.dispose();
            }

            // The pending value is dropped rather than emitted before the error.
            done = true;
            downstream.onError(t);
            worker.dispose();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            // done is set first so that later events are ignored.
            done = true;

            Disposable d = pendingEmitter;
            if (d != null) {
                d.dispose();
            }

            // run() is called directly because dispose cancels only the timer and does not set
            // fired. The pending value is therefore emitted now if it is still the latest and has
            // not fired.
            DebounceEmitter<T> emitter = (DebounceEmitter<T>)d;
            if (emitter != null) {
                emitter.run();
            }

            downstream.onComplete();
            worker.dispose();
        }

        @Override
        public void dispose() {
            // Disposes both upstream and the worker. isDisposed reports only the worker's state.
            upstream.dispose();
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return worker.isDisposed();
        }
    }

    /**
     * One scheduled emission. The inherited AtomicReference holds the disposable of its timer.
     */
    public static final class DebounceEmitter<T> extends AtomicReference<Disposable> implements Runnable, Disposable {
        /** Ensures the value is emitted at most once. */
        public final AtomicBoolean fired;

        public final T value;

        public final long index;

        public final DebounceSubscriber<T> parent;

        public DebounceEmitter(T value, long index, DebounceSubscriber<T> parent) {
            this.fired = new AtomicBoolean();
            this.value = value;
            this.index = index;
            this.parent = parent;
        }

        @Override
        public void run() {
            // If onComplete and the timer both call run, compareAndSet lets only one of them
            // through.
            if (fired.compareAndSet(false, true)) {
                DebounceSubscriber<T> p = parent;
                long idx = index;
                T v = value;
                // A later onNext has raised p.index in that case, so the stale value is skipped.
                if (idx == p.index) {
                    p.downstream.onNext(v);
                    DisposableHelper.dispose(this);
                }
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
