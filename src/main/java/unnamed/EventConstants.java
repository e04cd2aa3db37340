package unnamed;

/**
 * Constants shared by EventSource listeners.
 */
public final class EventConstants {
    public static final int DEFAULT = 0;

    private EventConstants() {
    }
}
