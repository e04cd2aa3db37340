package unnamed;

import io.realm.RealmList;
import pl.zalroto.dynoroad.db.models.*;

/**
 * Accessors of the stored fields of ChartData, as the mediator and proxy use them.
 */
public interface ChartDataRealmProxyInterface {
    int realmGet$bufferSizeB();
    String realmGet$crc();
    String realmGet$data();

    void realmSet$bufferSizeB(int value);
    void realmSet$crc(String value);
    void realmSet$data(String value);
}
