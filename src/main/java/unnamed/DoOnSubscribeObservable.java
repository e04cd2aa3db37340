/*
 * Observable operator that subscribes its source through a DisposableLambdaObserver. That observer
 * passes the Disposable to the onSubscribe consumer when the subscription starts, and runs
 * onDispose when the downstream disposes.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.observers.DisposableLambdaObserver;

import io.reactivex.rxjava3.disposables.Disposable;

public final class DoOnSubscribeObservable<T> extends UpstreamOperator<T, T> {
    public final ThrowingConsumer2<? super Disposable> onSubscribe;
    public final ThrowingRunnable onDispose;

    public DoOnSubscribeObservable(Observable<T> source, ThrowingConsumer2<? super Disposable> onSubscribe,
                            ThrowingRunnable onDispose) {
        super(source::subscribe);
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // A fresh DisposableLambdaObserver wraps each observer, so the callbacks run once per
        // subscription.
        upstream.subscribe(new DisposableLambdaObserver<>(observer, onSubscribe::accept, onDispose::run));
    }
}
