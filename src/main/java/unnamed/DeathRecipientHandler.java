package unnamed;

/** The connector's service died: it is dropped on the connector's handler, so the next task binds it again. */
public final class DeathRecipientHandler implements android.os.IBinder.DeathRecipient {
    public final ServiceConnector<?> connector;

    public DeathRecipientHandler(ServiceConnector<?> connector) {
        this.connector = connector;
    }

    @Override
    public void binderDied() {
        connector.binderFactory.log(4, "reportBinderDeath", new Object[0]);
        connector.postToHandler(new ConnectionTask() {
            @Override
            public void execute() {
                if (connector.service != null) {
                    connector.service.asBinder().unlinkToDeath(connector.deathRecipient, 0);
                }
                connector.service = null;
                connector.bound = false;
                connector.connection = null;
            }
        });
    }
}
