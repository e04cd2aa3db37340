package unnamed;

import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class DeviceServiceFactory implements Provider {
    public final Provider<DeviceGateway> deviceGatewayProvider;
    public final Provider<DeviceStateStore> deviceStateStoreProvider;
    public final Provider<DataSource> dataSourceProvider;
    public final Provider<Scheduler> schedulerProvider;

    public DeviceServiceFactory(Provider<DeviceGateway> provider2, Provider<DeviceStateStore> provider22, Provider<DataSource> provider23, Provider<Scheduler> provider24) {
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
