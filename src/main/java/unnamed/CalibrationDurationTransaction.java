/*
 * Realm transaction that writes the captured calibration duration into the captured settings
 * model. The Realm argument is not used; the write goes to the model object itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;

public final class CalibrationDurationTransaction implements Realm.Transaction {
    public final CalibrationSettingsModel existingSettingsModel;
    public final int calibrationDuration;

    @Override
    public final void execute(final Realm realm) {
        final CalibrationSettingsModel existingSettingsModel = this.existingSettingsModel;
        final int calibrationDuration = this.calibrationDuration;
        // Realm calls execute inside its write transaction, so the setter's change is part of that
        // transaction. A null model fails here before any write happens.
        Intrinsics.checkNotNullParameter(existingSettingsModel, "$existingSettingsModel");
        existingSettingsModel.setCalibrationDuration(calibrationDuration);
    }

    public CalibrationDurationTransaction(final CalibrationSettingsModel existingSettingsModel, final int calibrationDuration) {
        this.existingSettingsModel = existingSettingsModel;
        this.calibrationDuration = calibrationDuration;
    }
}
