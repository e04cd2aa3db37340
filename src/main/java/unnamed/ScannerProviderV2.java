package unnamed;

public class ScannerProviderV2 implements Provider2 {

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
