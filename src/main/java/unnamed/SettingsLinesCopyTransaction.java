/*
 * Realm transaction that replaces the power and torque line lists of one settings model with the
 * entries of another. Each target list is cleared and then refilled in source order, so it ends up
 * mirroring the source, duplicates included.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;
import io.realm.RealmList;

import pl.zalroto.dynoroad.db.models.ReportSettingsModel;
import pl.zalroto.dynoroad.db.models.ResultLineModel;

public final class SettingsLinesCopyTransaction implements Realm.Transaction {
    public final ReportSettingsModel existingSettingsModel;
    public final ReportSettingsModel settingsModel;

    @Override
    public final void execute(Realm it) {
        ReportSettingsModel $existingSettingsModel = this.existingSettingsModel;
        ReportSettingsModel $settingsModel = this.settingsModel;
        // Both captured models must be non-null; Intrinsics throws before any list is touched.
        Intrinsics.checkNotNullParameter($existingSettingsModel, "$existingSettingsModel");
        Intrinsics.checkNotNullParameter($settingsModel, "$settingsModel");
        RealmList<ResultLineModel> powerLines = $existingSettingsModel.getPowerLines();
        // Clearing first means an empty source list leaves the target list empty rather than
        // unchanged.
        powerLines.clear();
        for (ResultLineModel resultLineModel : $settingsModel.getPowerLines()) {
            powerLines.add(resultLineModel);
        }
        RealmList<ResultLineModel> torqueLines = $existingSettingsModel.getTorqueLines();
        torqueLines.clear();
        for (ResultLineModel resultLineModel2 : $settingsModel.getTorqueLines()) {
            torqueLines.add(resultLineModel2);
        }
    }

    public SettingsLinesCopyTransaction(ReportSettingsModel existingSettingsModel, ReportSettingsModel settingsModel) {
        this.existingSettingsModel = existingSettingsModel;
        this.settingsModel = settingsModel;
    }
}
