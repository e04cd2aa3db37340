/*
 * When run, passes an empty Optional to the stored callback, reporting no result on whichever
 * thread runs this task.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Optional;

public final class InvokeCallbackRunnable implements Runnable {

    public final OneArgCallback callback;

    public InvokeCallbackRunnable(OneArgCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.callback, "$callback");
        this.callback.invoke(Optional.empty());
    }
}
