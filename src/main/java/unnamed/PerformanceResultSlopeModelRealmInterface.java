package unnamed;

import io.realm.RealmList;
import pl.zalroto.dynoroad.db.models.*;

/**
 * Accessors of the stored fields of PerformanceResultSlopeModel, as the mediator and proxy use them.
 */
public interface PerformanceResultSlopeModelRealmInterface {
    RealmList<PerformanceResultSlopeData> realmGet$data();
    float realmGet$percentage();

    void realmSet$data(RealmList<PerformanceResultSlopeData> value);
    void realmSet$percentage(float value);
}
