package unnamed;

import android.os.RemoteException;

/** A call made on a connected service: given the client and the pending result (RemoteCallbackAdapter). */
public interface ServiceCallback {
    void call(Object client, Object result) throws RemoteException;
}
