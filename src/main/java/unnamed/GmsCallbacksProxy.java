/*
 * Sends onPostInitComplete to a remote IGmsCallbacks object over its binder as transaction code 1
 * and waits for the reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class GmsCallbacksProxy extends RemoteServiceProxy implements GmsCallbacks {

    public GmsCallbacksProxy(IBinder binder) {
        // This descriptor is written as the interface token at the start of each outgoing parcel.
        super(binder, "com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final void onPostInitComplete(int statusCode, IBinder binder, Bundle params) throws RemoteException {
        Parcel obtainSend = obtainAndWriteInterfaceToken();
        obtainSend.writeInt(statusCode);
        obtainSend.writeStrongBinder(binder);
        ParcelUtils.writeBundle(obtainSend, params);

        Parcel obtainReceive = Parcel.obtain();
        try {
            remote.transact(1, obtainSend, obtainReceive, 0);
            // Rethrows any exception the remote side wrote into the reply.
            obtainReceive.readException();

        } finally {
            // Runs even when transact throws, so both parcels always go back to the pool.
            obtainSend.recycle();
            obtainReceive.recycle();
        }
    }

}
