/*
 * Each get call returns a new ModuleBuilder created as an inner object of the held
 * DaggerAppComponent.
 */
package unnamed;

import javax.inject.Provider;

public class ComponentProvider implements Provider {
    public final DaggerAppComponent module;

    public ComponentProvider(DaggerAppComponent _module) {
        this.module = _module;
    }

    @Override
    public Object get() {
        return this.module.new ModuleBuilder(null);
    }
}
