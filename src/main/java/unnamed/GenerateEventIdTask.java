/*
 * Registry listener task that asks the owner's measurement service to generate an event id, with
 * the result going to the callback. The sendNullResult override gives the callback null instead.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class GenerateEventIdTask extends ActivityListener {

    public final ListenerRegistry owner;
    public final LocationTrackerCallback callback;

    public GenerateEventIdTask(ListenerRegistry owner, LocationTrackerCallback callback) {
        super(owner, true);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void sendNullResult() {
        this.callback.deliverResult(null);
    }

    @Override
    public final void generateEventId() throws RemoteException {
        MeasurementService service = owner.service;
        // Throws NullPointerException with message "null reference" when the owner has no service
        // yet.
        Objects.requireNonNull(service, "null reference");
        service.generateEventId(this.callback);
    }
}
