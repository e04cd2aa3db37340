/*
 * A one-argument Kotlin lambda tied to a BtCommandExecutor and one of its command tasks. Invoked
 * with an error string, it logs the string through the executor's logger and then passes the same
 * string to the task's failure callback.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommandFailureHandler extends Lambda implements Function1 {
    public final BtCommandExecutor.CommandTask<?> $callback;
    public final BtCommandExecutor this$0;

    public CommandFailureHandler(BtCommandExecutor $outer, BtCommandExecutor.CommandTask<?> commandTask) {
        super(1);
        this.this$0 = $outer;
        this.$callback = commandTask;
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a String throws ClassCastException; a null one fails the check
        // below, before anything is logged.
        String error = (String) o;
        Intrinsics.checkNotNullParameter(error, "error");
        this.this$0.logger.logNonProd("BtCommandExecutor", Intrinsics.stringPlus("initial task: failure:", error));
        this.$callback.failureCallback.invoke(error);
        return Unit.INSTANCE;
    }
}
