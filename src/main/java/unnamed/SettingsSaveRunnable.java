/*
 * Reads the stored result settings and hands a PowerTypeUpdater, holding them and the given
 * position, to the store's realm. It then refreshes the settings and schedules the callback on the
 * UI scheduler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class SettingsSaveRunnable implements Runnable {
    public final ResultSettingsStore store;
    public final Function0 callback;
    public final int position;

    @Override
    public final void run() {
        ResultSettingsStore store = this.store;
        Function0 callback = this.callback;
        int position = this.position;
        Intrinsics.checkNotNullParameter(store, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        ResultSettingsModel model = store.getSettings();
        store.getRealm().h0(new PowerTypeUpdater(model, position));
        // Refreshing comes before scheduling, so the callback is queued only after the refresh
        // call returns.
        store.refreshSettings();
        // The callback runs on the UI scheduler, not on the thread that runs this runnable.
        store.uiScheduler.scheduleDirect(new FunctionRunnable(callback));
    }

    public SettingsSaveRunnable(ResultSettingsStore store, Function0 callback, int position) {
        this.store = store;
        this.callback = callback;
        this.position = position;
    }
}
