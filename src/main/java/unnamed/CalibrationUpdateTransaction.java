package unnamed;

import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;

/**
 * Writes engineSpeedStartingPoint onto the stored calibration settings, inside the Realm transaction it is run in.
 */
public final class CalibrationUpdateTransaction implements Realm.Transaction {
    public final CalibrationSettingsModel settings;
    public final int value;

    public CalibrationUpdateTransaction(CalibrationSettingsModel settings, int value) {
        this.settings = settings;
        this.value = value;
    }

    @Override
    public final void execute(Realm realm) {
        settings.setEngineSpeedStartingPoint(value);
    }
}
