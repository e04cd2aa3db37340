package unnamed;

import io.realm.RealmList;
import pl.zalroto.dynoroad.db.models.*;

/**
 * Accessors of the stored fields of ReportSettingsModel, as the mediator and proxy use them.
 */
public interface ReportSettingsModelInterface {
    boolean realmGet$modificationsMadeManually();
    RealmList<ResultLineModel> realmGet$powerLines();
    Integer realmGet$resultsOrder();
    RealmList<ResultLineModel> realmGet$torqueLines();

    void realmSet$modificationsMadeManually(boolean value);
    void realmSet$powerLines(RealmList<ResultLineModel> value);
    void realmSet$resultsOrder(Integer value);
    void realmSet$torqueLines(RealmList<ResultLineModel> value);
}
