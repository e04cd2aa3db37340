/*
 * Dynamite version policy that looks up the local and remote versions and picks the remote module
 * whenever its version is at least the local one. With local 3 and remote 5 the selection is 1.
 * With local 5 and remote 3 it is -1. With both at 0 it is 0. Ties such as 2 and 2 give 1.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleSelector implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId,
            DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.zza(context, moduleId);
        int remoteVersion = versions.zzb(context, moduleId, true);
        result.remoteVersion = remoteVersion;
        int localVersion = result.localVersion;
        int selection;
        if (localVersion == 0 && remoteVersion == 0) {
            selection = 0;
        } else {
            if (remoteVersion >= localVersion) {
                result.selection = 1;
                return result;
            }
            selection = -1;
        }
        result.selection = selection;
        return result;
    }
}
