/*
 * Runs when the BLE link becomes ready and sends the pending task's command by its name.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The BLE link is ready (services found, notifications on): the connection's first command, the
 * version, is sent.
 */
public final class ConnectSuccessCallback extends Lambda implements Function0 {
    public final BleCommandExecutor executor;
    public final BleCommandExecutor.CommandTask<?> task;

    public ConnectSuccessCallback(BleCommandExecutor executor, BleCommandExecutor.CommandTask<?> task) {
        super(0);
        this.executor = executor;
        this.task = task;
    }

    @Override
    public Object invoke() {
        executor.logger.logNonProd("BleCommandExecutor", "connected: sending " + task.command);
        // Read once into a local, because CleanUpCallback may already have set the field to null.
        // In that case nothing is sent, and the task is not failed here.
        BleDeviceManager connection = executor.connection;
        if (connection != null) {
            connection.sendData(task.command.getName());
        }
        return Unit.INSTANCE;
    }
}
