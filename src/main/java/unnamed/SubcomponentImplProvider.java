/*
 * Provider that creates a new SubcomponentImpl inner instance of the given DaggerAppComponent on
 * each get call.
 */
package unnamed;

import javax.inject.Provider;

public class SubcomponentImplProvider implements Provider {
    public final DaggerAppComponent module;

    @Override
    public Object get() {
        return module.new SubcomponentImpl(null);
    }

    public SubcomponentImplProvider(DaggerAppComponent module) {
        this.module = module;
    }
}
