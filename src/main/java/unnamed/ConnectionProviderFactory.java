/*
 * A Provider that builds a new ConnectionSubcomponentFactory on the held DaggerAppComponent on
 * every get call, with no caching.
 */
package unnamed;

import javax.inject.Provider;

public class ConnectionProviderFactory implements Provider {
    public final DaggerAppComponent component;

    public ConnectionProviderFactory(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override // unnamed.Provider2
    public Object get() {
        return this.component.new ConnectionSubcomponentFactory(null);
    }
}
