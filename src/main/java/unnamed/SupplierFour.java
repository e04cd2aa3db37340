/*
 * Value provider returning the app component's limit, cast to int.
 */
package unnamed;

public final class SupplierFour implements ValueProvider {
    public static final ValueProvider INSTANCE = new SupplierFour();

    @Override
    public final Object get() {
        MetricKey<Long> longKey = MetricKeys.LONG_KEY;
        return (int) AppHolder.INSTANCE.getComponent().getLimit();
    }
}
