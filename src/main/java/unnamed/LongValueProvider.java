/*
 * Shared singleton provider whose get returns the value of the object currently held by
 * AppHolder.INSTANCE.
 */
package unnamed;

public final class LongValueProvider implements ValueProvider {
    public static final ValueProvider INSTANCE = new LongValueProvider();

    @Override
    public final Object get() {
        MetricKey<Long> longKey = MetricKeys.LONG_KEY;
        return AppHolder.INSTANCE.get().getValue();
    }
}
