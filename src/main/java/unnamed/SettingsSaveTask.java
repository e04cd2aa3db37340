/*
 * Loads the stored calibration settings and applies the incoming SettingsModel to them in a Realm
 * transaction, unless they are flagged as manually modified. It then copies the result out of
 * Realm and posts SettingsSavedNotifier with the callback to the owner's uiScheduler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;
import pl.zalroto.dynoroad.rest.model.SettingsModel;

public final class SettingsSaveTask implements Runnable {
    public final CalibrationSettingsRepository owner;
    public final SettingsModel settingsModel;
    public final OneArgCallback callback;

    @Override
    public final void run() {
        CalibrationSettingsRepository owner = this.owner;
        SettingsModel settingsModel = this.settingsModel;
        OneArgCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(settingsModel, "$settingsModel");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        CalibrationSettingsModel model = owner.getCalibrationSettings();
        // Manual edits win: when the flag is set, the incoming settings are skipped and the stored
        // model is reported unchanged.
        if (!model.getModificationsMadeManually()) {
            owner.getRealm().executeTransaction(new ApplySettingsTransaction(settingsModel, model));
        }
        // copyFromRealm makes an unmanaged copy. Managed Realm objects are tied to their thread,
        // so the copy is what can be handed to the UI thread.
        CalibrationSettingsModel updatedModel = owner.getRealm().copyFromRealm(model);
        // The callback runs later on uiScheduler, not on this thread.
        owner.uiScheduler.scheduleDirect(new SettingsSavedNotifier(callback, updatedModel));
    }

    public SettingsSaveTask(CalibrationSettingsRepository owner, SettingsModel settingsModel, OneArgCallback callback) {
        this.owner = owner;
        this.settingsModel = settingsModel;
        this.callback = callback;
    }
}
