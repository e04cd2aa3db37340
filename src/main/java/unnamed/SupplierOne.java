/*
 * Value provider returning the app component's count, cast to int.
 */
package unnamed;

public final class SupplierOne implements ValueProvider {
    public static final ValueProvider INSTANCE = new SupplierOne();

    @Override
    public final Object get() {
        MetricKey<Long> longKey = MetricKeys.LONG_KEY;
        return (int) AppHolder.INSTANCE.getComponent().getCount();
    }
}
