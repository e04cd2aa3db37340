/*
 * Adapts a Kotlin no-argument function to Runnable, so it can be passed to anything that takes a
 * Runnable.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {
    public final Function0 callback;

    public CallbackRunnable(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Fails with NullPointerException when no callback was given, before anything is invoked.
        Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke();
    }
}
