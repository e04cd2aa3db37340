/*
 * A Map that also declares getOrThrow, a lookup by key, and is marked with KMappedMarker.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public interface KeyedMap<K, V> extends Map<K, V>, KMappedMarker {
    V getOrThrow(K k);
}
