package unnamed;

public final class ProviderSingleton implements Supplier {
    public static final ProviderSingleton INSTANCE = new ProviderSingleton();
    public final Supplier<ProvidedValue> provider;

    public ProviderSingleton() {
        final ProvidedValueImpl value = new ProvidedValueImpl();
        final SupplierOfInstance instanceSupplier = new SupplierOfInstance<>(value);
        // Memoized, so every get() returns the single value created in this constructor.
        provider = Suppliers.memoize(instanceSupplier);
    }

    @Override
    public final Object get() {
        return (ProvidedValue) provider.get();
    }
}
