package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The BLE link is closed, however the disconnect ended: the executor drops the connection, goes
 * back to opening a new one for the next task, and starts it if one is queued.
 */
public final class CleanUpCallback extends Lambda implements Function0 {
    public final BleCommandExecutor executor;

    public CleanUpCallback(BleCommandExecutor executor) {
        super(0);
        this.executor = executor;
    }

    @Override
    public Object invoke() {
        executor.logger.logNonProd("BleCommandExecutor", "cleanUp: disconnected");
        BleDeviceManager connection = executor.connection;
        if (connection != null) {
            connection.close();
        }
        executor.connection = null;
        executor.connectionListener = null;
        executor.nextTaskAction = new NextWithoutBluetoothSerialRef(executor);
        executor.startOrNext();
        return Unit.INSTANCE;
    }
}
