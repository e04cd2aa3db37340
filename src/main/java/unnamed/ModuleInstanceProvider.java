/*
 * Provider that builds a new SubcomponentFactory bound to the given component on every get,
 * passing null.
 */
package unnamed;

import javax.inject.Provider;

public class ModuleInstanceProvider implements Provider {
    public final DaggerAppComponent module;

    public ModuleInstanceProvider(DaggerAppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return this.module.new SubcomponentFactory(null);
    }
}
