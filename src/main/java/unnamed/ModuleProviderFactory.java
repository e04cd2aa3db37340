/*
 * A Provider that builds a new ModuleSubcomponentFactory on the held DaggerAppComponent on every
 * get call, with no caching.
 */
package unnamed;

import javax.inject.Provider;

public class ModuleProviderFactory implements Provider {
    public final DaggerAppComponent component;

    public ModuleProviderFactory(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override // unnamed.Provider2
    public Object get() {
        return this.component.new ModuleSubcomponentFactory(null);
    }
}
