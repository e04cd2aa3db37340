/*
 * Adapts a Kotlin Function0 to Runnable. run invokes the function and discards its result, and a
 * null function fails the check first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class Function0Runnable implements Runnable {
    public final Function0 function;

    @Override
    public final void run() {
        final Function0 tmp0 = this.function;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke();
    }

    public Function0Runnable(final Function0 function) {
        this.function = function;
    }
}
