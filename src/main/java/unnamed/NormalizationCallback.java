/*
 * Realm transaction body that sets the normalization value on a settings model that was already
 * loaded. It has to run inside the transaction Realm opens for it, because a managed object can
 * only be changed there.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class NormalizationCallback implements Realm.Transaction {
    public final ResultSettingsModel $existingSettingsModel;
    public final int $normalization;

    public NormalizationCallback(ResultSettingsModel resultSettingsModel, int i) {
        this.$existingSettingsModel = resultSettingsModel;
        this.$normalization = i;
    }

    @Override
    public final void execute(Realm realm) {
        ResultSettingsModel existingSettingsModel = this.$existingSettingsModel;
        int normalization = this.$normalization;
        Intrinsics.checkNotNullParameter(existingSettingsModel, "$existingSettingsModel");
        // The captured model is changed directly; no query is made inside the transaction.
        existingSettingsModel.setNormalization(normalization);
    }
}
