package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A binder proxy that sends a named event to the in-app review service.
 */
public final class InAppReviewServiceProxy extends ParcelableBinderProxy implements RemoteEventService {
    @Override
    public void send(String name, Bundle bundle, ResponseCallback callback) throws RemoteException {
        // The write order (name, the marker 1, bundle, callback binder) must match what the
        // receiving side reads. The 1 is the usual marker that a non-null parcelable follows.
        Parcel parcel = this.obtainParcel();
        parcel.writeString(name);
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder)callback);
        // Transaction code 2 identifies this call to the service.
        this.transactOneway(2, parcel);
    }

    public InAppReviewServiceProxy(IBinder binder) {
        super(binder, "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
    }
}
