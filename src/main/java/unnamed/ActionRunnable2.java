/*
 * Adapts a Kotlin no-argument function to Runnable and invokes it on every run; a null function
 * throws when run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable2 implements Runnable {
    public final Function0 action;

    @Override
    public final void run() {
        Function0 action = this.action;
        Intrinsics.checkNotNullParameter(action, "$tmp0");
        action.invoke();
    }

    public ActionRunnable2(Function0 action) {
        this.action = action;
    }
}
