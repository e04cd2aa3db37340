/*
 * A Runnable that runs a NormalizationCallback transaction over the store's current settings and
 * the given model index, refreshes the store's settings, and then hands the caller's callback to
 * the store's UI scheduler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class ModelLoadRunnable implements Runnable {

    public final ResultSettingsStore owner;
    public final Function0 callback;
    public final int modelIndex;

    public ModelLoadRunnable(ResultSettingsStore owner, Function0 callback, int modelIndex) {
        this.owner = owner;
        this.callback = callback;
        this.modelIndex = modelIndex;
    }

    @Override
    public final void run() {
        ResultSettingsStore owner = this.owner;
        Function0 callback = this.callback;
        int index = this.modelIndex;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");

        ResultSettingsModel settings = owner.getSettings();
        // executeTransaction completes before returning, so the refresh below runs only after the
        // write and the callback is scheduled last.
        owner.getRealm().executeTransaction(new NormalizationCallback(settings, index));
        owner.refreshSettings();
        owner.uiScheduler.scheduleDirect(new FunctionRunnable(callback));
    }
}
