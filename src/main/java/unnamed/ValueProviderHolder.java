/*
 * Singleton ValueProvider that reads the current value from AppHolder and returns it cast to an
 * int.
 */
package unnamed;

public final class ValueProviderHolder implements ValueProvider {
    public static final ValueProvider instance = new ValueProviderHolder();

    @Override
    public final Object get() {
        MetricKey<Long> key = Flags.valueKey;
        return (int) AppHolder.instance.get().value();
    }
}
