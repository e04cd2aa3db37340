/*
 * Client builder for a Google Play services API: buildClient passes the context, looper, client
 * settings and both connection listeners unchanged to the zap constructor, casting the options
 * object to TelemetryLoggingOptions.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import com.google.android.gms.common.internal.ClientSettings;

import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import com.google.android.gms.common.internal.service.zap;

import android.content.Context;
import android.os.Looper;

public final class ConnectionClientFactory extends Api.AbstractClientBuilder {
    /**
     * Each call constructs a new zap client, and nothing is cached between calls.
     */
    @Override
    public final Api.Client buildClient(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            Object obj,
            ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener onConnectionFailedListener
    ) {
        // obj must be a TelemetryLoggingOptions. Any other type throws ClassCastException when the
        // client is built.
        return new zap(
                context, looper, clientSettings, (TelemetryLoggingOptions) obj, connectionCallbacks, onConnectionFailedListener);
    }
}
