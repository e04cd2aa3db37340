/*
 * Singleton ValueProvider whose get returns getValue() of whatever AppHolder.INSTANCE currently
 * holds, read fresh on each call.
 */
package unnamed;

public final class ConfigValueSupplier implements ValueProvider {
    public static final ValueProvider instance = new ConfigValueSupplier();

    @Override
    public final Object get() {
        TypedFlag<Long> flag = MetricKeys.longFlag;
        return AppHolder.INSTANCE.get().getValue();
    }
}
