/*
 * Runnable that, when run, passes the stored Long, which may be null, to the stored
 * OneArgCallback, so a captured value can be delivered later from whichever thread executes it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable4 implements Runnable {
    public final OneArgCallback callback;
    public final Long value;

    public CallbackRunnable4(OneArgCallback callback, Long value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        OneArgCallback callback = this.callback;
        Long value = this.value;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.invoke(value);
    }
}
