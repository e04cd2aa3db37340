/*
 * Implements a DynamiteModule version policy. It reads a local and a remote version for the named
 * module and sets selection from them, keeping local on ties.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteLoaderImpl2 implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String dynamiteModuleName, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult versionInfo = new DynamiteModule.VersionPolicy.SelectionResult();
        versionInfo.localVersion = versions.zza(context, dynamiteModuleName);
        // The boolean passed to zzb is true only when the local version is 0.
        if (versionInfo.localVersion != 0) {
            versionInfo.remoteVersion = versions.zzb(context, dynamiteModuleName, false);
        } else {
            versionInfo.remoteVersion = versions.zzb(context, dynamiteModuleName, true);
        }
        // Worked cases: both versions 0 gives 0; local 3 and remote 3 gives -1; local 2 and remote
        // 5 gives 1. The DynamiteModule API reads 0, -1 and 1 as none, local and remote.
        if (versionInfo.localVersion == 0 && versionInfo.remoteVersion == 0) {
            versionInfo.selection = 0;
        } else if (versionInfo.localVersion >= versionInfo.remoteVersion) {
            versionInfo.selection = -1;
        } else {
            versionInfo.selection = 1;
        }
        return versionInfo;
    }
}
