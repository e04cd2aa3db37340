package unnamed;

import javax.inject.Provider;

/**
 * Provides the one instance it was given.
 */
public final class LazyProvider<T> implements Provider<T> {
    public final T instance;

    public LazyProvider(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
