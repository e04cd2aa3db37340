/*
 * Reports a session failure to a remote service. It puts the session id into a Bundle under
 * session_id and sends that Bundle with the owner's name through notifyNavigationEvent.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class SessionFailureTask extends BaseTask {
    public final Logger2 owner;
    public final int sessionId;
    public final ServiceConnection2 callback;

    public SessionFailureTask(final Logger2 owner, final ServiceConnection2 connection,
                              final int sessionId, final ServiceConnection2 callback) {
        super(connection);
        this.owner = owner;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            final BundleCallbackService service = owner.serviceConnection.service;
            final String sessionName = owner.name;
            final int id = sessionId;
            final Bundle bundle = new Bundle();
            bundle.putInt("session_id", id);
            // Any reply arrives through a ChunkCallbackBase built from the owner and callback; an
            // empty Bundle from Logger2 fills the third argument.
            service.notifyNavigationEvent(sessionName, bundle, Logger2.emptyBundle(), new ChunkCallbackBase<>(owner, callback, (int[]) null));
        } catch (final RemoteException e) {
            Logger2.log.error(e, "notifySessionFailed");
        }
    }
}
