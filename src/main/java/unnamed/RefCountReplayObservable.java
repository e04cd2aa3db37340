/*
 * Shares one connectable source among subscribers, with reference counting. Each subscribe call
 * raises the count on the current ConnectionDisposable and wraps the observer in a
 * RefCountSubscriber, and the call that brings the count to replayCount connects the source.
 * Subscribers leave through a terminal event (releaseSubscriber) or through dispose. When the
 * count of a connection reaches zero, that connection is dropped and the source is reset. All
 * changes to the count and the connection happen under the lock on this object.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class RefCountReplayObservable<T> extends Observable<T> {
    /**
     * The current connection, or null when there is none; it is replaced after its count has
     * fallen to zero.
     */
    public ConnectionDisposable connection;
    /**
     * Subscriber count at which the source is connected. It is fixed at 1, so the first subscriber
     * connects.
     */
    public final int replayCount;
    public final ConnectableObservable<T> source;
    public final TimeUnit timeUnit;

    public RefCountReplayObservable(ConnectableObservable<T> connectableObservable) {
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        this.source = connectableObservable;
        this.replayCount = 1;
        this.timeUnit = timeUnit;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        ConnectionDisposable connectionDisposable;
        boolean shouldConnect;
        // The count and the connected flag change under the lock, so two concurrent subscribers
        // cannot both connect.
        synchronized (this) {
            connectionDisposable = this.connection;
            if (connectionDisposable == null) {
                connectionDisposable = new ConnectionDisposable(this);
                this.connection = connectionDisposable;
            }
            long count = connectionDisposable.subscriberCount;
            connectionDisposable.subscriberCount = count + 1;
            // connect once the required number of subscribers is reached
            if (connectionDisposable.connected || connectionDisposable.subscriberCount != this.replayCount) {
                shouldConnect = false;
            } else {
                connectionDisposable.connected = true;
                shouldConnect = true;
            }
        }
        // Subscribing happens outside the lock and before connect, so this observer is in place
        // when the source starts emitting.
        this.source.subscribe(new RefCountSubscriber<>(observer, this, connectionDisposable));
        if (shouldConnect) {
            this.source.connect(connectionDisposable);
        }
    }

    /**
     * Called on completion or error. count holds the value before the decrement, so count 1 means
     * the last subscriber left: the connection is cleared and the source reset. A connection that
     * is no longer current is left untouched.
     */
    public void releaseSubscriber(ConnectionDisposable connectionDisposable) {
        synchronized (this) {
            if (this.connection == connectionDisposable) {
                long count = connectionDisposable.subscriberCount;
                connectionDisposable.subscriberCount = count - 1;
                if (count == 1) {
                    this.connection = null;
                    this.source.reset();
                }
            }
        }
    }

    public void disconnectConnection(ConnectionDisposable connectionDisposable) {
        synchronized (this) {
            // Acts only if nobody has subscribed again in the meantime and the connection is still
            // current. If the connect disposable has not arrived yet, the connection is marked
            // disposed, so accept resets the source once it does arrive.
            if (connectionDisposable.subscriberCount == 0 && connectionDisposable == this.connection) {
                this.connection = null;
                Disposable task = connectionDisposable.get();
                DisposableHelper.dispose(connectionDisposable);
                if (task == null) {
                    connectionDisposable.disposed = true;
                } else {
                    this.source.reset();
                }
            }
        }
    }

    /**
     * Per-connection state. As an AtomicReference it holds the disposable for the source's
     * connection, which it receives through accept.
     */
    public static final class ConnectionDisposable extends AtomicReference<Disposable> implements Runnable, Consumer {
        public boolean connected;
        public boolean disposed;
        public final RefCountReplayObservable<?> parent;
        public long subscriberCount;

        public ConnectionDisposable(RefCountReplayObservable<?> refCountReplayObservable) {
            this.parent = refCountReplayObservable;
        }

        @Override
        public void accept(Object obj) throws Throwable {
            // Stores the connection's disposable. If the connection was already dropped, the
            // source is reset here instead of in disconnectConnection.
            DisposableHelper.replace(this, (Disposable) obj);
            synchronized (this.parent) {
                if (this.disposed) {
                    this.parent.source.reset();
                }
            }
        }

        @Override
        public void run() {
            this.parent.disconnectConnection(this);
        }
    }

    /**
     * Wraps one observer. The AtomicBoolean flips only once, so terminal events and dispose
     * together release this subscriber at most one time.
     */
    public static final class RefCountSubscriber<T> extends AtomicBoolean implements Observer<T>, Disposable {
        public final ConnectionDisposable connection;
        public final Observer<? super T> downstream;
        public final RefCountReplayObservable<T> parent;
        public Disposable upstream;

        public RefCountSubscriber(Observer<? super T> observer, RefCountReplayObservable<T> refCountReplayObservable, ConnectionDisposable connectionDisposable) {
            this.downstream = observer;
            this.parent = refCountReplayObservable;
            this.connection = connectionDisposable;
        }

        @Override
        public void onError(Throwable th) {
            // An error that arrives after this subscriber has already finished or been disposed
            // goes to the global error handler, not downstream.
            if (!compareAndSet(false, true)) {
                RxJavaPlugins.onError(th);
            } else {
                this.parent.releaseSubscriber(this.connection);
                this.downstream.onError(th);
            }
        }

        @Override
        public void onComplete() {
            if (compareAndSet(false, true)) {
                this.parent.releaseSubscriber(this.connection);
                this.downstream.onComplete();
            }
        }

        @Override
        public void onSubscribe(Disposable task) {
            if (DisposableHelper.validate(this.upstream, task)) {
                this.upstream = task;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void dispose() {
            // Upstream is disposed on every call, but the count is decremented only on the first
            // call.
            this.upstream.dispose();
            if (compareAndSet(false, true)) {
                RefCountReplayObservable<T> refCountReplayObservable = this.parent;
                ConnectionDisposable connectionDisposable = this.connection;
                synchronized (refCountReplayObservable) {
                    ConnectionDisposable current = refCountReplayObservable.connection;
                    if (current != null && current == connectionDisposable) {
                        long count = connectionDisposable.subscriberCount - 1;
                        connectionDisposable.subscriberCount = count;
                        // When the last subscriber leaves a connected source, the source is
                        // disconnected; the nested call reenters the same lock.
                        if (count == 0 && connectionDisposable.connected) {
                            refCountReplayObservable.disconnectConnection(connectionDisposable);
                        }
                    }
                }
            }
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }
    }
}
