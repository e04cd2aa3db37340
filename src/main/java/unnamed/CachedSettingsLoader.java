/*
 * Reads a cached settings JSON file from the directory that SettingsFileStore supplies and parses
 * it into a JSONObject, returning null when the file is absent or any step fails.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.util.Scanner;

import org.json.JSONObject;

public class CachedSettingsLoader {
    public final Context context;

    public CachedSettingsLoader(Context context) {
        this.context = context;
    }

    public JSONObject getCachedSettings() {
        FileInputStream fileInputStream = null;
        try {
            File newCacheFile = new SettingsFileStore(this.context).getFilesDir();
            File settingsFile = new File(newCacheFile, "com.crashlytics.settings.json");
            if (settingsFile.exists()) {
                fileInputStream = new FileInputStream(settingsFile);
                // The \\A delimiter matches only at input start, so next() returns the whole file
                // as one token; an empty file has no token and falls back to an empty string,
                // which JSONObject rejects, so the catch returns null.
                Scanner scanner = new Scanner(fileInputStream).useDelimiter("\\A");
                String str = scanner.hasNext() ? scanner.next() : "";
                return new JSONObject(str);
            }
            return null;
        } catch (Exception e) {
            // Level 6 is Log.ERROR, so the failure is logged only when that level is enabled; null
            // is returned either way.
            if (CrashlyticsLogger.DEFAULT.isLoggable(6)) {
                Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
                return null;
            }
            return null;
        } finally {
            // The finally block closes the stream on every path; on the no-file path the stream is
            // still null.
            CloseUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.");
        }
    }
}
