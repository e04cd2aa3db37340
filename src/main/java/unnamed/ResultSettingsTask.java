package unnamed;

import kotlin.jvm.functions.Function0;

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

/**
 * Writes the power type onto the stored result settings, marks them changed by hand, then runs
 * the callback on the ui scheduler.
 */
public final class ResultSettingsTask implements Runnable {
    public final ResultSettingsStore store;
    public final Function0 callback;
    public final int powerType;

    public ResultSettingsTask(ResultSettingsStore store, Function0 callback, int powerType) {
        this.store = store;
        this.callback = callback;
        this.powerType = powerType;
    }

    @Override
    public final void run() {
        ResultSettingsModel settings = store.getSettings();
        store.getRealm().executeTransaction(new PowerTypeUpdater(settings, powerType));
        store.refreshSettings();
        store.uiScheduler.scheduleDirect(new RunActionTaskB(callback));
    }
}
