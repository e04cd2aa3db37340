/*
 * Supplies the factory that the location Api object calls when it needs a client; each call makes
 * a new LocationServiceClient on the given looper.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

/** Builds the LocationServiceClient of LocationServices.API (LocationServicesApi.a); no caller gives the client a name. */
public final class LocationServiceClientBuilder extends Api.AbstractClientBuilder<LocationServiceClient, Api.ApiOptions.NoOptions> {
    @Override
    public LocationServiceClient buildClient(Context context, Looper looper, ClientSettings clientSettings,
                                             Api.ApiOptions.NoOptions options, ConnectionCallbacks callbacks,
                                             OnConnectionFailedListener failedListener) {
        // The argument order differs from this method's: the connection callbacks and failure
        // listener come before the client settings, and the options are not passed on.
        return new LocationServiceClient(context, looper, callbacks, failedListener, null, clientSettings);
    }
}
