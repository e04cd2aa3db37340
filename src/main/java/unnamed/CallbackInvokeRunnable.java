/*
 * Defers a one-argument callback so it runs later with a fixed Long, for example when posted to
 * another thread.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackInvokeRunnable implements Runnable {
    public final OneArgCallback callback;
    public final Long value;

    @Override
    public final void run() {
        OneArgCallback callback = this.callback;
        Long value = this.value;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // The value, which may be null, is handed over unchanged.
        callback.invoke(value);
    }

    public CallbackInvokeRunnable(OneArgCallback callback, Long value) {
        this.callback = callback;
        this.value = value;
    }
}
