/*
 * Implements Listener.Callbacks and only keeps the presenter it is given.
 */
package unnamed;

public class ListenerWrapper implements Listener.Callbacks {
    public final Presenter presenter;

    public ListenerWrapper(Presenter presenter) {
        this.presenter = presenter;
    }
}
