package unnamed;

import java.util.Map;

public final class CacheStore {

	
	public static final Map<String, ?> cache = new ArrayMap<>();

	/**
	 * Clears the shared map in place, so every holder of cache sees it empty.
	 */
	public static void clearCache() {
		((BaseArrayMap) cache).clear();
	}
}
