package unnamed;

/**
 * A presenter whose callbacks go out through its dispatcher once its delegate has a listener
 * (CallbackRunnable8 sets both up; a callback goes out as a CallbackRunnable6).
 */
public class OuterPresenter {
    public final Dispatcher dispatcher;
    private final Delegate delegate;

    public OuterPresenter(Delegate delegate, Dispatcher dispatcher) {
        this.delegate = delegate;
        this.dispatcher = dispatcher;
    }

    public Delegate getDelegate() {
        return delegate;
    }

    /** What the presenter drives; it reports to one listener. */
    public interface Delegate {
        void setListener(OuterListener listener);
    }

    /** Runs the presenter's tasks (on its own thread or queue). */
    public interface Dispatcher {
        void dispatch(Runnable task);
    }
}
