/*
 * Opens and clears the preference stores that hold browser sign-in sessions.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SessionPreferences {
    public static final SessionPreferences instance = new SessionPreferences();

    public static final SharedPreferences getSessionPreferences(Context context, String str) {
        // Mode 0 is Context.MODE_PRIVATE. The name is the fixed prefix plus the given key, so key
        // "abc" opens the store whose name ends in ".abc".
        return context.getSharedPreferences(String.format("com.google.firebase.auth.internal.browserSignInSessionStore.%s", str), 0);
    }

    public static void clearPreferences(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        for (String remove : sharedPreferences.getAll().keySet()) {
            edit.remove(remove);
        }
        // All removals go onto one editor and take effect together; apply writes them to disk
        // asynchronously.
        edit.apply();
    }
}
