package unnamed;

import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;
import pl.zalroto.dynoroad.rest.model.SettingsModel;

/**
 * Copies the server's calibration settings (default gear, duration, engine speed starting point)
 * onto the stored settings inside a Realm write; a null field was not sent and keeps the stored value.
 */
public final class ApplySettingsTransaction implements Realm.Transaction {
    public final SettingsModel settingsModel;
    public final CalibrationSettingsModel existingSettingsModel;

    public ApplySettingsTransaction(SettingsModel settingsModel, CalibrationSettingsModel existingSettingsModel) {
        this.settingsModel = settingsModel;
        this.existingSettingsModel = existingSettingsModel;
    }

    @Override
    public void execute(Realm realm) {
        if (settingsModel.getCalibrationDefaultGear() != null) {
            existingSettingsModel.setDefaultGear(settingsModel.getCalibrationDefaultGear());
        }
        if (settingsModel.getCalibrationDuration() != null) {
            existingSettingsModel.setCalibrationDuration(settingsModel.getCalibrationDuration());
        }
        if (settingsModel.getCalibrationRpm() != null) {
            existingSettingsModel.setEngineSpeedStartingPoint(settingsModel.getCalibrationRpm());
        }
    }
}
