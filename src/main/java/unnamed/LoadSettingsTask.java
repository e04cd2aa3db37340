package unnamed;

import kotlin.jvm.functions.Function1;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

/**
 * MeasurementSettingsRepository.loadSettingsAsync's work on the db scheduler: reads the measurement settings
 * (creating them with the defaults when missing) and hands them to the callback there.
 */
public final class LoadSettingsTask implements Runnable {
    public final MeasurementSettingsRepository repository;
    public final Function1<? super MeasurementSettingsModel, ?> callback;

    public LoadSettingsTask(MeasurementSettingsRepository repository, Function1<? super MeasurementSettingsModel, ?> callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.invoke(repository.getSettings());
    }
}
