/*
 * A Realm transaction that marks the captured settings model as modified manually. execute ignores
 * its realm argument and sets the flag on the model, which must be non-null, so the write happens
 * inside whatever transaction runs it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.SettingsModel;

public final class ManualModificationMarker implements Realm.Transaction {
    public final SettingsModel settings;

    public ManualModificationMarker(SettingsModel settingsModel) {
        this.settings = settingsModel;
    }

    private static void markManuallyModified(SettingsModel existingSettingsModel) {
        Intrinsics.checkNotNullParameter(existingSettingsModel, "$existingSettingsModel");
        existingSettingsModel.setModificationsMadeManually(true);
    }

    @Override
    public final void execute(Realm realm) {
        markManuallyModified(this.settings);
    }
}
