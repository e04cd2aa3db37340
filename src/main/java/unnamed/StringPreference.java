/*
 * Caches one string from SharedPreferences under a non-empty key. getValue reads lazily once, and
 * setValue writes through to both the preferences and the cached field.
 */
package unnamed;

import android.content.SharedPreferences;

public final class StringPreference {
    public final PreferenceStore store;
    public final String key;
    public String value;
    public boolean loaded;

    public StringPreference(PreferenceStore preferences, String key) {
        this.store = preferences;
        Preconditions.checkNotEmpty(key);
        this.key = key;
    }

    public final String getValue() {
        if (!this.loaded) {
            // loaded is set before the read and a missing key caches null, so an absent value is
            // not re-read on later calls.
            this.loaded = true;
            this.value = this.store.getPreferences().getString(this.key, null);
        }
        return this.value;
    }

    public final void setValue(String str) {
        SharedPreferences.Editor editorEdit = this.store.getPreferences().edit();
        editorEdit.putString(this.key, str);
        // apply() commits asynchronously, but the field below updates at once. setValue leaves
        // loaded unchanged, so a first getValue afterwards still reads from the preferences.
        editorEdit.apply();
        this.value = str;
    }
}
