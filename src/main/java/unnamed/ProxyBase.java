package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** InterfaceProxy (a binder client: interface token first, reply checked for an exception) under the names LocationManagerProxy calls. */
public class ProxyBase extends InterfaceProxy {
    public ProxyBase(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel obtainParcel() {
        return obtainRequestParcel();
    }

    public final void transact(int code, Parcel data) throws RemoteException {
        transactVoid(code, data);
    }
}
