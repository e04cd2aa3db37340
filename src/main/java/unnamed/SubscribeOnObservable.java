/*
 * Operator that subscribes its upstream source on a given Scheduler instead of the caller's
 * thread. The downstream Observer gets a SubscribeOnObserver at once; then a task is scheduled
 * that subscribes the upstream to that same observer, which relays every signal to downstream
 * unchanged. The observer keeps two disposables: its own AtomicReference value holds the scheduled
 * task, its upstream field holds the upstream subscription, and dispose cancels both.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes Observers to the upstream {@link ApiResponse} on the specified {@link Scheduler2}.
 *
 * @param <T> the value type
 */
public final class SubscribeOnObservable<T> extends UpstreamOperator<T, T> {

    public final Scheduler scheduler;

    public SubscribeOnObservable(SourceEmitter<T> upstream, Scheduler scheduler) {
        super(upstream);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(final Observer<? super T> downstream) {
        SubscribeOnObserver<T> onObserver = new SubscribeOnObserver<T>(downstream);

        // onSubscribe comes before scheduling so downstream can dispose even before the task runs.
        // DisposableHelper.set then disposes the task immediately if the observer is already
        // disposed.
        downstream.onSubscribe(onObserver);

        DisposableHelper.set(onObserver, scheduler.scheduleDirect(new DisposeRunnable(onObserver)));
    }

    public static final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;
        public final AtomicReference<Disposable> upstream;

        public SubscribeOnObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
            this.upstream = new AtomicReference<Disposable>();
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.set(upstream, d);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }


        @Override
        public void dispose() {
            DisposableHelper.dispose(upstream);
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            // Reports only the task slot, which dispose sets to DISPOSED.
            return DisposableHelper.isDisposed(get());
        }

    }

    public final class DisposeRunnable implements Runnable {
        public final SubscribeOnObserver<T> observer;

        public DisposeRunnable(SubscribeOnObserver<T> observer) {
            this.observer = observer;
        }

        @Override
        public void run() {
            upstream.subscribe(observer);
        }
    }

}
