/*
 * Wraps a remote binder as a LocationProviderCallback, giving InterfaceProxy the fused location
 * provider callback interface descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class FusedLocationProviderCallbackProxy extends InterfaceProxy implements LocationProviderCallback {
    public FusedLocationProviderCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }
}
