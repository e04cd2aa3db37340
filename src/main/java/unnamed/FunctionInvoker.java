/*
 * Runnable that invokes a stored no-argument Kotlin function on each run. If the function is null,
 * the parameter check throws first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class FunctionInvoker implements Runnable {
    public final Function0 function;

    public FunctionInvoker(Function0 function0) {
        this.function = function0;
    }

    @Override
    public final void run() {
        Function0 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke();
    }
}
