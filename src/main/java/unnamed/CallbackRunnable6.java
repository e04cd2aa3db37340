/*
 * Adapts a Kotlin Function0 to Runnable: run() checks the stored callback is non-null, then
 * invokes it and discards its result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class CallbackRunnable6 implements Runnable {
    public final Function0 callback;

    public CallbackRunnable6(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke();
    }
}
