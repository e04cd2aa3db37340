package unnamed;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class DeviceServiceFactory implements Provider2 {
    public final Provider2<DeviceGateway> deviceGatewayProvider;
    public final Provider2<DeviceStateStore> deviceStateStoreProvider;
    public final Provider2<DataSource> dataSourceProvider;
    public final Provider2<Scheduler2> schedulerProvider;

    public DeviceServiceFactory(Provider2<DeviceGateway> provider2, Provider2<DeviceStateStore> provider22, Provider2<DataSource> provider23, Provider2<Scheduler2> provider24) {
        this.deviceGatewayProvider = provider2;
        this.deviceStateStoreProvider = provider22;
        this.dataSourceProvider = provider23;
        this.schedulerProvider = provider24;
    }

    @Override
    public Object get() {
        return new DeviceService(this.deviceGatewayProvider.get(), this.deviceStateStoreProvider.get(), this.dataSourceProvider.get(), this.schedulerProvider.get());
    }
}
