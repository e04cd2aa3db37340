package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

/**
 * Applies one change to the stored measurement settings (created with the defaults when missing)
 * inside a Realm transaction, then runs the callback on the ui scheduler.
 */
public final class FetchMeasurementSettingsTask implements Runnable {
    public final MeasurementSettingsRepository repository;
    public final Function0 callback;
    public final Function1 change;

    public FetchMeasurementSettingsTask(MeasurementSettingsRepository repository, Function0 callback, Function1 change) {
        this.repository = repository;
        this.callback = callback;
        this.change = change;
    }

    @Override
    public final void run() {
        MeasurementSettingsModel settings = repository.getSettings();
        repository.getRealm().executeTransaction(realm -> change.invoke(settings));
        repository.uiScheduler.scheduleDirect(new RunActionTaskB(callback));
    }
}
