/*
 * Runnable that invokes the stored callback with the stored listener, so a listener notification
 * can be queued on any executor.
 */
package unnamed;

public final class ListenerDispatchRunnable implements Runnable {

    public final OneArgCallback listenerInvoker;
    public final ListenerRegistry.Listener listener;

    @Override
    public final void run() {
        listenerInvoker.invoke(listener);
    }

    public ListenerDispatchRunnable(OneArgCallback listenerInvoker, ListenerRegistry.Listener listener) {
        this.listenerInvoker = listenerInvoker;
        this.listener = listener;
    }
}
