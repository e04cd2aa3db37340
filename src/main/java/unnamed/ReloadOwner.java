package unnamed;

/**
 * Owner whose handler ReloadTask prepares and then hands an event to process.
 */
public class ReloadOwner {
    public final Handler handler;

    public ReloadOwner(Handler handler) {
        this.handler = handler;
    }

    public interface Handler {
        void prepare();

        void process(Event3 event);
    }
}
