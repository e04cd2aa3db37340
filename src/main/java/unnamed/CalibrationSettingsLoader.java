package unnamed;

import kotlin.jvm.functions.Function1;
import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;

/**
 * CalibrationSettingsRepository.loadAsync's work on the db scheduler: reads the calibration settings (creating
 * them with the defaults when missing) and hands them to the callback there, as the stores' reads do.
 */
public final class CalibrationSettingsLoader implements Runnable {
    public final CalibrationSettingsRepository repository;
    public final Function1<? super CalibrationSettingsModel, ?> callback;

    public CalibrationSettingsLoader(CalibrationSettingsRepository repository, Function1<? super CalibrationSettingsModel, ?> callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.invoke(repository.getCalibrationSettings());
    }
}
