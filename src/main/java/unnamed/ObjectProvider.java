/*
 * Provider that creates a new SubcomponentFactory inner instance of the stored component on every
 * get call.
 */
package unnamed;

import javax.inject.Provider;

public class ObjectProvider implements Provider<Object> {
    public final DaggerAppComponent module;

    @Override
    public Object get() {
        return this.module.new SubcomponentFactory();
    }

    public ObjectProvider(DaggerAppComponent module) {
        this.module = module;
    }
}
