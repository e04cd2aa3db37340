package unnamed;

/**
 * Stateless shared instances; poll always returns null and isEmpty is always true, so nothing is
 * ever emitted from this queue.
 */
public enum NoOpDisposable implements FuseableQueue<Object> {
    INSTANCE,
    NEVER;

    /**
     * Calls onSubscribe before the terminal signal, so the observer holds a disposable first.
     */
    public static void complete(Observer2<?> observer2) {
        observer2.onSubscribe(INSTANCE);
        observer2.onComplete();
    }

    public static void error(Throwable th, Observer2<?> observer2) {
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
}
