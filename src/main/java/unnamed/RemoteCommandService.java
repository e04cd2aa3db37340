/*
 * Declares a Binder interface with nine request methods, each taking a request parcel and a
 * ResultCallbackService. Because it extends IInterface, calls may cross process boundaries, and
 * every method can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCommandService extends IInterface {
    /**
     * Every method here returns void, so nothing comes back as a return value; only the callback
     * argument is handed over for reporting.
     */
    void sendCalibrationRequest(
            ParcelableKeyValue arg1, ResultCallbackService arg2) throws RemoteException;

    void sendConfigRequest(
            StringParcelable3 arg1, ResultCallbackService arg2) throws RemoteException;

    void sendEngineRequest(
            CredentialParcel arg1, ResultCallbackService arg2) throws RemoteException;

    void sendGearRequest(
            GearRequest arg1, ResultCallbackService arg2) throws RemoteException;

    void sendInitRequest(
            InitRequest arg1, ResultCallbackService arg2) throws RemoteException;

    void sendQueryRequest(
            QueryRequest arg1, ResultCallbackService arg2) throws RemoteException;

    void sendResetRequest(
            ResetRequest arg1, ResultCallbackService arg2) throws RemoteException;

    void sendStartRequest(
            TripleStringParcelable arg1, ResultCallbackService arg2) throws RemoteException;

    void sendStopRequest(
            StopRequest arg1, ResultCallbackService arg2) throws RemoteException;
}
