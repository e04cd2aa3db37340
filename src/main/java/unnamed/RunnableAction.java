/*
 * Adapts a Kotlin no-argument function to Runnable, invoking it on each run and discarding its
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class RunnableAction implements Runnable {
    public final Function0 action;

    public RunnableAction(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void run() {
        Function0 action = this.action;
        // A null function fails here at run time, not at construction.
        Intrinsics.checkNotNullParameter(action, "$tmp0");
        action.invoke();
    }
}
