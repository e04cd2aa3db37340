/*
 * Builds a new DatabaseOpenHelper on every get call from a context, a name and an integer, each
 * taken fresh from its own provider, so nothing is cached here.
 */
package unnamed;

import android.content.Context;

public final class ContextStringIntProvider implements Provider2 {
    public final Provider2<Context> contextProvider;
    public final Provider2<Integer> intProvider;
    public final Provider2<String> stringProvider;

    public ContextStringIntProvider(Provider2<Context> contextProvider, Provider2<String> stringProvider, Provider2<Integer> intProvider) {
        this.contextProvider = contextProvider;
        this.stringProvider = stringProvider;
        this.intProvider = intProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        String name = this.stringProvider.get();
        // Unboxing throws if the integer provider yields null.
        int intValue = this.intProvider.get().intValue();
        return new DatabaseOpenHelper(context, name, intValue);
    }
}
