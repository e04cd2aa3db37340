/*
 * Runnable that asks the connected tracking service to stop the session for a given event. It
 * logs, rather than throws, when no service is bound or when the remote call fails.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class ResetDataTask implements Runnable {
    public final EventOwner owner;
    public final Event3 event;

    @Override
    public final void run() {
        EventOwner owner = this.owner;
        TrackingService trackingservice = owner.service;
        // With no service it returns before afterServiceCall, so that follow-up runs only after a
        // call was attempted.
        if (trackingservice == null) {
            String str = "Failed to reset data on the service: not connected to service";
            owner.host.getLogger().errors.log(str);
            return;
        }
        try {
            // A null event throws NullPointerException here, which the RemoteException handler
            // does not catch.
            Objects.requireNonNull(this.event, "null reference");
            trackingservice.stopSession(this.event);
        } catch (RemoteException e) {
            String str2 = "Failed to reset data on the service: remote exception";
            this.owner.host.getLogger().errors.logWithValue(str2, e);
        }
        // Reached both after success and after a remote failure.
        this.owner.afterServiceCall();
    }

    public ResetDataTask(EventOwner owner, Event3 event) {
        this.owner = owner;
        this.event = event;
    }
}
