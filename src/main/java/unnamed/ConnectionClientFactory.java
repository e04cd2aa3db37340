package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ConnectionClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            Object obj,
            ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener onConnectionFailedListener
    ) {
        // obj must be a ServiceClientOptions. Any other type throws ClassCastException when the
        // client is built.
        return new ServiceClient(
                context, looper, clientSettings, (ServiceClientOptions) obj, connectionCallbacks, onConnectionFailedListener);
    }
}
