/*
 * Binder-style callback interface with started, result and finished notifications, each of which
 * may fail with RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    void notifyFinished(Bundle data) throws RemoteException;

    void notifyResult(Bundle data, Bundle extras) throws RemoteException;

    void notifyStarted(Bundle data) throws RemoteException;
}
