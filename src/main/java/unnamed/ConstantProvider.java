/*
 * Provider that returns the same instance given to its constructor on every get call.
 */
package unnamed;

import javax.inject.Provider;

/** Instance factory. */
public final class ConstantProvider<T> implements Provider<T> {
    public final T instance;

    public ConstantProvider(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }

}
