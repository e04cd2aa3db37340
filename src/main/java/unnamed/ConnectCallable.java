/*
 * Wraps the holder's connect step as a Callable2 that returns null, so any IOException from
 * connect goes to the caller.
 */
package unnamed;

import java.io.IOException;

public final class ConnectCallable implements HttpConnector.Callable2 {
    public final HttpConnector.ConnectorHolder1 connector;

    @Override
    public final Object call() throws IOException {
        this.connector.connection.connect();
        return null;
    }

    public ConnectCallable(HttpConnector.ConnectorHolder1 connector) {
        this.connector = connector;
    }
}
