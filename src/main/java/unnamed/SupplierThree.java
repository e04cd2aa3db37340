/*
 * Value provider returning ServiceLocator's component value unchanged.
 */
package unnamed;

public final class SupplierThree implements ValueProvider {
    public static final ValueProvider INSTANCE = new SupplierThree();

    @Override
    public final Object get() {
        MetricKey<Long> longKey = MetricKeys.LONG_KEY;
        return ServiceLocator.INSTANCE.getComponent().getValue();
    }
}
