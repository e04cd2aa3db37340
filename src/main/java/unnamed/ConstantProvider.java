package unnamed;

/** Instance factory. */
public final class ConstantProvider<T> implements Provider2 {
    public final T instance;

    public ConstantProvider(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }

}
