/*
 * A task that, when run, logs one event with its origin, parameters and two flags through the
 * client's measurement service. The timestamp is the one given, or the inherited createdAt when
 * none was passed.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class LogEventTask extends ActivityListener {

    public final MeasurementClient service;
    public final Long timestamp;
    public final String eventName;
    public final String origin;
    public final Bundle params;
    public final boolean authenticated;
    public final boolean realtime;

    @Override
    public final void run() throws RemoteException {
        // A null timestamp falls back to createdAt from the parent class.
        long j = timestamp == null ? this.createdAt : timestamp;
        MeasurementService api = service.api;
        // If the client has no service set yet, this throws NullPointerException with the message
        // "null reference" before anything is logged.
        Objects.requireNonNull(api, "null reference");
        api.logEvent(eventName, origin, params, authenticated, realtime, j);
    }

    public LogEventTask(MeasurementClient service, Long l, String str, String str2, Bundle bundle, boolean z, boolean z2) {
        super(service, true);
        this.service = service;
        timestamp = l;
        eventName = str;
        origin = str2;
        params = bundle;
        authenticated = z;
        realtime = z2;
    }
}
