/*
 * A Realm transaction that copies server result settings into an existing stored settings object.
 * Each of its four fields is copied only when the server value is non-null, and it is first
 * converted by the matching translator held by the owning store.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;
import pl.zalroto.dynoroad.rest.helpers.measurement.Normalization;
import pl.zalroto.dynoroad.rest.model.SettingsModel;

public final class SettingsConversionTransaction implements Realm.Transaction {
    public final SettingsModel settingsModel;
    public final ResultSettingsModel existingSettingsModel;
    public final ResultSettingsStore owner;

    @Override
    public final void execute(Realm realm) {
        SettingsModel settingsModel = this.settingsModel;
        ResultSettingsModel existingSettingsModel = this.existingSettingsModel;
        ResultSettingsStore owner = this.owner;

        Intrinsics.checkNotNullParameter(settingsModel, "$settingsModel");
        Intrinsics.checkNotNullParameter(existingSettingsModel, "$existingSettingsModel");
        Intrinsics.checkNotNullParameter(owner, "this$0");

        Normalization resultNormalization;
        // A null normalization leaves the stored value as it was; only fields present in the
        // server model overwrite stored ones.
        if ((resultNormalization = settingsModel.getResultNormalization()) != null) {
            existingSettingsModel.setNormalization(
                owner.normalizationTranslator.translate(resultNormalization)
            );
        }

        EnginePowerUnits resultPower;
        // If the server sends only resultPower, this branch alone runs and the other three stored
        // settings stay unchanged.
        if ((resultPower = settingsModel.getResultPower()) != null) {
            existingSettingsModel.setEnginePowerUnits(
                owner.enginePowerUnitsTranslator.translate(resultPower)
            );
        }

        PartType resultType;
        if ((resultType = settingsModel.getResultType()) != null) {
            // Unlike the other fields, the power type is stored as an index from toIndex, not as a
            // translated value object.
            existingSettingsModel.setPowerType(
                owner.powerTypeTranslator.toIndex(resultType)
            );
        }

        ResultTorque resultTorque;
        if ((resultTorque = settingsModel.getResultTorque()) != null) {
            // The four fields are independent, so their order here does not change the result.
            existingSettingsModel.setTorqueUnits(
                owner.torqueUnitsTranslator.translate(resultTorque)
            );
        }
    }

    public SettingsConversionTransaction(SettingsModel settingsModel, ResultSettingsModel existingSettingsModel,
                                         ResultSettingsStore owner) {
        this.settingsModel = settingsModel;
        this.existingSettingsModel = existingSettingsModel;
        this.owner = owner;
    }
}
