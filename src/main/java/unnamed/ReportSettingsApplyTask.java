package unnamed;

import kotlin.jvm.functions.Function1;

import pl.zalroto.dynoroad.db.models.ReportSettingsModel;
import pl.zalroto.dynoroad.rest.model.SettingsModel;

/**
 * Applies the server's report settings (results order, chart lines) to the stored ones unless the
 * user changed them by hand, then hands a detached copy of the stored settings to the callback on
 * the repository's UI scheduler.
 */
public final class ReportSettingsApplyTask implements Runnable {
    public final ReportSettingsRepository repository;
    public final SettingsModel settingsModel;
    public final Function1 callback;

    public ReportSettingsApplyTask(ReportSettingsRepository repository, SettingsModel settingsModel, Function1 callback) {
        this.repository = repository;
        this.settingsModel = settingsModel;
        this.callback = callback;
    }

    @Override
    public void run() {
        ReportSettingsModel settings = repository.getSettings();
        if (!settings.getModificationsMadeManually()) {
            repository.getRealm().executeTransaction(new ReportSettingsTransaction(repository, settingsModel, settings));
        }
        ReportSettingsModel copy = repository.getRealm().copyFromRealm(settings);
        repository.mUiScheduler.scheduleDirect(() -> callback.invoke(copy));
    }
}
