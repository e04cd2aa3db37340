package unnamed;

import java.util.Map;

/**
 * A map that also offers getOrThrow for lookups where the key is required.
 */
public interface KeyedMap<K, V> extends Map<K, V>, pc3, j$.util.Map {
    V getOrThrow(K k);
}
