/*
 * Realm transaction body that writes a fixed power type into a given settings model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class PowerTypeUpdater implements Realm.Transaction {
    public final ResultSettingsModel settingsModel;
    public final int powerType;

    public PowerTypeUpdater(ResultSettingsModel settingsModel, int powerType) {
        this.settingsModel = settingsModel;
        this.powerType = powerType;
    }

    @Override
    public final void execute(Realm realm) {
        ResultSettingsModel settingsModel = this.settingsModel;
        int powerType = this.powerType;
        // Fails before any write if the captured model is null.
        Intrinsics.checkNotNullParameter(settingsModel, "$existingSettingsModel");
        // The realm argument is not consulted; the write goes through the model's own setter while
        // the transaction runs.
        settingsModel.setPowerType(powerType);
    }
}
