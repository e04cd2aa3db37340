/*
 * Realm transaction that sets the speed units on a settings model captured at construction. The
 * realm passed to execute is not used; the change goes to the captured model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

public final class UpdateSpeedUnitsTransaction implements Realm.Transaction {

    public final MeasurementSettingsModel settingsModel;

    public final int speedUnits;

    public UpdateSpeedUnitsTransaction(MeasurementSettingsModel settingsModel, int speedUnits) {
        this.settingsModel = settingsModel;
        this.speedUnits = speedUnits;
    }

    @Override
    public final void execute(Realm realm) {
        MeasurementSettingsModel measurementSettingsModel = this.settingsModel;
        Intrinsics.checkNotNullParameter(measurementSettingsModel, "$existingSettingsModel");
        // The value set is the one fixed when the transaction was built, not one read when it
        // runs.
        measurementSettingsModel.setSpeedUnits(this.speedUnits);
    }
}
