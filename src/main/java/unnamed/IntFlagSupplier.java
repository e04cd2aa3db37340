/*
 * ValueProvider singleton that returns currentValue() from the entry held by FlagCache.instance.
 */
package unnamed;

public final class IntFlagSupplier implements ValueProvider {
    public static final ValueProvider INSTANCE = new IntFlagSupplier();

    @Override
    public final Object get() {
        MetricKey<Long> key = Flags.LONG_FLAG;
        FlagCache cache = FlagCache.instance;
        return cache.get().currentValue();
    }
}
