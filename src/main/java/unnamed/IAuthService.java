/*
 * Binder interface for a remote auth service, with a readiness check, a connect call and a status
 * fetch.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAuthService extends IInterface {
    boolean isReady() throws RemoteException;

    public boolean connect(ConnectRequestParcel request, IObjectWrapper options) throws RemoteException;

    public StatusParcelable fetch(ContextRequestParcel request) throws RemoteException;
}
