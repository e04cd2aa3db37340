/*
 * Each call to get builds a new AppModule inner instance bound to the held DaggerAppComponent, so
 * no module instance is reused.
 */
package unnamed;

import javax.inject.Provider;

public class ModuleProvider implements Provider {
    public final DaggerAppComponent module;

    public ModuleProvider(DaggerAppComponent daggerAppComponent) {
        this.module = daggerAppComponent;
    }

    @Override
    public Object get() {
        return this.module.new AppModule();
    }
}
