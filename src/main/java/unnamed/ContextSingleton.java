package unnamed;

import android.content.Context;

/**
 * The one instance SingletonProvider2 creates, on the context of its first caller.
 */
public final class ContextSingleton {
    public static ContextSingleton instance;

    public final Context context;

    public ContextSingleton(Context context) {
        this.context = context;
    }
}
