/*
 * Holds one static string-keyed map shared by all callers; clearCache empties it.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

import java.util.Map;

public final class CacheStore {

	
	public static final Map<String, ?> cache = new androidx.collection.ArrayMap<>();

	public static void clearCache() {
		((SimpleArrayMap) cache).clear();
	}
}
