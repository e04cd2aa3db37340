/*
 * When executed, unbinds the connector's service and clears its bound flag, service and
 * connection.
 */
package unnamed;

/** Unbinds a ServiceConnector's service, if it has one. */
public final class DisconnectTask extends ConnectionTask {
    public final ServiceConnector<?> connector;

    public DisconnectTask(ServiceConnector<?> connector) {
        this.connector = connector;
    }

    @Override
    public void execute() {
        // With no service there is nothing to unbind, so a second run does nothing.
        if (connector.service == null) {
            return;
        }
        connector.binderFactory.log(4, "Unbind from service.", new Object[0]);
        connector.context.unbindService(connector.connection);
        connector.bound = false;
        connector.service = null;
        connector.connection = null;
    }
}
