package unnamed;

import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.ReportSettingsModel;

/** Sets the results order of the stored report settings inside a Realm write. */
public final class ResultsOrderUpdate implements Realm.Transaction {
    public final ReportSettingsModel settings;
    public final int resultsOrder;

    public ResultsOrderUpdate(ReportSettingsModel settings, int resultsOrder) {
        this.settings = settings;
        this.resultsOrder = resultsOrder;
    }

    @Override
    public void execute(Realm realm) {
        settings.setResultsOrder(resultsOrder);
    }
}
