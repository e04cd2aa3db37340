/*
 * Runnable adapter for a Kotlin Function0. Each run invokes the function once and discards its
 * result, and a null function fails the check.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable3 implements Runnable {
    public final Function0 function;

    public TaskRunnable3(final Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        final Function0 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke();
    }
}
