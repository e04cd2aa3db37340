/*
 * Provider that creates a new ProvidedInstance on each get; the factory itself is shared through
 * InstanceHolder.INSTANCE.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderFactory4 implements Provider {
    @Override
    public Object get() {
        return new ProvidedInstance();
    }

    public static final class InstanceHolder {
        public static final ProviderFactory4 INSTANCE = new ProviderFactory4();
    }
}
