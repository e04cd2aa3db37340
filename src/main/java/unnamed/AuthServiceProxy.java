/*
 * Client-side Binder proxy that sends requests to the remote interface whose descriptor is handed
 * to the superclass. Every method follows one pattern: obtain a Parcel, write the request
 * parcelable with ParcelUtils, write the callback as a strong binder, then transact with a code of
 * its own. The methods return nothing; the callback binder travels inside the parcel so the
 * service side can answer through it. Parcel layout and codes have to match what the service
 * expects, or the service reads a different request.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for the Firebase Auth service.
 */
public final class AuthServiceProxy extends ParcelableBinderProxy
        implements RemoteCommandService {
    public AuthServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.firebase.auth.api.internal.IFirebaseAuthService");
    }

    @Override
    public final void sendConfigRequest(StringParcelable3 configRequest,
            ResultCallbackService resultCallback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, configRequest);
        // A null callback is still written as an empty binder slot, so the layout stays the same:
        // request first, then exactly one binder.
        if (resultCallback == null) {
            data.writeStrongBinder(null);
        } else {
            // The cast requires every non-null ResultCallbackService passed in to also be an
            // IBinder; anything else throws ClassCastException.
            data.writeStrongBinder((IBinder) resultCallback);
        }
        // Code 101 selects this request on the service side; the methods here use 101, 103, 108,
        // 111, 112, 116, 123, 124 and 129, and two methods sharing a code would be
        // indistinguishable to the service.
        transact(101, data);
    }

    @Override
    public final void sendCalibrationRequest(CalibrationParcel calibrationRequest,
            ResultCallbackService resultCallback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, calibrationRequest);
        if (resultCallback == null) {
            data.writeStrongBinder(null);
        } else {
            data.writeStrongBinder((IBinder) resultCallback);
        }
        // Same layout as sendConfigRequest, sent with code 112.
        transact(112, data);
    }

    @Override
    public final void sendEngineRequest(CredentialParcel credentialParcel,
            ResultCallbackService resultCallback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, credentialParcel);
        if (resultCallback == null) {
            data.writeStrongBinder(null);
        } else {
            data.writeStrongBinder((IBinder) resultCallback);
        }
        // Same layout, code 123; the credential parcel is written exactly as the other requests
        // are.
        transact(123, data);
    }

    @Override
    public final void sendInitRequest(InitParcel initParcel, ResultCallbackService resultCallback)
            throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, initParcel);
        if (resultCallback == null) {
            data.writeStrongBinder(null);
        } else {
            data.writeStrongBinder((IBinder) resultCallback);
        }
        // Same layout, code 129.
        transact(129, data);
    }

    @Override
    public final void sendGearRequest(GearParcel gearRequest, ResultCallbackService resultCallback)
            throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, gearRequest);
        if (resultCallback == null) {
            data.writeStrongBinder(null);
        } else {
            data.writeStrongBinder((IBinder) resultCallback);
        }
        // Same layout, code 103.
        transact(103, data);
    }

    @Override
    public final void sendQueryRequest(QueryParcel queryParcel,
            ResultCallbackService resultCallback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, queryParcel);
        if (resultCallback == null) {
            data.writeStrongBinder(null);
        } else {
            data.writeStrongBinder((IBinder) resultCallback);
        }
        // Same layout, code 111.
        transact(111, data);
    }

    @Override
    public final void sendStartRequest(TripleStringParcelable tripleStringParcelable,
            ResultCallbackService resultCallback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, tripleStringParcelable);
        if (resultCallback == null) {
            data.writeStrongBinder(null);
        } else {
            data.writeStrongBinder((IBinder) resultCallback);
        }
        // Same layout, code 108; the parcelable is written whole in a single call.
        transact(108, data);
    }

    @Override
    public final void sendStopRequest(StopParcel stopRequest, ResultCallbackService resultCallback)
            throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, stopRequest);
        if (resultCallback == null) {
            data.writeStrongBinder(null);
        } else {
            data.writeStrongBinder((IBinder) resultCallback);
        }
        // Same layout, code 116.
        transact(116, data);
    }

    @Override
    public final void sendResetRequest(ResetParcel resetRequest, ResultCallbackService resultCallback)
            throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, resetRequest);
        if (resultCallback == null) {
            data.writeStrongBinder(null);
        } else {
            data.writeStrongBinder((IBinder) resultCallback);
        }
        // Same layout, code 124.
        transact(124, data);
    }
}
