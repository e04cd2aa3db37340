/*
 * Holds a Context and a LocationManager together with a mutable LocationState, which has an active
 * flag and a long timeMillis. The static instance field is shared by every caller.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

public class LocationTracker {
    public final Context context;
    public static LocationTracker instance;
    public final LocationManager locationManager;
    public final LocationState state = new LocationState();

    public LocationTracker(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    public static class LocationState {
        public boolean active;
        public long timeMillis;

    }
}
