/*
 * A binder interface whose implementer receives a ResponseParcel result; calls may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResponseListener extends IInterface {
    void onResult(ResponseParcel responseParcel) throws RemoteException;
}
