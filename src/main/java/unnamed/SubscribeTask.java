package unnamed;

import kotlin.jvm.functions.Function0;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

/**
 * Saves the minimal deceleration time into the stored measurement settings, marks them changed by
 * hand, then posts the callback to the repository's UI scheduler (IndexedSubscribeAction's task).
 */
public final class SubscribeTask implements Runnable {
    public final MeasurementSettingsRepository repository;
    public final Function0 callback;
    public final Integer minimalDecelerationTime;

    public SubscribeTask(MeasurementSettingsRepository repository, Function0 callback, Integer minimalDecelerationTime) {
        this.repository = repository;
        this.callback = callback;
        this.minimalDecelerationTime = minimalDecelerationTime;
    }

    @Override
    public void run() {
        MeasurementSettingsModel settings = repository.getSettings();
        repository.getRealm().executeTransaction(realm -> settings.setMinimalDecelerationTime(minimalDecelerationTime));
        repository.updateSettings();
        repository.uiScheduler.scheduleDirect(new FunctionRunnable(callback));
    }
}
