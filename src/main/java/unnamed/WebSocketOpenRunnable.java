/*
 * Handles a websocket open on the outer connection: it cancels the connect timeout task, marks the
 * connection as having connected, logs at debug level, and then calls onOpened.
 */
package unnamed;

public class WebSocketOpenRunnable implements Runnable {
    public final SocketConnection.Client client;

    @Override
    public void run() {
        client.this$0.connectTimeoutTask.cancel(false);
        SocketConnection connection = client.this$0;
        connection.everConnected = true;
        if (connection.logger.isDebugEnabled()) {
            client.this$0.logger.debug("websocket opened", null);
        }
        client.this$0.onOpened();
    }

    public WebSocketOpenRunnable(SocketConnection.Client client) {
        this.client = client;
    }
}
