/*
 * Reads the stored measurement settings and, unless they are flagged as manually modified, runs a
 * SettingsUpdateTransaction built from them and the incoming SettingsModel inside a Realm
 * transaction. It then detaches a copy and schedules the callback with that copy on the
 * repository's uiScheduler. The copy is taken after the transaction, so it reflects any update
 * just written.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.rest.model.SettingsModel;

public final class SettingsSaveRunnable2 implements Runnable {
    public final OneArgCallback callback;
    public final SettingsModel settingsModel;
    public final MeasurementSettingsRepository repository;

    @Override
    public final void run() {
        MeasurementSettingsRepository repository = this.repository;
        SettingsModel settingsModel = this.settingsModel;
        OneArgCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(settingsModel, "$settingsModel");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        MeasurementSettingsModel settings = repository.getSettings();
        // Settings changed by hand are kept, and the incoming model is not applied.
        if (!settings.getModificationsMadeManually()) {
            repository.getRealm().executeTransaction(new SettingsUpdateTransaction(settingsModel, settings, repository));
        }
        // The unmanaged copy can be handed to the UI thread without touching the Realm.
        MeasurementSettingsModel copy = repository.getRealm().copyFromRealm(settings);
        repository.uiScheduler.scheduleDirect(new MeasurementSettingsRunnable(callback, copy));
    }

    public SettingsSaveRunnable2(MeasurementSettingsRepository repository, SettingsModel settingsModel, OneArgCallback callback) {
        this.repository = repository;
        this.settingsModel = settingsModel;
        this.callback = callback;
    }
}
