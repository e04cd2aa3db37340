/*
 * One-argument callback for a failed BLE connection setup: it reports the numeric code to the
 * pending command's failure callback and then cleans up the executor.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BleInitFailureHandler extends Lambda implements Function1 {
    public final BleCommandExecutor.CommandTask<?> $state;
    public final BleCommandExecutor this$0;

    public BleInitFailureHandler(BleCommandExecutor.CommandTask<?> commandTask, BleCommandExecutor bleCommandExecutor) {
        super(1);
        this.$state = commandTask;
        this.this$0 = bleCommandExecutor;
    }

    @Override
    public Object invoke(Object num) {
        // Any boxed Number is accepted and only its int value is used, e.g. 133 gives the message
        // "BLE init connection failed:133", with no space before the code.
        int intValue = ((Number) num).intValue();
        this.$state.failureCallback.invoke(Intrinsics.stringPlus("BLE init connection failed:", intValue));
        // Cleanup runs after the failure callback, so the task hears of the failure before cleanUp
        // runs with true.
        BleCommandExecutor.cleanUp(this.this$0, true);
        return Unit.INSTANCE;
    }
}
