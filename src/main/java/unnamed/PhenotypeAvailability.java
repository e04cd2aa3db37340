/*
 * Decides whether a phenotype content URI can be served. The URI authority must be
 * com.google.android.gms.phenotype, and Google Play services must own that provider and carry a
 * system or updated-system flag. The boolean is stored in the static volatile cachedFlag. The
 * package lookups are skipped whenever cachedFlag.a() returns true, and that check is repeated
 * inside a lock before computing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.util.Log;

public final class PhenotypeAvailability {
   public static volatile b41<Boolean> cachedFlag;
   public static final Object lock;

   static {
      PhenotypeAvailability.cachedFlag = (b41<Boolean>) (b41) a41.i;
      lock = new Object();
   }

   public static boolean isGmsPhenotypeProvider(final Context context, final Uri uri) {
      final String authority = uri.getAuthority();
      // Any other authority, including null, is logged and rejected without touching the cache.
      if (!"com.google.android.gms.phenotype".equals(authority)) {
         Log.e("PhenotypeClientHelper", authority + " is an unsupported authority. Only com.google.android.gms.phenotype authority is supported.");
         return false;
      }
      if (!PhenotypeAvailability.cachedFlag.a()) {
         synchronized (PhenotypeAvailability.lock) {
            // The recheck under the lock lets a thread that waited while another filled the cache
            // return that stored value instead of recomputing.
            if (PhenotypeAvailability.cachedFlag.a()) {
               return PhenotypeAvailability.cachedFlag.b().booleanValue();
            }
            boolean b = false;
            check: {
               // When the caller is not Play services itself, the provider must resolve and belong
               // to com.google.android.gms, otherwise the result stays false.
               if (!"com.google.android.gms".equals(context.getPackageName())) {
                  final ProviderInfo resolveContentProvider = context.getPackageManager().resolveContentProvider("com.google.android.gms.phenotype", 0);
                  if (resolveContentProvider == null || !"com.google.android.gms".equals(resolveContentProvider.packageName)) {
                     break check;
                  }
               }
               final PackageManager packageManager = context.getPackageManager();
               final ApplicationInfo applicationInfo;
               try {
                  applicationInfo = packageManager.getApplicationInfo("com.google.android.gms", 0);
               } catch (PackageManager.NameNotFoundException ex) {
                  break check;
               }
               // FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP
               if ((applicationInfo.flags & 0x81) != 0x0) {
                  b = true;
               }
            }
            final Boolean value = b;
            // A false result is stored just like a true one.
            PhenotypeAvailability.cachedFlag = new c41<>(value);
         }
      }
      return PhenotypeAvailability.cachedFlag.b().booleanValue();
   }
}
