package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InAppReviewServiceProxy extends r22 implements RemoteEventService {
    @Override
    public void send(String name, Bundle bundle, p12 callback) throws RemoteException {
        Parcel parcel = this.g();
        parcel.writeString(name);
        int codecMarker = t22.a;
        // The 1 before the bundle marks it as present; the bundle must be non-null because it is
        // always written.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder)callback);
        this.l(2, parcel);
    }

    public InAppReviewServiceProxy(IBinder binder) {
        // The descriptor must match the remote interface name or the service rejects the calls.
        super(binder, "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
    }
}
