/*
 * Reads the google_app_id string resource, and finds the value that pairs with a key across two
 * parallel arrays.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Objects;

public final class GoogleAppIdUtils {
    public static String getGoogleAppId(Context context, String packageName, String appIdOverride) {
        Objects.requireNonNull(context, "null reference");
        Resources resources = context.getResources();
        // A null or empty override falls back to the package name from ParcelUtils2. That name is
        // then passed with the resource name to readResourceString.
        if (TextUtils.isEmpty(appIdOverride)) {
            appIdOverride =  ParcelUtils2.getResourcePackageName(context);
        }
        return ParcelUtils2.readResourceString("google_app_id", resources, appIdOverride);
    }

    /**
     * Scans only the shorter length of the two arrays and returns the value at the first matching
     * index. A null key matches a null entry, and no match gives null. For example, key "b" with
     * keys [a, b] and values [1] returns null, because only index 0 is checked.
     */
    public static String findMatchingValue(String key, String[] keys, String[] valueArr) {
        int min = Math.min(keys.length, valueArr.length);
        for (int i = 0; i < min; i++) {
            String candidate = keys[i];
            if (key == null && candidate == null) {
                return valueArr[i];
            }
            if (key != null && key.equals(candidate)) {
                return valueArr[i];
            }
        }
        return null;
    }
}
