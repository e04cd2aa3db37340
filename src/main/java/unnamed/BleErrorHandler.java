/*
 * Kotlin one-argument callback for a BLE command's initial-task failure: it logs the error text
 * through the executor's non-production logger, then passes the same text to the task's own
 * failure callback and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BleErrorHandler extends Lambda implements Function1 {
    public final BleCommandExecutor executor;
    public final BleCommandExecutor.CommandTask<?> task;

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // A null error message throws here, before anything is logged.
        Intrinsics.checkNotNullParameter(str, "error");
        this.executor.logger.logNonProd(
                "BleCommandExecutor",
                Intrinsics.stringPlus("initial task: failure:", str)
        );
        this.task.failureCallback.invoke(str);
        return Unit.INSTANCE;
    }

    public BleErrorHandler(BleCommandExecutor executor, BleCommandExecutor.CommandTask<?> task) {
        super(1);
        this.executor = executor;
        this.task = task;
    }
}
