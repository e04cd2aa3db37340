/*
 * Singleton lazy provider that creates the vehicle brand holder from its factory once, on the
 * first get, and returns that same instance afterwards.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

public final class VehicleBrandProvider implements Lazy {
    public static final VehicleBrandProvider INSTANCE = new VehicleBrandProvider();
    public final Lazy<VehicleBrandHolder> provider;

    public VehicleBrandProvider() {
        VehicleBrandFactory factory = new VehicleBrandFactory();
        LazyProvider lazy = new LazyProvider<>(factory);
        // DoubleCheck makes concurrent first calls still create only one holder.
        provider = DoubleCheck.lazy(lazy);
    }

    @Override
    public final Object get() {
        return (VehicleBrandHolder) provider.get();
    }
}
