/*
 * Runnable that clears the connection on the handler's event owner and then calls reconnect, in
 * that order.
 */
package unnamed;

public final class ClearPendingTask implements Runnable {
    public final ConnectionHandler owner;

    public ClearPendingTask(ConnectionHandler handler) {
        this.owner = handler;
    }

    @Override
    public final void run() {
        EventOwner eventOwner = this.owner.eventOwner;

        eventOwner.connection = null;
        eventOwner.reconnect();
    }
}
