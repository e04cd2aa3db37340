/*
 * Client-side Binder proxy for the IFirebaseAuthCallbacks interface. Each callback gets a fresh
 * Parcel from the base class, writes its arguments in declaration order and sends the Parcel
 * through transact with a fixed code. The fifteen methods use codes 1 to 15, one code each. The
 * receiving stub must read the same arguments in the same order under the same code, so changing
 * either side alone breaks the call. Methods without arguments send only the obtained parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class FirebaseAuthCallbacksProxy extends ParcelableBinderProxy implements ResultCallbackService {

    @Override
    public final void onAccountInfo(AccountInfo authCredential) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.write(parcel, authCredential);
        transact(3, parcel);
    }

    @Override
    public final void onFileInfo(AuthCredential authCredential) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.write(parcel, authCredential);
        transact(10, parcel);
    }

    @Override
    public final void onCompleted(TokenRequest tokenRequest, DeviceSettings deviceSettings) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.write(parcel, tokenRequest);
        // The token request is written before the device settings, and the remote side must read
        // them back in that order.
        ParcelUtils.write(parcel, deviceSettings);
        transact(2, parcel);
    }

    @Override
    public final void onStatusResult(Status status, AuthCredential authCredential) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.write(parcel, status);
        ParcelUtils.write(parcel, authCredential);
        transact(12, parcel);
    }

    @Override
    public final void onListing(CredentialResult credentialResult) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.write(parcel, credentialResult);
        transact(14, parcel);
    }

    @Override
    public final void onDriveEvent(AuthFailure authFailure) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.write(parcel, authFailure);
        transact(15, parcel);
    }

    @Override
    public final void onIdReceived(String s) throws RemoteException {
        Parcel parcel = obtainParcel();
        // Strings go straight into the parcel with writeString, which also accepts null.
        // Parcelable arguments go through ParcelUtils instead.
        parcel.writeString(s);
        transact(8, parcel);
    }

    @Override
    public final void onRequestDone(TokenRequest authResult) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.write(parcel, authResult);
        transact(1, parcel);
    }

    @Override
    public final void onConnected() throws RemoteException {
        // There is no payload beyond what obtainParcel supplies, so the transaction code alone
        // identifies the event.
        transact(6, obtainParcel());
    }

    @Override
    public final void onDisconnected() throws RemoteException {
        transact(7, obtainParcel());
    }

    @Override
    public final void onSuspended() throws RemoteException {
        transact(13, obtainParcel());
    }

    @Override
    public final void onKeyReceived(String s) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(s);
        transact(9, parcel);
    }

    @Override
    public final void onTokenReceived(String s) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(s);
        transact(11, parcel);
    }

    @Override
    public final void onEventReceived(EventInfo eventInfo) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.write(parcel, eventInfo);
        transact(4, parcel);
    }

    @Override
    public final void onFailure(Status status) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.write(parcel, status);
        transact(5, parcel);
    }

    public FirebaseAuthCallbacksProxy(IBinder binder) {
        // The descriptor names the remote interface and has to match the one that the receiving
        // stub checks.
        super(binder, "com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
    }
}
