package unnamed;

/**
 * Owner whose holder ReleaseRunnable clears and then asks to release an event.
 */
public class ReleaseOwner {
    public final Holder holder;

    public ReleaseOwner(Holder holder) {
        this.holder = holder;
    }

    public interface Holder {
        void clear();

        void release(Event3 event);
    }
}
