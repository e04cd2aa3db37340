/*
 * Runnable that sends one app-launch event to the host's tracking service. On success it marks
 * data as sent, flushes the host's queue together with that event, and notifies the host. With no
 * service, or on a RemoteException, it only logs an error.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class AppLaunchSender implements Runnable {
    public final EventOwner host;
    public final Event3 event;

    @Override
    public final void run() {
        final TrackingService service = this.host.service;
        // With no service bound, the event is dropped rather than retried.
        if (service == null) {
            this.host.app.logger().error.log("Discarding data. Failed to send app launch");
            return;
        }
        try {
            Objects.requireNonNull(this.event, "null reference");
            service.startSession(this.event);
            // Data is marked sent only after startSession returns without throwing.
            this.host.app.storage().markDataSent();
            this.host.flushQueue(service, null, this.event);
            this.host.onDataSent();
        } catch (RemoteException ex) {
            this.host.app.logger().error.logWithCause("Failed to send app launch to the service", ex);
        }
    }

    public AppLaunchSender(final EventOwner host, final Event3 event) {
        this.host = host;
        this.event = event;
    }
}
