package unnamed;

import io.realm.RealmList;
import pl.zalroto.dynoroad.db.models.*;

/**
 * Accessors of the stored fields of PerformanceResultSlopeData, as the mediator and proxy use them.
 */
public interface PerformanceResultSlopeDataRealmProxyInterface {
    float realmGet$altitudeM();
    float realmGet$timestampS();

    void realmSet$altitudeM(float value);
    void realmSet$timestampS(float value);
}
