/*
 * Single shared Provider that always yields the same SharedConfig instance.
 */
package unnamed;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Supplier of a shared {@link SharedConfig}
 */
public final class SharedSupplier implements Provider {
    public static final SharedSupplier INSTANCE = new SharedSupplier();
    public final Provider<SharedConfig> supplier;

    @Override
    public Object get() {
        return (SharedConfig) supplier.get();
    }

    public SharedSupplier() {
        DefaultSharedConfig config = new DefaultSharedConfig();
        LazyProvider nProvider = new LazyProvider<>(config);

        // DoubleCheck caches the first value the LazyProvider returns, so every later get returns
        // that same object.
        supplier = DoubleCheck.provider(nProvider);
    }
}
