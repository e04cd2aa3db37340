/*
 * Forwards both version queries straight to the static methods of DynamiteModule, adding no logic
 * of its own.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteLoaderImpl implements DynamiteModule.VersionPolicy.IVersions
{
    @Override
    public final int zzb(final Context context, final String s, final boolean b) throws DynamiteModule.LoadingException
    {
        // Any LoadingException from this lookup reaches the caller unchanged.
        return DynamiteModule.zza(context, s, b);
    }

    @Override
    public final int zza(final Context context, final String s) {
        return DynamiteModule.getLocalVersion(context, s);
    }
}
