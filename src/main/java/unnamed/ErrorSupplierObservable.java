/*
 * A Single that, on every subscription, gets an error from a supplier and signals it, never
 * emitting a value.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import java.util.Objects;

public final class ErrorSupplierObservable<T> extends Single<T> {

    public final Supplier<? extends Throwable> errorSupplier;

    @Override
    public void subscribeActual(SingleObserver<? super T> singleObserver) {
        Throwable th;
        try {
            Object error = this.errorSupplier.get();
            // A null from the supplier becomes a NullPointerException, which the catch below
            // delivers as the error.
            Objects.requireNonNull(error, "Supplier returned a null Throwable.");
            th = (Throwable) error;
        } catch (Throwable th2) {
            th = th2;
            // Fatal throwables are rethrown; any other failure inside the supplier becomes the
            // signalled error.
            Exceptions.throwIfFatal(th);
        }
        // Rx requires onSubscribe before onError; the empty disposable means there is nothing to
        // cancel.
        singleObserver.onSubscribe(EmptyDisposable.INSTANCE);
        singleObserver.onError(th);
    }

    public ErrorSupplierObservable(Supplier<? extends Throwable> supplier) {
        this.errorSupplier = supplier;
    }
}
