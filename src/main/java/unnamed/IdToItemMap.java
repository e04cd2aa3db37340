/*
 * Holds a non-null map from integer ids to TransportOptions, keeping the given map object itself
 * rather than a copy.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class IdToItemMap {
    public final Map<Integer, TransportOptions> itemsById;

    public IdToItemMap(Map<Integer, TransportOptions> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.itemsById = map;
    }
}
