package unnamed;

/**
 * On the UI scheduler when the link dropped while the listener's command was running: the command
 * fails, and the executor moves on without the connection.
 */
public final class DeviceDisconnectedRunnable implements Runnable {
    public final BtCommandExecutor executor;
    public final BtCommandExecutor.ConnectionListener<?> owner;

    public DeviceDisconnectedRunnable(BtCommandExecutor executor, BtCommandExecutor.ConnectionListener<?> owner) {
        this.executor = executor;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (executor.connectionListener == owner) {
            owner.commandTask.failureCallback.invoke("ConnectionListener::onBluetoothDeviceDisconnected");
            owner.moveOn3(true);
        }
    }
}
