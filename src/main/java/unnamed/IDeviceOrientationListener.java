package unnamed;

import android.os.IInterface;

/** The binder interface com.google.android.gms.location.IDeviceOrientationListener (DeviceOrientationListenerProxy is its client). */
public interface IDeviceOrientationListener extends IInterface {
}
