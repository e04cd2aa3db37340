package unnamed;

import kotlin.jvm.functions.Function0;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

/**
 * Saves the speed units into the stored measurement settings, marks them changed by hand, then
 * posts the callback to the repository's UI scheduler (CallbackSource's task).
 */
public final class SettingsFetchTask implements Runnable {
    public final MeasurementSettingsRepository repository;
    public final Function0 callback;
    public final Integer speedUnits;

    public SettingsFetchTask(MeasurementSettingsRepository repository, Function0 callback, Integer speedUnits) {
        this.repository = repository;
        this.callback = callback;
        this.speedUnits = speedUnits;
    }

    @Override
    public void run() {
        MeasurementSettingsModel settings = repository.getSettings();
        repository.getRealm().executeTransaction(new UpdateSpeedUnitsTransaction(settings, speedUnits));
        repository.updateSettings();
        repository.uiScheduler.scheduleDirect(new FunctionRunnable(callback));
    }
}
