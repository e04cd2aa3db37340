package unnamed;

import java.util.Map;

/**
 * Keeps the given map by reference rather than copying it.
 */
public final class IdToItemMap {
    public final Map<Integer, TransportOptions> itemsById;

    public IdToItemMap(Map<Integer, TransportOptions> map) {
        xb3.e(map, "map");
        this.itemsById = map;
    }
}
