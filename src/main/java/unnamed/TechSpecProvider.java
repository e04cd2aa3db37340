package unnamed;

import javax.inject.Provider;

/**
 * Provider that returns a new SubcomponentFactory, an inner class of the given DaggerAppComponent,
 * on every get call.
 */
public class TechSpecProvider implements Provider {
    public final DaggerAppComponent factory;

    public TechSpecProvider(DaggerAppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return this.factory.new SubcomponentFactory(null);
    }
}
