// Stand-in for Play Services' location settings check (no Google Play services under Robolectric, where
// SettingsClient.checkLocationSettings never completes): the request is satisfied when the device's GPS
// provider is on (LocationManager); otherwise it fails with a resolvable error that opens the location
// settings, as Play Services does.
package pl.zalroto.dynoroad.settings;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric runs these static methods in place of LocationServices' own, so code under test that
 * asks for a settings client gets a LocationSettingsClient; each call builds a fresh client and no
 * state is kept between calls.
 */
@Implements(LocationServices.class)
public class ShadowLocationServices {

    @Implementation
    public static SettingsClient getSettingsClient(Context context) {
        return new LocationSettingsClient(context);
    }

    @Implementation
    public static SettingsClient getSettingsClient(android.app.Activity activity) {
        return new LocationSettingsClient(activity);
    }

    static final class LocationSettingsClient implements SettingsClient {
        private final Context context;

        LocationSettingsClient(Context context) {
            // Holding the application context rather than the caller's keeps the client usable
            // after the activity it came from is gone, and it is the context the resolution
            // PendingIntent is built from.
            this.context = context.getApplicationContext();
        }

        @Override
        public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
            // The provider is looked up on each check rather than once in the constructor, so a
            // test can switch GPS on or off between checks and the next check sees the change.
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // An already completed task, so success listeners added by the caller run without
                // waiting for anything.
                return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, null)));
            }
            // The intent opens the system location source settings screen, which is what a caller
            // resolving the error with startResolutionForResult would launch.
            PendingIntent resolution = PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            // Wrapping a RESOLUTION_REQUIRED status in ResolvableApiException lets callers that
            // test for that exception type take their resolve path.
            return Tasks.forException(new ResolvableApiException(
                    new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "location settings off", resolution)));
        }

        @Override
        public ApiKey<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> getApiKey() {
            return null;
        }
    }
}
