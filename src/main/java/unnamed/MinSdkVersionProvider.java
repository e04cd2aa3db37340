/*
 * Firebase version extractor that reports the app's minimum SDK version as a string.
 */
package unnamed;

import com.google.firebase.platforminfo.LibraryVersionComponent;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

public final class MinSdkVersionProvider implements LibraryVersionComponent.VersionExtractor<Context> {
    public static final MinSdkVersionProvider INSTANCE = new MinSdkVersionProvider();

    @Override
    public String extract(Context obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices, or a missing
        // ApplicationInfo, yield an empty string.
        return (applicationInfo == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(applicationInfo.minSdkVersion);
    }
}
