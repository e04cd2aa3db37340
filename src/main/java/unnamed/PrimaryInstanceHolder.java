/*
 * Lazily creates one shared PackageInfoHelper for the process. Creation and reads run under the
 * holder's monitor, so concurrent callers all get the same instance. The helper keeps the
 * application context when one exists, instead of the context passed in.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public class PrimaryInstanceHolder {
    public static PrimaryInstanceHolder instance = new PrimaryInstanceHolder();
    public PackageInfoHelper helper = null;

    @RecentlyNonNull
    public static PackageInfoHelper getInstance(@RecentlyNonNull Context context) {
        PackageInfoHelper packageInfoHelper;
        PrimaryInstanceHolder primaryInstanceHolder = instance;
        synchronized (primaryInstanceHolder) {
            if (primaryInstanceHolder.helper == null) {
                Context applicationContext = context.getApplicationContext();
                // When no application context is available, the given context is used as is.
                if (applicationContext != null) {
                    context = applicationContext;
                }
                primaryInstanceHolder.helper = new PackageInfoHelper(context);
            }
            packageInfoHelper = primaryInstanceHolder.helper;
        }
        return packageInfoHelper;
    }
}
