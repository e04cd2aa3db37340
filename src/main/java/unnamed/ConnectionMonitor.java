package unnamed;

/**
 * Watches the network connection and reports each change to its listener.
 */
public interface ConnectionMonitor {

    interface Listener {
        void onConnectionChanged(boolean connected);
    }
}
