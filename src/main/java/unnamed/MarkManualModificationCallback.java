/*
 * Realm transaction that flags the given calibration settings model as modified by hand.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;

public final class MarkManualModificationCallback implements Realm.Transaction {

    public final CalibrationSettingsModel model;

    public MarkManualModificationCallback(final CalibrationSettingsModel model) {
        this.model = model;
    }

    @Override
    public final void execute(final Realm realm) {
        final CalibrationSettingsModel it = this.model;
        // A null model throws here, before any change is made.
        Intrinsics.checkNotNull(it);
        it.setModificationsMadeManually(true);
    }
}
