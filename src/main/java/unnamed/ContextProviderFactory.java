/*
 * Provider that, on each get(), loads a local testing config from the Context given by its inner
 * provider, which must be a ContextSupplier for the cast to succeed.
 */
package unnamed;

import android.content.Context;

public final class ContextProviderFactory implements Provider3 {
    public final Provider3<Context> contextProvider;

    public ContextProviderFactory(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return LocalTestingConfigLoader.load(((ContextSupplier) contextProvider).get());
    }
}
