/*
 * Asks the connected service for the current screen name and passes it to the callback; on failure
 * the callback gets null instead.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class CurrentScreenNameTask extends ActivityListener {
    public final ConnectionHolder connection;
    public final ScreenNameCallback callback;

    public CurrentScreenNameTask(final ConnectionHolder connection,
                                 final ScreenNameCallback callback)
    {
        super(connection, true);

        this.connection = connection;
        this.callback = callback;
    }

    @Override
    public final void onFailure() {
        callback.onResult(null);
    }

    @Override
    public final void run() throws RemoteException {
        final ScreenNameService service = connection.service;
        // With no service on the connection, this throws NullPointerException with the message
        // null reference. A RemoteException from the call propagates out of run.
        Objects.requireNonNull(service, "null reference");
        service.getCurrentScreenName(callback);
    }
}
