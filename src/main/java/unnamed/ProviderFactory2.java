/*
 * A Provider that returns a new SubcomponentBuilder, bound to the held component, on every get
 * call.
 */
package unnamed;

import javax.inject.Provider;

public class ProviderFactory2 implements Provider {

    public final DaggerAppComponent component;

    public ProviderFactory2(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SubcomponentBuilder(null);
    }
}
