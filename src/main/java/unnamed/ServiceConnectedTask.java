/*
 * Finishes a connection on the connector's side: it builds the service interface from the binder,
 * registers the connector's death recipient, then replays every task queued while unconnected and
 * empties the queue.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** The service came up: the connector takes its interface, watches the binder's death and runs the queued tasks. */
public final class ServiceConnectedTask extends ConnectionTask {
    public final ServiceConnectionImpl connection;
    public final IBinder binder;

    public ServiceConnectedTask(ServiceConnectionImpl connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public void execute() {
        ServiceConnector<?> connector = connection.owner;
        take(connector, binder);
        try {
            // A failed linkToDeath is only logged at level 6; the interface is still kept and the
            // queued tasks still run.
            binder.linkToDeath(connector.deathRecipient, 0);
        } catch (RemoteException e) {
            connector.binderFactory.log(6, "linkToDeath failed: %s", new Object[]{e});
        }
        connector.bound = false;
        // Queued tasks run in list order on this thread, and the list is cleared only after all of
        // them have run.
        for (ConnectionTask task : connector.pendingTasks) {
            task.run();
        }
        connector.pendingTasks.clear();
    }

    /**
     * A generic helper, so a connector typed with a wildcard can store the interface its supplier
     * builds from the binder.
     */
    private static <T extends IInterface> void take(ServiceConnector<T> connector, IBinder binder) {
        connector.service = connector.serviceSupplier.asInterface(binder);
    }
}
