package unnamed;

/**
 * Static helpers under a shrunk name.
 */
public final class i50 {
    private i50() {
    }

    /**
     * A supplier that asks the given one once, on first use, and keeps the value.
     */
    public static <T> d41<T> o(d41<T> delegate) {
        if (delegate instanceof MemoizingSupplier) {
            return delegate;
        }
        return new MemoizingSupplier<>(delegate);
    }

    private static final class MemoizingSupplier<T> implements d41<T> {
        private d41<T> delegate;
        private volatile boolean initialized;
        private T value;

        MemoizingSupplier(d41<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public T a() {
            if (!initialized) {
                synchronized (this) {
                    if (!initialized) {
                        value = delegate.a();
                        initialized = true;
                        delegate = null;
                    }
                }
            }
            return value;
        }
    }
}
