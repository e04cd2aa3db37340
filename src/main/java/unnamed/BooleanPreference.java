/*
 * Caches one boolean that is stored in shared preferences under a fixed key. The value is read
 * lazily on the first get, and each set writes through to storage.
 */
package unnamed;

import android.content.SharedPreferences;

public final class BooleanPreference {
    public boolean loaded;
    public final PreferencesOwner preferences;
    public final String key;
    public final boolean defaultValue;
    public boolean value;

    public BooleanPreference(PreferencesOwner preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Reads storage only once, because loaded is never reset. Later calls return the cached value,
     * so changes made to the same key through another path are not seen.
     */
    public final boolean getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.preferences.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }

    /**
     * apply writes in the background, so the cache is updated here at once. loaded is not set, so
     * a getValue with no earlier read still reloads the value from storage.
     */
    public final void setValue(boolean value) {
        SharedPreferences.Editor edit = this.preferences.getPreferences().edit();
        edit.putBoolean(this.key, value);
        edit.apply();
        this.value = value;
    }
}
