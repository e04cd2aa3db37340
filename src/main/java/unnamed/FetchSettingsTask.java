package unnamed;

import kotlin.jvm.functions.Function0;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

/**
 * The save's work on the db scheduler: reads the stored measurement settings (created with the
 * defaults when missing), applies the change in a transaction and reports to the callback there.
 */
public final class FetchSettingsTask implements Runnable {
    public final MeasurementSettingsRepository repository;
    public final Function0 callback;
    public final TrackQuery query;

    public FetchSettingsTask(MeasurementSettingsRepository repository, Function0 callback, TrackQuery query) {
        this.repository = repository;
        this.callback = callback;
        this.query = query;
    }

    @Override
    public final void run() {
        MeasurementSettingsModel settings = repository.getSettings();
        repository.getRealm().executeTransaction(realm -> query.apply(settings));
        callback.invoke();
    }
}
