package unnamed;

import io.realm.RealmList;
import pl.zalroto.dynoroad.db.models.*;

/**
 * Accessors of the stored fields of VehicleModelsTimestampModel, as the mediator and proxy use them.
 */
public interface VehicleModelsTimestampModelRealmInterface {
    int realmGet$brandId();
    long realmGet$modelsTimestamp();

    void realmSet$brandId(int value);
    void realmSet$modelsTimestamp(long value);
}
