package unnamed;

/**
 * Returns the value of the long flag read through the primary flag source.
 */
public final class LongPrimarySupplier implements ValueProvider {
    public static final ValueProvider INSTANCE = new LongPrimarySupplier();

    @Override
    public final Object get() {
        MetricKey<Long> key = Flags.longKey;
        // Queries the primary source on each call. Nothing is cached here.
        return PrimaryFlagSource.INSTANCE.get()
            .getPrimaryValue();
    }
}
