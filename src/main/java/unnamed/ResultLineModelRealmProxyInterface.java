package unnamed;

import io.realm.RealmList;
import pl.zalroto.dynoroad.db.models.*;

/**
 * Accessors of the stored fields of ResultLineModel, as the mediator and proxy use them.
 */
public interface ResultLineModelRealmProxyInterface {
    Integer realmGet$color();
    Integer realmGet$size();
    Integer realmGet$type();

    void realmSet$color(Integer value);
    void realmSet$size(Integer value);
    void realmSet$type(Integer value);
}
