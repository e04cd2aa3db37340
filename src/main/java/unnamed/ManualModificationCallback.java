package unnamed;

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class ManualModificationCallback implements RealmDatabase.Transaction {
    public final ResultSettingsModel settings;

    public ManualModificationCallback(ResultSettingsModel settings) {
        this.settings = settings;
    }

    /**
     * Runs inside a database transaction and marks the settings as manually modified. The settings
     * must be non-null by then.
     */
    @Override
    public final void onResult(RealmDatabase it) {
        ResultSettingsModel resultSettingsModel = this.settings;
        NullChecks.checkNotNull(resultSettingsModel);
        resultSettingsModel.setModificationsMadeManually(true);
    }
}
