/*
 * Shared provider. Whatever the wrapped supplier first returns is cached by Dagger's DoubleCheck
 * and returned on every later get.
 */
package unnamed;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ProviderSingleton implements Provider {
    public static final ProviderSingleton INSTANCE = new ProviderSingleton();
    public final Provider<ProvidedValue> provider;

    public ProviderSingleton() {
        final ProvidedValueImpl value = new ProvidedValueImpl();
        final LazyProvider instanceSupplier = new LazyProvider<>(value);
        // DoubleCheck also makes that first creation thread-safe.
        provider = DoubleCheck.provider(instanceSupplier);
    }

    @Override
    public final Object get() {
        return (ProvidedValue) provider.get();
    }
}
