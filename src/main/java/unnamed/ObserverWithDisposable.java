/*
 * Single observer that forwards success and error to a downstream while storing its upstream
 * Disposable in a shared reference.
 */
package unnamed;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.SingleObserver;


import java.util.concurrent.atomic.AtomicReference;

public final class ObserverWithDisposable<T> implements SingleObserver<T> {

    public final AtomicReference<Disposable> d;
    public final SingleObserver<? super T> downstream;

    public ObserverWithDisposable(AtomicReference<Disposable> d, SingleObserver<? super T> d2) {
        this.d = d;
        this.downstream = d2;
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onSuccess(T t) {
        downstream.onSuccess(t);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // replace stores the new Disposable without disposing the previous one, and it disposes
        // the new one if the reference is already disposed. downstream.onSubscribe is not called
        // here.
        DisposableHelper.replace(this.d, d);
    }
}
