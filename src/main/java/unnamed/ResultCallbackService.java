/*
 * Binder callback interface through which a remote service reports results. These include account
 * and credential data, token requests, change events, ids, keys and tokens, connection lifecycle
 * changes, and Status outcomes. Each method can throw RemoteException, because IInterface calls
 * may cross process boundaries.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface ResultCallbackService extends IInterface {
    void onAccountInfo(AccountInfo accountInfo) throws RemoteException;

    void onFileInfo(AuthCredential authCredential) throws RemoteException;

    void onCompleted(TokenRequest tokenRequest, DeviceSettings deviceSettings) throws RemoteException;

    /**
     * Delivers a Status together with an AuthCredential, unlike onFailure, which carries only the
     * Status.
     */
    void onStatusResult(Status status, AuthCredential authCredential) throws RemoteException;

    void onDriveEvent(AuthFailure authFailure) throws RemoteException;

    void onEventReceived(ChangeEvent changeEvent) throws RemoteException;

    void onIdReceived(String str) throws RemoteException;

    void onRequestDone(TokenRequest tokenRequest) throws RemoteException;

    void onConnected() throws RemoteException;

    void onDisconnected() throws RemoteException;

    void onSuspended() throws RemoteException;

    void onKeyReceived(String str) throws RemoteException;

    void onTokenReceived(String str) throws RemoteException;

    void onListing(CredentialResult credentialResult) throws RemoteException;

    void onFailure(Status status) throws RemoteException;
}
