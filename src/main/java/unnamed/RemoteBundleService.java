/*
 * Binder-style interface: one call sends a Bundle and gets a Bundle back, and may throw
 * RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteBundleService extends IInterface {
    Bundle transactBundle(Bundle bundle) throws RemoteException;
}
