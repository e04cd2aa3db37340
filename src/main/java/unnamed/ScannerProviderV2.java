/*
 * Provider that creates a new ScannerFactoryV2 inner instance of the held component on every get
 * call.
 */
package unnamed;

import javax.inject.Provider;

public class ScannerProviderV2 implements Provider {

    public final DaggerAppComponent factory;

    public ScannerProviderV2(DaggerAppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        DaggerAppComponent component = this.factory;
        return component.new ScannerFactoryV2(null);
    }
}
