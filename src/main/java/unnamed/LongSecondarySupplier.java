package unnamed;

/**
 * Returns the value of the long flag read through the secondary flag source.
 */
public final class LongSecondarySupplier implements ValueProvider {
    public static final ValueProvider INSTANCE = new LongSecondarySupplier();

    @Override
    public final Object get() {
        MetricKey<Long> key = Flags.longKey;
        // Queries the secondary source on every call. Nothing is cached in this class.
        return SecondaryFlagSource.INSTANCE.get()
            .getSecondaryValue();
    }
}
