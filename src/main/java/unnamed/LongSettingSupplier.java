/*
 * Singleton provider whose get returns readValue() from the application held by
 * AppHolder.INSTANCE.
 */
package unnamed;

public final class LongSettingSupplier implements ValueProvider {
    public static final ValueProvider INSTANCE = new LongSettingSupplier();

    @Override
    public final Object get() {
        MetricKey<Long> key = Flags.LONG_FLAG;
        return AppHolder.INSTANCE.get().readValue();
    }
}
