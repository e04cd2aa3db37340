/*
 * Turns a settings JSON object into SettingsData, picking a transform by the settings_version
 * field and passing it the cache manager.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsParser {
    public final CacheManager cacheManager;

    public SettingsData parseSettings(JSONObject object) throws JSONException {
        // Version 3 uses the V3 transform and every other version the default one; a missing or
        // non-integer field throws JSONException.
        return (object.getInt("settings_version") != 3
                ? new DefaultSettingsJsonTransform()
                : new SettingsV3JsonTransform()).buildFromJson(cacheManager, object);
    }

    public SettingsParser(CacheManager cache) {
        cacheManager = cache;
    }
}
