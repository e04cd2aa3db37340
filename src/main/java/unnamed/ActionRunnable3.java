/*
 * Runnable adapter that calls a stored Kotlin Function0 when run; a null function fails the
 * not-null check at run time, not at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable3 implements Runnable {
    public final Function0 f$0;

    public ActionRunnable3(Function0 function0) {
        this.f$0 = function0;
    }

    @Override
    public final void run() {
        Function0 tmp0 = this.f$0;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke();
    }
}
