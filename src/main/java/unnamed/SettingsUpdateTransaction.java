package unnamed;

import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.rest.model.SettingsModel;

/**
 * Copies the server's measurement settings (engine speed starting point, minimal acceleration and
 * deceleration times, speed units) onto the stored settings inside a Realm write; a null field was
 * not sent and keeps the stored value. Speed units go through the repository's translator.
 */
public final class SettingsUpdateTransaction implements Realm.Transaction {
    public final SettingsModel settingsModel;
    public final MeasurementSettingsModel existingSettingsModel;
    public final MeasurementSettingsRepository repository;

    public SettingsUpdateTransaction(SettingsModel settingsModel, MeasurementSettingsModel existingSettingsModel, MeasurementSettingsRepository repository) {
        this.settingsModel = settingsModel;
        this.existingSettingsModel = existingSettingsModel;
        this.repository = repository;
    }

    @Override
    public void execute(Realm realm) {
        if (settingsModel.getMeasurementRpm() != null) {
            existingSettingsModel.setEngineSpeedStartingPoint(settingsModel.getMeasurementRpm());
        }
        if (settingsModel.getMeasurementTimeUp() != null) {
            existingSettingsModel.setMinimalAccelerationTime(settingsModel.getMeasurementTimeUp());
        }
        if (settingsModel.getMeasurementTimeDown() != null) {
            existingSettingsModel.setMinimalDecelerationTime(settingsModel.getMeasurementTimeDown());
        }
        if (settingsModel.getResultUnitOfSpeed() != null) {
            existingSettingsModel.setSpeedUnits(repository.speedUnitsTranslator.translate(settingsModel.getResultUnitOfSpeed()));
        }
    }
}
