/*
 * On each get, returns the current value held by AppHolder's shared instance; one stateless
 * singleton serves all callers.
 */
package unnamed;

public final class CachedLongProvider implements ValueProvider {
    public static final ValueProvider INSTANCE = new CachedLongProvider();

    @Override
    public final Object get() {
        MetricKey<Long> flag = Flags.LONG_FLAG;
        return AppHolder.INSTANCE.get().getValue();
    }
}
