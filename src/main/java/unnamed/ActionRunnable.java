/*
 * Adapts a Kotlin no-argument function into a Runnable: run() checks that the stored function is
 * non-null, invokes it and discards its result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Runnable {
    public final Function0 task;

    @Override
    public final void run() {
        Function0 function0 = task;
        Intrinsics.checkNotNullParameter(function0, "$tmp0");
        function0.invoke();
    }

    public ActionRunnable(Function0 function0) {
        this.task = function0;
    }
}
