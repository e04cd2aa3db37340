/*
 * Google Play services remote call that sends the stored location settings request to the
 * connected service. The TaskCompletionSource is wrapped in xd1 and then in uy0 as the listener,
 * so the service's reply is handed back through that wrapper. The request goes to r on the
 * interface from client.y().
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;

public final class LocationSettingsCall implements RemoteCall {
    public final LocationRequestParcel settingsRequest;

    @Override
    public final void accept(Object o, Object o1) throws RemoteException {
        LocationRequestParcel locationRequestParcel = this.settingsRequest;
        LocationServiceClient client = (LocationServiceClient) o;
        TaskCompletionSource resultData = (TaskCompletionSource) o1;
        xd1 resultHolder = new xd1(resultData);
        // client.s runs before the request is checked; a null request then throws
        // IllegalArgumentException from checkArgument.
        client.s();
        Preconditions.checkArgument(locationRequestParcel != null, "locationSettingsRequest can't be null nor empty.");
        // This check always passes because its condition is the constant true.
        Preconditions.checkArgument(true, "listener can't be null.");
        uy0 listener = new uy0(resultHolder);
        ((ly0) client.y()).r(locationRequestParcel, listener, null);
    }

    /**
     * The request is stored unchecked; the non-null condition is evaluated only when accept() runs.
     */
    public LocationSettingsCall(LocationRequestParcel locationRequestParcel) {
        this.settingsRequest = locationRequestParcel;
    }
}
