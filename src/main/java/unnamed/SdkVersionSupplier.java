/*
 * Supplies the SDK version flag as an int, read from the flag provider held by AppHolder.
 */
package unnamed;

public final class SdkVersionSupplier implements IntegerFlag {
    public static final IntegerFlag INSTANCE = new SdkVersionSupplier();

    @Override
    public final Object get() {
        MetricKey<Long> longMetricKey = Flags.SDK_VERSION;

        FlagProvider provider = AppHolder.INSTANCE.get();

        // The long is narrowed to int, so only its low 32 bits are kept.
        return (int) provider.getLongValue();
    }
}
