/*
 * Single that mirrors its source and, when the source fails, asks resumeFunction for a replacement
 * SingleSource and continues with it. subscribeActual wraps each downstream observer in an
 * OnErrorResumeObserver, which is also the Disposable handed downstream, and its AtomicReference
 * holds the upstream subscription. If the resume function throws or returns null, the original and
 * the new error reach the downstream together.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleOnErrorResume<T> extends Single<T> {
    public final SingleSource<? extends T> source;
    public final ThrowingFunction<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction;

    /**
     * Disposing this observer disposes whatever Disposable the reference holds.
     */
    public static final class OnErrorResumeObserver<T>
            extends AtomicReference<Disposable>
            implements SingleObserver<T>, Disposable {

        public final SingleObserver<? super T> downstream;

        public final ThrowingFunction<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction;

        public OnErrorResumeObserver(SingleObserver<? super T> actual, ThrowingFunction<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction) {
            this.downstream = actual;
            this.resumeFunction = resumeFunction;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts only the first Disposable; a later one is disposed and reported, so
            // the downstream gets onSubscribe once.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            SingleSource<? extends T> source;

            try {
                // A null result becomes a NullPointerException here, so it takes the same path as
                // a throwing function.
                source = Objects.requireNonNull(resumeFunction.apply(e), "The nextFunction returned a null SingleSource.");
            } catch (Throwable ex) {
                // Fatal errors such as VirtualMachineError are rethrown; other failures reach the
                // downstream as a CompositeException of e and ex.
                Exceptions.throwIfFatal(ex);
                downstream.onError(new CompositeException(e, ex));
                return;
            }

            // The fallback is subscribed through a new ObserverWithDisposable built from this
            // observer and the same downstream, not through this observer.
            source.subscribe(new ObserverWithDisposable<>(this, downstream));
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }
    }

    public SingleOnErrorResume(SingleSource<? extends T> source, ThrowingFunction<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction) {
        this.source = source;
        this.resumeFunction = resumeFunction;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new OnErrorResumeObserver<>(observer, resumeFunction));
    }
}
