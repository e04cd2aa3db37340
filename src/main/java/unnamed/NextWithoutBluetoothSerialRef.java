/*
 * Wraps BleCommandExecutor.nextWithoutBluetoothSerial as a one-argument Kotlin function bound to
 * one executor, so it can be passed wherever a Function1 is expected.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NextWithoutBluetoothSerialRef extends FunctionReferenceImpl implements Function1 {
    public NextWithoutBluetoothSerialRef(BleCommandExecutor executor) {
        // The name and JVM signature strings describe the referenced method for Kotlin reflection
        // and equality; they have to match that method.
        super(1, executor, BleCommandExecutor.class, "nextWithoutBluetoothSerial", "nextWithoutBluetoothSerial(Lpl/zalroto/dynoroad/esp32/BleCommandExecutor$CommandTask;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        BleCommandExecutor.CommandTask commandTask = (BleCommandExecutor.CommandTask) obj;
        Intrinsics.checkNotNullParameter(commandTask, "p0");
        BleCommandExecutor.nextWithoutBluetoothSerial((BleCommandExecutor) this.receiver, commandTask);
        return Unit.INSTANCE;
    }
}
