package unnamed;

import io.realm.RealmList;
import pl.zalroto.dynoroad.db.models.*;

/**
 * Accessors of the stored fields of RawData, as the mediator and proxy use them.
 */
public interface RawDataRealmInterface {
    RealmList<RawDataChunk> realmGet$chunks();
    String realmGet$crc();

    void realmSet$chunks(RealmList<RawDataChunk> value);
    void realmSet$crc(String value);
}
