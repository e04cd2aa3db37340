/*
 * Singleton lazy provider that creates the vehicle model holder from its factory once, on the
 * first get, and returns that same instance afterwards.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

public final class VehicleModelProvider implements Lazy {
    public static final VehicleModelProvider INSTANCE = new VehicleModelProvider();
    public final Lazy<VehicleModelHolder> provider;

    public VehicleModelProvider() {
        VehicleModelFactory factory = new VehicleModelFactory();
        LazyProvider lazy = new LazyProvider<>(factory);
        // DoubleCheck makes concurrent first calls still create only one holder.
        provider = DoubleCheck.lazy(lazy);
    }

    @Override
    public final Object get() {
        return (VehicleModelHolder) provider.get();
    }
}
