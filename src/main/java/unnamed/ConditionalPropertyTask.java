/*
 * Runnable that sends one conditional user property event through its owner's tracking service.
 * When no service is connected it logs an error and drops the data. After a successful hand-off it
 * calls the owner's post-call hook.
 */
package unnamed;

import java.util.Objects;

public final class ConditionalPropertyTask implements Runnable {

    @Override
    public final void run() {
        final EventOwner owner = host;
        final TrackingService service = owner.service;
        // With no connected service, the method returns at once, so neither the send nor
        // afterServiceCall runs.
        if (service == null) {
            owner.session.logger().error.log("Discarding data. Failed to send conditional user property to service");
            return;
        }
        Objects.requireNonNull(event, "null reference");
        // When clearUser is true, a null record is passed in place of the listener.
        final RouteRecord bundle = clearUser ? null : listener;
        final Event3 logEvent = event;
        host.sendConditionalUserProperty(service, bundle, logEvent);
        host.afterServiceCall();
    }

    public final EventOwner host;
    public final Event3 event;
    public final boolean clearUser;
    public final RouteRecord listener;

    public ConditionalPropertyTask(EventOwner value, Event3 value2, boolean value3,
                                   RouteRecord value4, RouteRecord value5) {
        host = value;
        event = value2;
        clearUser = value3;
        listener = value4;
    }
}
