package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the two internals of androidx.multidex.MultiDex that App.attachBaseContext
 * inlines: whether the VM loads secondary dex files itself, and the installation, which is
 * handed to the served androidx MultiDex.
 */
public final class MultiDex {
    public static final boolean IS_VM_MULTIDEX_CAPABLE = isVmMultidexCapable(System.getProperty("java.vm.version"));

    static boolean isVmMultidexCapable(String version) {
        if (version == null) return false;
        String[] parts = version.split("[^0-9]+");
        try {
            int major = Integer.parseInt(parts[0]);
            int minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static void doInstallation(Context context, File sourceApk, File dataDir, String secondaryFolderName, String prefsKeyPrefix, boolean reinstallOnPatchRecoverableException) {
        androidx.multidex.MultiDex.install(context);
    }
}
