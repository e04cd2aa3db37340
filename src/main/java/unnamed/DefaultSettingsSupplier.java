/*
 * Supplies, through one shared instance, the value of FlagDefaults.INSTANCE.get() afresh on every
 * get() call.
 */
package unnamed;

public final class DefaultSettingsSupplier implements ValueProvider {
    public static final ValueProvider INSTANCE = new DefaultSettingsSupplier();

    @Override // unnamed.ValueProvider
    public final Object get() {
        MetricKey<Long> key = MetricKeys.DEFAULT_KEY;
        return FlagDefaults.INSTANCE.get().value();
    }
}
