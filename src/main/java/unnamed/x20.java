package unnamed;

/**
 * Holds the listener type a_2 that ListenerAdapter wraps; ListenerAdapter calls no member of it.
 */
public final class x20 {
    private x20() {
    }

    public interface a_2 {
    }
}
