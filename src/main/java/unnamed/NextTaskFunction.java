/*
 * Binds a one-argument function to a BleCommandExecutor so a command task can be sent over its BLE
 * connection. Invoking it logs the task and creates a ConnectionListener for that task. The
 * listener is stored as the executor's current listener and added to the connection's GATT
 * listeners before the command's name is sent, so it is already registered when sendData runs. The
 * connection must be non-null; the Kotlin check throws otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class NextTaskFunction extends FunctionReferenceImpl implements Function1 {
    public NextTaskFunction(BleCommandExecutor executor) {
        super(1, executor, BleCommandExecutor.class, "nextWithValidBluetoothSerial", "nextWithValidBluetoothSerial(Lpl/zalroto/dynoroad/esp32/BleCommandExecutor$CommandTask;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-CommandTask argument throws ClassCastException, and a null task fails the check on
        // the next line.
        BleCommandExecutor.CommandTask task = (BleCommandExecutor.CommandTask) obj;
        Intrinsics.checkNotNullParameter(task, "p0");
        BleCommandExecutor receiver = (BleCommandExecutor) this.receiver;
        receiver.logger.logNonProd("BleCommandExecutor", "nextWithValidBluetoothSerial:(" + task + ")");
        BleDeviceManager bleDeviceManager = receiver.connection;
        Intrinsics.checkNotNull(bleDeviceManager);
        BleCommandExecutor.ConnectionListener connectionListener = new BleCommandExecutor.ConnectionListener(receiver, task);
        // This overwrites the executor's reference to any earlier listener; this method removes
        // nothing from mGattListeners.
        receiver.connectionListener = connectionListener;
        Intrinsics.checkNotNullParameter(connectionListener, "listener");
        bleDeviceManager.mGattListeners.add(connectionListener);
        BleDeviceManager bleDeviceManager2 = receiver.connection;
        Intrinsics.checkNotNull(bleDeviceManager2);
        // Only the command's name is sent as the data string.
        bleDeviceManager2.sendData(task.command.getName());
        return Unit.INSTANCE;
    }
}
