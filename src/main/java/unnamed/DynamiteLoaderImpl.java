package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Forwards each call unchanged to DynamiteModule; the three-argument form may throw
 * DynamiteModule.a_2.
 */
public final class DynamiteLoaderImpl implements DynamiteModule.b.b_2
{
    @Override
    public final int a(final Context context, final String s, final boolean b) throws DynamiteModule.a_2
    {
        return DynamiteModule.d(context, s, b);
    }

    @Override
    public final int b(final Context context, final String s) {
        return DynamiteModule.a(context, s);
    }
}
