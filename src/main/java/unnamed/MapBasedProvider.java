/*
 * Base for providers backed by a key-to-provider map, kept as a read-only view.
 */
package unnamed;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

public abstract class MapBasedProvider<K, V, V2> implements Provider<V2> {
    public final Map<K, Provider<V>> providers;

    public MapBasedProvider(Map<K, Provider<V>> map) {
        this.providers = Collections.unmodifiableMap(map);
    }
}
