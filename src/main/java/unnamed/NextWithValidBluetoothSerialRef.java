package unnamed;

/**
 * Bound reference to nextWithValidBluetoothSerial on a BtCommandExecutor.
 */
public final class NextWithValidBluetoothSerialRef
extends TypedFieldHolder
implements OneArgCallback {

    @Override
    public Object invoke(Object obj) {
        BtCommandExecutor.CommandTask task = (BtCommandExecutor.CommandTask) obj;
        BtCommandExecutor executor = (BtCommandExecutor) this.receiver;
        BtConnection connection = executor.connection;
        // The executor must already hold a connection; otherwise checkNotNull throws.
        Intrinsics.checkNotNull(connection);
        // A listener bound to this task is installed before connect, so events raised by the
        // connection attempt reach it. The listener is also stored on the executor.
        connection.setListener(executor.connectionListener = new BtCommandExecutor.ConnectionListener<>(executor, task));
        BtConnection connection1 = executor.connection;
        Intrinsics.checkNotNull(connection1);
        connection1.connect(task.address);
        return Unit.INSTANCE;
    }

    public NextWithValidBluetoothSerialRef(BtCommandExecutor executor) {
        super(1, executor, BtCommandExecutor.class, "nextWithValidBluetoothSerial", "nextWithValidBluetoothSerial(Lpl/zalroto/dynoroad/esp32/BtCommandExecutor$CommandTask;)V", 0);
    }
}
