/*
 * Provider that creates a new RequestFactory, an inner object of the app component, on every get
 * call.
 */
package unnamed;

import javax.inject.Provider;

public class RequestFactoryProvider implements Provider {
    public final DaggerAppComponent factory;

    @Override
    public Object get() {
        return this.factory.new RequestFactory(null);
    }

    public RequestFactoryProvider(final DaggerAppComponent factory) {
        this.factory = factory;
    }
}
