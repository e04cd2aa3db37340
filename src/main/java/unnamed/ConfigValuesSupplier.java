/*
 * Singleton supplier of ConfigValues that wraps a ConfigValuesImpl in a LazyProvider and memoizes
 * it, so get returns whatever that memoized provider yields.
 */
package unnamed;

public final class ConfigValuesSupplier implements ValueSupplier {
    public static final ConfigValuesSupplier INSTANCE = new ConfigValuesSupplier();
    public final ValueSupplier<ConfigValues> provider;

    public ConfigValuesSupplier() {
        this.provider = SupplierUtils.memoize(new LazyProvider<>(new ConfigValuesImpl()));
    }

    @Override
    public final Object get() {
        return (ConfigValues) provider.get();
    }
}
