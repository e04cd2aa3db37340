/*
 * An enum Disposable and fusion queue that is always empty: poll returns null, isEmpty returns
 * true, and dispose and clear do nothing. complete and error pass INSTANCE to an Observer as its
 * Disposable and then end that observer's stream at once. INSTANCE reports itself as disposed and
 * NEVER does not.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.operators.QueueDisposable;

public enum NoOpDisposable implements QueueDisposable<Object> {
    INSTANCE,
    NEVER;

    public static void complete(Observer<?> observer2) {
        // onSubscribe comes first because an Observer expects its Disposable before any terminal
        // signal.
        observer2.onSubscribe(INSTANCE);
        observer2.onComplete();
    }

    public static void error(Throwable th, Observer<?> observer2) {
        observer2.onSubscribe(INSTANCE);
        observer2.onError(th);
    }

    @Override
    public void clear() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public Object poll() {
        return null;
    }

    @Override
    public boolean offer(Object obj) {
        // Nothing may be queued; a call to either offer overload ends in this exception.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public int requestFusion(int i) {
        // only the asynchronous fusion mode is granted
        return i & 2;
    }

    @Override
    public boolean offer(Object v1, Object v2) {
        // Delegates to the single-argument offer, so the exception propagates from this first
        // call.
        offer(v1);
        offer(v2);
        return true;
    }

    @Override
    public boolean isDisposed() {
        return this == INSTANCE;
    }
}
