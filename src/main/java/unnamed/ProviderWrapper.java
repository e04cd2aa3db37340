/*
 * Each get() builds a new SubcomponentFactory as an inner instance of the held DaggerAppComponent,
 * passing null to its constructor.
 */
package unnamed;

import javax.inject.Provider;

public class ProviderWrapper implements Provider {
    public final DaggerAppComponent module;

    public ProviderWrapper(DaggerAppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new SubcomponentFactory(null);
    }
}
