/*
 * Provider that creates a new ScannerFactoryV4 inner instance of the held component on every get
 * call.
 */
package unnamed;

import javax.inject.Provider;

public class ScannerProviderV4 implements Provider {

    public final DaggerAppComponent factory;

    public ScannerProviderV4(DaggerAppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        DaggerAppComponent component = this.factory;
        return component.new ScannerFactoryV4(null);
    }
}
