/*
 * Base for binder client proxies. It prepares request parcels stamped with the interface
 * descriptor and sends them in one of two ways: waiting for a reply and rethrowing any remote
 * exception, or one-way.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ParcelableBinderProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public ParcelableBinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public final void transactAndCheck(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 waits for the reply, and readException rethrows an exception that the remote
            // side wrote.
            binder.transact(code, parcel, reply, 0);
            reply.readException();
        } finally {
            // Both parcels are recycled even on failure, so callers must not touch the request
            // parcel after this call.
            parcel.recycle();
            reply.recycle();
        }
    }

    public final void transactOneway(int code, Parcel parcel) throws RemoteException {
        try {
            // Flag 1 is FLAG_ONEWAY, so no reply parcel is passed.
            binder.transact(code, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    public final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }
}
