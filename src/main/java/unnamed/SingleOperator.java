/*
 * Turns an observable source into a Single that succeeds only if the source emits exactly one
 * element and then completes. A completion with no element fails with NoSuchElementException. A
 * second element disposes upstream and fails with IllegalArgumentException. The done flag lets
 * through only one terminal event, and later errors go to RxJavaPlugins.onError.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.NoSuchElementException;

public final class SingleOperator<T> extends Single<T> {
    public final SourceEmitter<? extends T> source;

    public SingleOperator(SourceEmitter<? extends T> source, T defaultValue) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new SingleElementObserver<>(observer, null));
    }

    public static final class SingleElementObserver<T> implements Observer<T>, Disposable {
        public final SingleObserver<? super T> downstream;
        /**
         * Set once in onSubscribe and used by dispose and isDisposed.
         */
        public Disposable upstream;
        /**
         * Holds the first element until completion and is cleared in onComplete so the reference
         * is released.
         */
        public T value;
        public boolean done;

        public SingleElementObserver(SingleObserver<? super T> downstream, T defaultValue) {
            this.downstream = downstream;
        }

        @Override
        public void onError(Throwable error) {
            // A Single allows one terminal event, so errors after termination go to the global
            // handler instead.
            if (done) {
                RxJavaPlugins.onError(error);
                return;
            }
            done = true;
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            Object object = this.value;
            this.value = null;
            if (object == null) {
                object = (T)null;
            }
            // If the source emits 7 and completes, the result is onSuccess(7). If it completes
            // with nothing, the result is NoSuchElementException.
            if (object != null) {
                downstream.onSuccess((T) object);
            } else {
                downstream.onError(new NoSuchElementException());
            }
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate refuses a second subscription by disposing it and reporting it, so upstream
            // is set only once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // With the items 1 and then 2, the arrival of 2 ends the sequence with the error.
            // Disposing upstream stops further events, and done makes later onComplete calls
            // no-ops.
            if (value != null) {
                done = true;
                upstream.dispose();
                downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
            } else {
                value = t;
            }
        }
    }
}
