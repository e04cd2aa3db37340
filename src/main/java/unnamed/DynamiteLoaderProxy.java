/*
 * Forwards module-loading and version-query calls to a remote object over Binder. The remote
 * binder and a fixed descriptor string go to the base class. Each method obtains a data parcel
 * from the base class and writes its arguments in a fixed order. It then sends the parcel with
 * transactAndRead under its own fixed code, reads one result from the reply and recycles the
 * reply. The receiving side reads by position, so argument order, argument types and codes must
 * stay in step with its implementation.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends RemoteServiceProxy implements IDynamiteLoader {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    @Override
    public final int getVersion() throws RemoteException {
        // No arguments are written, so the parcel goes out as obtained. The result is read before
        // the reply is recycled, because a recycled parcel must not be read again.
        Parcel reply = transactAndRead(6, obtainData());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final IObjectWrapper loadModule(IObjectWrapper iObjectWrapper, String str, int i) throws RemoteException {
        Parcel data = obtainData();
        // The wrapper is written as a binder interface, then the string, then the int, in the
        // order the remote side reads them.
        ParcelUtils.writeInterface(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = transactAndRead(4, data);
        // The reply holds a strong binder, which is wrapped back into an IObjectWrapper.
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final IObjectWrapper loadModuleWithFallback(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelUtils.writeInterface(data, iObjectWrapper2);
        Parcel reply = transactAndRead(8, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final IObjectWrapper loadModuleWithVersion(IObjectWrapper iObjectWrapper, String str, int i) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = transactAndRead(2, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final IObjectWrapper loadModuleWithTimestamp(IObjectWrapper iObjectWrapper, String str, boolean z, long j) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, iObjectWrapper);
        data.writeString(str);
        // The boolean travels as an int, 1 for true and 0 for false, followed by the long.
        data.writeInt(z ? 1 : 0);
        data.writeLong(j);
        Parcel reply = transactAndRead(7, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final int queryVersion(IObjectWrapper iObjectWrapper, String str, boolean z) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(z ? 1 : 0);
        Parcel reply = transactAndRead(3, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final int queryVersionFallback(IObjectWrapper iObjectWrapper, String str, boolean z) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(z ? 1 : 0);
        // The argument layout is identical to queryVersion, so only the code tells the remote side
        // which operation to run.
        Parcel reply = transactAndRead(5, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
