package unnamed;

/**
 * Supplies the one instance it was given.
 */
public final class g41<T> implements d41<T> {
    public final T instance;

    public g41(T instance) {
        this.instance = instance;
    }

    @Override
    public T a() {
        return instance;
    }
}
