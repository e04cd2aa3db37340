package unnamed;

import io.realm.RealmList;
import pl.zalroto.dynoroad.db.models.*;

/**
 * Accessors of the stored fields of CalibrationSettingsModel, as the mediator and proxy use them.
 */
public interface CalibrationSettingsModelInterface {
    int realmGet$calibrationDuration();
    int realmGet$countdownTime();
    int realmGet$defaultGear();
    int realmGet$engineSpeedStartingPoint();
    boolean realmGet$modificationsMadeManually();

    void realmSet$calibrationDuration(int value);
    void realmSet$countdownTime(int value);
    void realmSet$defaultGear(int value);
    void realmSet$engineSpeedStartingPoint(int value);
    void realmSet$modificationsMadeManually(boolean value);
}
