/*
 * Binder stub for the measurement bundle-receiver interface: transaction code 1 reads an optional
 * Bundle and hands it to receive, then writes an empty success reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BundleReceiverStub extends BinderBase implements AnalyticsListener {
    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    public final boolean onTransact2(int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        // Any other code is reported as not handled.
        if (n != 1) {
            return false;
        }
        Bundle bundle = ParcelHelper.readTyped(parcel, Bundle.CREATOR);
        ((BundleCollector) this).receive(bundle);
        parcel2.writeNoException();
        return true;
    }
}
