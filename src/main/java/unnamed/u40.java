package unnamed;

/**
 * Holds the listener type e that ListenerAdapter implements; ListenerAdapter calls no member of it.
 */
public final class u40 {
    private u40() {
    }

    public interface e {
    }
}
