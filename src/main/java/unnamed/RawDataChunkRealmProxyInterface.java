package unnamed;

import io.realm.RealmList;
import pl.zalroto.dynoroad.db.models.*;

/**
 * Accessors of the stored fields of RawDataChunk, as the mediator and proxy use them.
 */
public interface RawDataChunkRealmProxyInterface {
    String realmGet$crc();
    String realmGet$data();

    void realmSet$crc(String value);
    void realmSet$data(String value);
}
