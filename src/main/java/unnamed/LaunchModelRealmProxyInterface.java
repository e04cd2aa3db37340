package unnamed;

import io.realm.RealmList;
import pl.zalroto.dynoroad.db.models.*;

/**
 * Accessors of the stored fields of LaunchModel, as the mediator and proxy use them.
 */
public interface LaunchModelRealmProxyInterface {
    int realmGet$count();

    void realmSet$count(int value);
}
