package unnamed;

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;
import pl.zalroto.dynoroad.rest.model.SettingsModel;

/**
 * Applies the server's result settings to the stored ones unless the user changed them by hand,
 * then hands a detached copy of the stored settings to the callback on the store's UI scheduler.
 */
public final class RestoreSettingsTask implements Runnable {
    public final ResultSettingsStore store;
    public final SettingsModel settingsModel;
    public final OneArgCallback callback;

    public RestoreSettingsTask(ResultSettingsStore store, SettingsModel settingsModel, OneArgCallback callback) {
        this.store = store;
        this.settingsModel = settingsModel;
        this.callback = callback;
    }

    @Override
    public void run() {
        ResultSettingsModel settings = store.getSettings();
        if (!settings.getModificationsMadeManually()) {
            store.getRealm().executeTransaction(new SettingsConversionTransaction(settingsModel, settings, store));
        }
        ResultSettingsModel copy = store.getRealm().copyFromRealm(settings);
        store.uiScheduler.scheduleDirect(new OfflineSettingsCallbackRunnable(callback, copy));
    }
}
