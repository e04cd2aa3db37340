/*
 * Client-side binder proxy. Each method gets a parcel from obtainParcel, writes its arguments in a
 * fixed order and sends them with transact under its own transaction code. The receiving service
 * reads the arguments in that same order, so write order and codes must stay as they are.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LocationManagerProxy extends ProxyBase implements LocationManagerInterface {

    public LocationManagerProxy(IBinder binder) {
        // Interface descriptor that names the remote interface this proxy talks to.
        super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override
    public final void registerCallback(LocationAvailabilityListener listener) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, listener);
        transact(59, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void requestUpdates(LocationRequestParcel request,
                                     LocationListener listener,
                                     String tag) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, request);
        // The listener must actually be a LocationCallbackResultImpl, which is written as a
        // binder; other implementations fail with ClassCastException.
        obtainAndWriteInterfaceToken.writeStrongBinder((LocationCallbackResultImpl) listener);
        obtainAndWriteInterfaceToken.writeString(tag);
        transact(63, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setEnabled(boolean enabled) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        int flags = ParcelUtils.DEFAULT_FLAGS;
        // The boolean goes on the wire as an int: 1 for true, 0 for false.
        obtainAndWriteInterfaceToken.writeInt(enabled ? 1 : 0);
        transact(12, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void unregisterCallback(PendingIntentCallback callback) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, callback);
        transact(75, obtainAndWriteInterfaceToken);
    }

}
