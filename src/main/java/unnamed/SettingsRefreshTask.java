/*
 * Runnable that, when run, queues a refresh on the holder's executor and then posts the callback,
 * wrapped as a Runnable, to the holder's dispatcher.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsRefreshTask implements Runnable {

    public final SettingsStoreHolder controller;
    public final Function0 callback;

    public SettingsRefreshTask(SettingsStoreHolder controller, Function0 callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void run() {
        SettingsStoreHolder controller = this.controller;
        Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // The callback is posted straight after the refresh is queued, without waiting for that
        // work to finish.
        controller.executor.execute(new RefreshWork(controller));
        controller.dispatcher.post(new Function0Runnable(callback));
    }
}
