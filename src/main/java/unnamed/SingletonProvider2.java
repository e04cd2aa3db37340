/*
 * Provider that lazily creates one ContextSingleton from the first caller's context and returns
 * that instance on every get.
 */
package unnamed;

import android.content.Context;

public final class SingletonProvider2 implements SetProvider {
    public final Context context;

    public SingletonProvider2(Context newContext) {
        this.context = newContext;
    }

    @Override
    public Object get() {
        Context context = this.context;
        int moduleId = SingletonModule.moduleId;
        ContextSingleton current = ContextSingleton.instance;
        ContextSingleton result;
        // The check and the creation happen under the class lock, so concurrent get calls here
        // build only one instance; contexts passed later are not used once it exists.
        synchronized (ContextSingleton.class) {
            if (ContextSingleton.instance == null) {
                ContextSingleton.instance = new ContextSingleton(context);
            }
            result = ContextSingleton.instance;
        }
        return result;
    }
}
