package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Function0 to Runnable; each run() calls its invoke() once.
 */
public final class FunctionRunnable2 implements Runnable
{
    public final Function0 function;
    
    @Override
    public final void run() {
        final Function0 tmp0 = this.function;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke();
    }
    
    public FunctionRunnable2(final Function0 function) {
        this.function = function;
    }
}
