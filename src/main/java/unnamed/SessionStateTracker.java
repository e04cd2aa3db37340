/*
 * Keeps the current SessionSource in an atomic reference that starts empty. The constructor
 * registers a SessionAvailableHandler on the provider, which must be a PendingProviderImpl.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class SessionStateTracker
implements StateTracker {
    public final PendingProvider<SessionSource> sessionProvider;
    public final AtomicReference<SessionSource> sessionRef;

    public SessionStateTracker(PendingProvider<SessionSource> provider) {
        this.sessionRef = new AtomicReference<>();
        this.sessionProvider = provider;
        SessionAvailableHandler handler = new SessionAvailableHandler(this);
        ((PendingProviderImpl)provider).onAvailable(handler);
    }
}
