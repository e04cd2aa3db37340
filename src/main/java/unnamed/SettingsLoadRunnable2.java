/*
 * Loads the result settings from the store on whichever thread runs this, then hands the model to
 * the callback through the store's UI scheduler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class SettingsLoadRunnable2 implements Runnable {
    public final ResultSettingsStore store;
    public final OneArgCallback callback;

    @Override
    public final void run() {
        ResultSettingsStore store = this.store;
        OneArgCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(store, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // The read happens on the running thread; only delivery of the model to the callback is
        // posted with scheduleDirect.
        ResultSettingsModel model = store.getSettings();
        store.uiScheduler.scheduleDirect(new OfflineSettingsCallbackRunnable(callback, model));
    }

    public SettingsLoadRunnable2(ResultSettingsStore store, OneArgCallback callback) {
        this.store = store;
        this.callback = callback;
    }
}
