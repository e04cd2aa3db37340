package unnamed;

import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;

/**
 * Writes defaultGear onto the stored calibration settings, inside the Realm transaction it is run in.
 */
public final class CalibrationSettingsUpdate implements Realm.Transaction {
    public final CalibrationSettingsModel settings;
    public final int value;

    public CalibrationSettingsUpdate(CalibrationSettingsModel settings, int value) {
        this.settings = settings;
        this.value = value;
    }

    @Override
    public final void execute(Realm realm) {
        settings.setDefaultGear(value);
    }
}
