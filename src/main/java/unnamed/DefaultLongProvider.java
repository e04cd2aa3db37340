/*
 * On each get, returns the value held by DefaultValueHolder's shared instance; a single stateless
 * instance is exposed as INSTANCE.
 */
package unnamed;

public final class DefaultLongProvider implements ValueProvider {
    public static final ValueProvider INSTANCE = new DefaultLongProvider();

    @Override
    public final Object get() {
        MetricKey<Long> flag = Flags.LONG_FLAG;
        return DefaultValueHolder.INSTANCE.get().getValue();
    }
}
