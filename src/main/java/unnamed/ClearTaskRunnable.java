/*
 * Stops location updates held by a LocationUtils instance. When a callback is pending and a client
 * exists, the callback is removed from that client. The client reference is cleared only when a
 * callback was pending, but the pending callback field is cleared on every run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;

public final class ClearTaskRunnable implements ThrowingRunnable {
    public final LocationUtils owner;

    public ClearTaskRunnable(LocationUtils locationUtils) {
        this.owner = locationUtils;
    }

    @Override
    public final void run() {
        LocationUtils owner2 = this.owner;
        // A null owner throws here, before any of its fields is read.
        Intrinsics.checkNotNullParameter(owner2, "this$0");
        LocationCallback resultData = owner2.pendingResult;
        if (resultData != null) {
            FusedLocationProviderClient resultClient = owner2.resultClient;
            if (resultClient != null) {
                resultClient.removeLocationUpdates(resultData);
            }
            owner2.resultClient = null;
        }
        owner2.pendingResult = null;
    }
}
