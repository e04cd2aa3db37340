package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A class that wraps the binder to an interface with useful operations.
 */
public class InterfaceProxy implements IInterface {
    /** The remote object to communicate with. */
    public final IBinder remote;
    /** The interface name to use for parcels. */
    public final String descriptor;

    public InterfaceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Constructs a parcel for a request to the remote.
     */
    public final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        // The interface token goes first so the remote can check which interface the parcel is
        // for.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * Sends a request and checks the reply for an exception.
     *
     * @param code The code of the message.
     * @param data The data to send, will be recycled.
     *
     * @throws RemoteException on communication failure.
     */
    public final void transactVoid(int code, Parcel data) throws RemoteException {
        // Both parcels are recycled in finally, even when readException throws, so nothing from
        // this call outlives it.
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows an exception that the remote wrote to the reply.
            reply.readException();
        } finally{
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * Sends a request, returning the reply.
     *
     * @param code The code of the message.
     * @param data The data to send, will be recycled.
     * @return The reply from the remote, needs be recycled by the caller.
     *
     * @throws RemoteException on communication failure.
     */
    public final Parcel transactForReply(int code, Parcel data)
            throws RemoteException {
        // A runtime exception recycles the reply before rethrowing; on success the reply escapes
        // and the caller owns it.
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows an exception that the remote wrote to the reply.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // The request is recycled on every path, so callers must not touch data after this
            // call.
            data.recycle();
        }
        return reply;
    }
}
