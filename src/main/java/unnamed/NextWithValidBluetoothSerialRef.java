/*
 * Kotlin function reference bound to a BtCommandExecutor that starts one command task. It adds a
 * new ConnectionListener for the task to the executor's serial connection, stores that listener on
 * the executor, and then connects to the task's address. The listener is attached before connect
 * so that the task's connection events reach it. A null connection fails checkNotNull.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class NextWithValidBluetoothSerialRef
extends FunctionReferenceImpl
implements Function1 {

    @Override
    public Object invoke(Object obj) {
        BtCommandExecutor.CommandTask task = (BtCommandExecutor.CommandTask) obj;
        BtCommandExecutor executor = (BtCommandExecutor) this.receiver;
        BluetoothSerial connection = executor.connection;
        Intrinsics.checkNotNull(connection);
        connection.addListener(executor.connectionListener = new BtCommandExecutor.ConnectionListener<>(executor, task));
        BluetoothSerial connection1 = executor.connection;
        Intrinsics.checkNotNull(connection1);
        connection1.connect(task.address);
        return Unit.INSTANCE;
    }

    public NextWithValidBluetoothSerialRef(BtCommandExecutor executor) {
        super(1, executor, BtCommandExecutor.class, "nextWithValidBluetoothSerial", "nextWithValidBluetoothSerial(Lpl/zalroto/dynoroad/esp32/BtCommandExecutor$CommandTask;)V", 0);
    }
}
