/*
 * Merges a rest.model SettingsModel into the locally stored settings and reports the result on the
 * UI scheduler. Unless the record from findSettings is flagged as manually modified, a
 * SettingsCopyTransaction runs with both models. A detached copy is then posted with the callback
 * in a SettingsCallbackTask.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.SettingsModel;

public final class SettingsSaveTask2 implements Runnable {
    public final SettingsStoreHolder presenter;
    public final SettingsModel settingsModel;
    public final OneArgCallback callback;

    public SettingsSaveTask2(SettingsStoreHolder settingsPresenter, SettingsModel settingsModel, OneArgCallback oneArgCallback) {
        this.presenter = settingsPresenter;
        this.settingsModel = settingsModel;
        this.callback = oneArgCallback;
    }

    @Override
    public final void run() {
        SettingsStoreHolder presenter = this.presenter;
        SettingsModel settingsModel = this.settingsModel;
        OneArgCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(settingsModel, "$settingsModel");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        pl.zalroto.dynoroad.db.models.SettingsModel localSettings = presenter.findSettings();
        // A manually modified local record keeps its values, and the given model is ignored.
        if (!localSettings.getModificationsMadeManually()) {
            presenter.getRealm().executeTransaction(new SettingsCopyTransaction(settingsModel, localSettings, presenter));
        }
        // The copy is made after the transaction, so the callback sees any values it wrote.
        pl.zalroto.dynoroad.db.models.SettingsModel detachedSettings = presenter.getRealm().copyFromRealm(localSettings);
        presenter.uiScheduler.post(new SettingsCallbackTask(callback, detachedSettings));
    }
}
