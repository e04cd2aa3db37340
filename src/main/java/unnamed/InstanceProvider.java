package unnamed;

import javax.inject.Provider;

/**
 * A {@link Provider} that always returns the instance it was created with.
 */
public final class InstanceProvider<T> implements Provider<T> {

    public final T instance;

    public InstanceProvider(T instance) {
        this.instance = instance;
    }

    /**
     * Every call returns the same object, including null if built with null.
     */
    @Override
    public T get() {
        return instance;
    }
}
