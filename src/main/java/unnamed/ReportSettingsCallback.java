/*
 * Realm transaction that passes a new ReportSettingsModel to the repository's realm through e0 and
 * stores the returned value in the shared holder, so the caller can read it once the transaction
 * has run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.ReportSettingsModel;

public final class ReportSettingsCallback implements Realm.Transaction {
    public final ValueHolder2 f$0;
    public final ReportSettingsRepository f$1;

    public ReportSettingsCallback(ValueHolder2 valueHolder2, ReportSettingsRepository reportSettingsRepository) {
        this.f$0 = valueHolder2;
        this.f$1 = reportSettingsRepository;
    }

    @Override
    public final void execute(Realm realm) {
        // The holder is written in place, so whoever shares this ValueHolder2 sees the result.
        ValueHolder2 existingSettingsModel = this.f$0;
        RealmProvider this$0 = this.f$1;
        Intrinsics.checkNotNullParameter(existingSettingsModel, "$existingSettingsModel");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        existingSettingsModel.value = this$0.getRealm().e0(new ReportSettingsModel());
    }
}
