package unnamed;

import pl.zalroto.dynoroad.db.models.*;

/**
 * Accessors of the stored fields of VehiclesTimestampModel, as the mediator and proxy use them.
 */
public interface VehiclesTimestampModelRealmProxyInterface {
    long realmGet$brandsTimestamp();
    void realmSet$brandsTimestamp(long value);
}
