/*
 * ValueProvider singleton that returns readValue() from the entry held by CachedProvider.instance.
 */
package unnamed;

public final class LongFlagSupplier implements ValueProvider {
    public static final ValueProvider INSTANCE = new LongFlagSupplier();

    @Override
    public final Object get() {
        MetricKey<Long> key = Flags.LONG_FLAG;
        CachedProvider provider = CachedProvider.instance;
        return provider.get().readValue();
    }
}
