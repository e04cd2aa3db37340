/*
 * Runnable adapter that invokes a stored Kotlin Function0 on every run call, failing fast when the
 * stored function is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class RunActionTaskB implements Runnable {

    public final Function0 task;

    @Override
    public final void run() {
        final Function0 task = this.task;
        Intrinsics.checkNotNullParameter(task, "$tmp0");
        task.invoke();
    }

    public RunActionTaskB(Function0 function0) {
        this.task = function0;
    }
}
