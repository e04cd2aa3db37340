/*
 * Realm transaction that sets the modifications-made-manually flag on the captured
 * ResultSettingsModel; it does not use the Realm argument.
 */
package unnamed;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class ManualModificationCallback implements Realm.Transaction {
    public final ResultSettingsModel settings;

    public ManualModificationCallback(ResultSettingsModel settings) {
        this.settings = settings;
    }

    @Override
    public final void execute(Realm it) {
        ResultSettingsModel resultSettingsModel = this.settings;
        // A null settings object throws here, before the flag is written.
        Intrinsics.checkNotNull(resultSettingsModel);
        resultSettingsModel.setModificationsMadeManually(true);
    }
}
