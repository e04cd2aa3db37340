/*
 * Provider that returns a new SubcomponentFactory instance of the host component on each get call.
 */
package unnamed;

import javax.inject.Provider;

public class SubcomponentFactoryProvider implements Provider {

    @Override
    public Object get() {
        // Nothing is cached; every call creates a separate factory.
        return host.new SubcomponentFactory(null);
    }

    public final DaggerAppComponent host;

    public SubcomponentFactoryProvider(DaggerAppComponent host) {
        this.host = host;
    }
}
