/*
 * Abstract Observable whose subclasses start their upstream through connect, which hands the
 * connection Disposable to the given consumer. Subclasses also implement a separate reset
 * operation.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public abstract class ConnectableObservable<T> extends Observable<T> {
    public abstract void connect(final Consumer<? super Disposable> connection);

    public abstract void reset();
}
