/*
 * Turns incoming binder transactions for the auth callbacks interface into typed method calls.
 * dispatchTransaction picks the callback by transaction code, reads its arguments from the parcel,
 * and calls it on this object cast to FirebaseAuthCallbacksImpl. Any subclass of another type
 * would throw ClassCastException on the first transaction. Codes 1 through 15 are handled, and the
 * reply parcel and flags are never used.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class FirebaseAuthCallbacksStub extends BinderStub implements ResultCallbackService {
    public FirebaseAuthCallbacksStub() {
        // This descriptor string names the interface, and both sides of the binder must agree on
        // it for transactions to match.
        super("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Within a case, arguments are read in the order the sender wrote them. Reordering the
        // reads would hand values to the wrong parameter.
        switch (i) {
            case 1:
                ((FirebaseAuthCallbacksImpl) this).onRequestDone(ParcelUtils.readParcelable(parcel, TokenRequest.CREATOR));
                break;
            case 2:
                ((FirebaseAuthCallbacksImpl) this).onCompleted(ParcelUtils.readParcelable(parcel, TokenRequest.CREATOR), ParcelUtils.readParcelable(parcel, DeviceSettings.CREATOR));
                break;
            case 3:
                ((FirebaseAuthCallbacksImpl) this).onAccountInfo(ParcelUtils.readParcelable(parcel, AccountInfo.CREATOR));
                break;
            case 4:
                ((FirebaseAuthCallbacksImpl) this).onEventReceived(ParcelUtils.readParcelable(parcel, EventMessage.CREATOR));
                break;
            case 5:
                ((FirebaseAuthCallbacksImpl) this).onFailure(ParcelUtils.readParcelable(parcel, Status.CREATOR));
                break;
            case 6:
                ((FirebaseAuthCallbacksImpl) this).onConnected();
                break;
            case 7:
                ((FirebaseAuthCallbacksImpl) this).onDisconnected();
                break;
            case 8:
                ((FirebaseAuthCallbacksImpl) this).onIdReceived(parcel.readString());
                break;
            case 9:
                ((FirebaseAuthCallbacksImpl) this).onKeyReceived(parcel.readString());
                break;
            case 10:
                ((FirebaseAuthCallbacksImpl) this).onFileInfo(ParcelUtils.readParcelable(parcel, AuthCredential.CREATOR));
                break;
            case 11:
                ((FirebaseAuthCallbacksImpl) this).onTokenReceived(parcel.readString());
                break;
            case 12:
                ((FirebaseAuthCallbacksImpl) this).onStatusResult(ParcelUtils.readParcelable(parcel, Status.CREATOR), ParcelUtils.readParcelable(parcel, AuthCredential.CREATOR));
                break;
            case 13:
                ((FirebaseAuthCallbacksImpl) this).onSuspended();
                break;
            case 14:
                // Unlike the other cases, this one reads a single parcelable and spreads its four
                // fields over four arguments.
                CredentialResult credentialResult = ParcelUtils.readParcelable(parcel, CredentialResult.CREATOR);
                ((FirebaseAuthCallbacksImpl) this).onCredentialResult(credentialResult.first, credentialResult.second, credentialResult.third, credentialResult.fourth);
                break;
            case 15:
                ((FirebaseAuthCallbacksImpl) this).onDriveEvent(ParcelUtils.readParcelable(parcel, AuthFailure.CREATOR));
                break;
            default:
                // Unknown codes return false with the parcel unread, leaving the caller to handle
                // them.
                return false;
        }
        // true reports that the code was handled.
        return true;
    }
}
