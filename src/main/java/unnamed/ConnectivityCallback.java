/*
 * Forwards connection changes to a ConnectionStateTracker: it updates the tracker's connected flag
 * first, always reports a connect, and reports a disconnect only when shouldNotifyDisconnect
 * allows it.
 */
package unnamed;

public final class ConnectivityCallback implements ConnectionMonitor.Listener {
    public final ConnectionStateTracker tracker;

    public ConnectivityCallback(ConnectionStateTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onConnectionChanged(boolean connected) {
        if (connected) {
            // The flag is set before the listener runs, so the listener sees the new state.
            this.tracker.connected = true;
            this.tracker.listener.onConnected();
        } else {
            this.tracker.connected = false;
            ConnectionStateTracker tracker = this.tracker;
            if (tracker.shouldNotifyDisconnect()) {
                tracker.listener.onDisconnected();
            }
        }
    }
}
