/*
 * Captures a one-argument callback and a boolean when built, and when run passes that boolean to
 * the callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CallbackRunnable3 implements Runnable {
    public final Function1 callback;
    public final boolean value;

    public CallbackRunnable3(Function1 callback, boolean value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        Function1 callback = this.callback;
        boolean value = this.value;
        // Throws before the invoke if the stored callback is null.
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.invoke(value);
    }
}
