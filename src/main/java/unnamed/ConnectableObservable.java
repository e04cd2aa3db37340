package unnamed;

/**
 * Subclasses start sharing upstream on connect, which passes the connection's Disposable to the
 * consumer.
 */
public abstract class ConnectableObservable<T> extends Observable<T> {
    public abstract void connect(final Consumer<? super Disposable> connection);

    public abstract void reset();
}
