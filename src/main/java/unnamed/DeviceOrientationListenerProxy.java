/*
 * Binder proxy for IDeviceOrientationListener calls, wrapping the given IBinder under that
 * interface's descriptor string.
 */
package unnamed;

import android.os.IBinder;

public final class DeviceOrientationListenerProxy extends InterfaceProxy implements IDeviceOrientationListener {
    public DeviceOrientationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
