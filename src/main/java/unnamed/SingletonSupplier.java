/*
 * Shared Lazy source of FeatureFlags: INSTANCE builds an InstanceSupplier over a new
 * ServiceModule, wraps it with SupplierUtils.memoize, and get returns whatever that wrapper
 * yields.
 */
package unnamed;

public final class SingletonSupplier implements Lazy<FeatureFlags> {

    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final Lazy<FeatureFlags> supplier;

    public SingletonSupplier() {
        ServiceModule module = new ServiceModule();
        InstanceSupplier instanceSupplier = new InstanceSupplier<>(module);
        supplier = SupplierUtils.memoize(instanceSupplier);
    }

    @Override
    public final FeatureFlags get() {
        return supplier.get();
    }
}
