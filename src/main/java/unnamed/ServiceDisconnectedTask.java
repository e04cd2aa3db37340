package unnamed;

/** The service went away: the connector drops it and stops watching its binder. */
public final class ServiceDisconnectedTask extends ConnectionTask {
    public final ServiceConnectionImpl connection;

    public ServiceDisconnectedTask(ServiceConnectionImpl connection) {
        this.connection = connection;
    }

    @Override
    public void execute() {
        ServiceConnector<?> connector = connection.owner;
        if (connector.service != null) {
            connector.service.asBinder().unlinkToDeath(connector.deathRecipient, 0);
        }
        connector.service = null;
        connector.bound = false;
    }
}
