package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** InterfaceProxy (a binder client: interface token first, reply checked for an exception) under the names some proxies call it. */
public class RemoteServiceProxy extends InterfaceProxy {
    public RemoteServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel obtainData() {
        return obtainRequestParcel();
    }

    public final Parcel obtainAndWriteInterfaceToken() {
        return obtainRequestParcel();
    }

    public final Parcel transactWithReply(int code, Parcel data) throws RemoteException {
        return transactForReply(code, data);
    }

    public final Parcel transactAndRead(int code, Parcel data) throws RemoteException {
        return transactForReply(code, data);
    }
}
