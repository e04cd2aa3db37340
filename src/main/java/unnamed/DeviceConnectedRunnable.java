package unnamed;

/**
 * On the UI scheduler once the link is up: notes when the command went out and writes the
 * listener's command to the connection.
 */
public final class DeviceConnectedRunnable implements Runnable {
    public final BtCommandExecutor.ConnectionListener<?> owner;
    public final long epochTime;

    public DeviceConnectedRunnable(BtCommandExecutor.ConnectionListener<?> owner, long epochTime) {
        this.owner = owner;
        this.epochTime = epochTime;
    }

    @Override
    public void run() {
        BtCommandExecutor executor = owner.executorRef.get();
        if (executor != null && executor.connection != null) {
            owner.lastTimestamp = epochTime;
            executor.logger.logNonProd("BtCommandExecutor", "ConnectionListener::onBluetoothDeviceConnected: sending " + owner.commandTask.command);
            executor.connection.write(owner.commandTask.command.getName());
        }
    }
}
