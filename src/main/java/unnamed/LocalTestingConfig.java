/*
 * Reads the local_testing_dir string from the application's manifest meta-data. It returns null
 * when the package lookup fails, when no meta-data exists, or when the key is absent.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class LocalTestingConfig {
   public final Context context;

   public static String readLocalTestingDir(Context context) {
      Bundle metaData;
      try {
         // Flag 128 asks the package manager to include the meta-data bundle in the returned
         // ApplicationInfo.
         metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
      } catch (PackageManager.NameNotFoundException e) {
         return null;
      }

      if(metaData == null) {
         return null;
      }

      return metaData.getString("local_testing_dir");
   }

   public LocalTestingConfig(Context context) {
      this.context = context;
   }
}
