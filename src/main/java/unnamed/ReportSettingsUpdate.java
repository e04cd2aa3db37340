package unnamed;

import io.realm.Realm;
import kotlin.jvm.internal.Intrinsics;
import pl.zalroto.dynoroad.db.models.ReportSettingsModel;

/**
 * Marks the stored report settings as changed by the user (ReportSettingsRepository.updateSettings), as
 * ManualModificationCallback, ManualModificationMarker and MarkManualModificationCallback do for the other
 * settings rows.
 */
public final class ReportSettingsUpdate implements Realm.Transaction {
    public final ReportSettingsModel settings;

    public ReportSettingsUpdate(ReportSettingsModel settings) {
        this.settings = settings;
    }

    @Override
    public final void execute(Realm realm) {
        ReportSettingsModel settings = this.settings;
        Intrinsics.checkNotNull(settings);
        settings.setModificationsMadeManually(true);
    }
}
