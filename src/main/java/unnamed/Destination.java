package unnamed;

/**
 * Holds the kinds a @Route annotation names.
 */
public final class Destination {
    /**
     * The kind of destination a @Route method leads to; no constant is named by the callers.
     */
    public enum Kind {
    }

    private Destination() {
    }
}
