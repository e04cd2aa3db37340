/*
 * Client side of a binder interface for loading modules. Each call writes a context wrapper, a
 * module name, a version and a second wrapper into a request parcel. It then sends the parcel with
 * a transaction code and reads back a binder, wrapped as an IObjectWrapper. The two methods differ
 * only in the code they send, 3 or 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderV2Proxy extends RemoteServiceProxy implements DynamiteLoaderV2 {
    public DynamiteLoaderV2Proxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    @Override
    public final IObjectWrapper loadModule2(IObjectWrapper context, String moduleName, int version, IObjectWrapper wrapper) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, context);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        ParcelUtils.writeInterface(parcel, wrapper);
        // The remote side must read the fields in the same order they are written: context, name,
        // version, then wrapper.
        Parcel reply = transactWithReply(3, parcel);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The result is taken out of the reply before the reply is recycled, because the parcel
        // must not be read after recycling.
        reply.recycle();
        return result;
    }

    @Override
    public final IObjectWrapper loadModule(IObjectWrapper context, String moduleName, int version, IObjectWrapper wrapper) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, context);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        ParcelUtils.writeInterface(parcel, wrapper);
        Parcel reply = transactWithReply(2, parcel);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
