package unnamed;

/**
 * Holds the Callbacks type that ListenerWrapper implements for its presenter.
 */
public final class Listener {
    private Listener() {
    }

    /**
     * Callbacks a presenter's listener receives; ListenerWrapper adds no member.
     */
    public interface Callbacks {
    }
}
