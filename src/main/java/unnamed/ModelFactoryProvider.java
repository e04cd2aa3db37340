/*
 * Provider that creates a new ModelFactory, an inner object of the app component, on every get
 * call.
 */
package unnamed;

import javax.inject.Provider;

public class ModelFactoryProvider implements Provider {
    public final DaggerAppComponent factory;

    @Override
    public Object get() {
        return this.factory.new ModelFactory(null);
    }

    public ModelFactoryProvider(final DaggerAppComponent factory) {
        this.factory = factory;
    }
}
