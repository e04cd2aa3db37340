/*
 * Declares the service calls LocationManagerProxy makes; each crosses a binder, so any of them can
 * fail with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** The binder interface com.google.android.gms.location.internal.IGoogleLocationManagerService, with the calls LocationManagerProxy makes. */
public interface LocationManagerInterface extends IInterface {
    void registerCallback(LocationAvailabilityListener listener) throws RemoteException;

    void requestUpdates(LocationRequestParcel request, LocationListener listener, String tag) throws RemoteException;

    void setEnabled(boolean enabled) throws RemoteException;

    void unregisterCallback(PendingIntentCallback callback) throws RemoteException;
}
