package unnamed;

/**
 * Holds the last known connection state and the listener told about connects and disconnects;
 * whether a disconnect is reported is fixed when the tracker is made.
 */
public class ConnectionStateTracker {

    public interface Listener {
        void onConnected();

        void onDisconnected();
    }

    public boolean connected;
    public final Listener listener;
    public final boolean notifyDisconnect;

    public ConnectionStateTracker(Listener listener, boolean notifyDisconnect) {
        this.listener = listener;
        this.notifyDisconnect = notifyDisconnect;
    }

    public boolean shouldNotifyDisconnect() {
        return notifyDisconnect;
    }
}
