/*
 * Adapts a Kotlin Function0 to Runnable. Each run invokes the stored function once and discards
 * its result, and a null function fails the not-null check at that point.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class FunctionRunnable implements Runnable {
    public final Function0 function;

    public FunctionRunnable(Function0 function) {
        this.function = function;
    }

    private static void runFunction(Function0 function) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke();
    }

    @Override
    public final void run() {
        runFunction(this.function);
    }
}
