/*
 * Runnable that hands a HwCommandSequence's label to a Kotlin one-argument callback, so the call
 * can be posted now and run later.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FailureCallbackRunnable implements Runnable {
    public final Function1 failureCallback;
    public final HwCommandSequence localOneArgCallback;

    public FailureCallbackRunnable(Function1 failureCallback, HwCommandSequence oneArgCallback) {
        this.failureCallback = failureCallback;
        this.localOneArgCallback = oneArgCallback;
    }

    @Override
    public final void run() {
        Function1 failureCallback = this.failureCallback;
        HwCommandSequence oneArgCallback = this.localOneArgCallback;
        // Both captured values are checked when run executes, and a null one throws before the
        // callback is reached.
        Intrinsics.checkNotNullParameter(failureCallback, "$failureCallback");
        Intrinsics.checkNotNullParameter(oneArgCallback, "this$0");
        // label is read at run time, so the callback sees the value the sequence holds then.
        failureCallback.invoke(oneArgCallback.label);
    }
}
