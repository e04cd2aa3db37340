package unnamed;

/**
 * Tells its listeners when its progress state turns on or off.
 */
public interface ProgressNotifier {
    interface Listener {
        void onStateChanged(boolean active);
    }
}
