package unnamed;

/**
 * Supplies the one instance it was given.
 */
public final class InstanceSupplier<T> implements d41<T> {
    public final T instance;

    public InstanceSupplier(T instance) {
        this.instance = instance;
    }

    @Override
    public T a() {
        return instance;
    }
}
