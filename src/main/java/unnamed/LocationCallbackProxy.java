/*
 * Binder proxy for ILocationCallback, built from an IBinder together with that interface's
 * descriptor string.
 */
package unnamed;

import android.os.IBinder;

public final class LocationCallbackProxy extends InterfaceProxy implements ILocationCallback {
    public LocationCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.ILocationCallback");
    }
}
