/*
 * Value provider returning the long value of ServiceHolder's component.
 */
package unnamed;

public final class SupplierTwo implements ValueProvider {
    public static final ValueProvider INSTANCE = new SupplierTwo();

    @Override
    public final Object get() {
        MetricKey<Long> longKey = MetricKeys.LONG_KEY;
        return ServiceHolder.INSTANCE.getComponent().getLongValue();
    }
}
