package unnamed;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * The device service DeviceServiceFactory makes: the device gateway, its state store, the data
 * source and the scheduler it runs on.
 */
public final class DeviceService {
    public final DeviceGateway deviceGateway;
    public final DeviceStateStore deviceStateStore;
    public final DataSource dataSource;
    public final Scheduler scheduler;

    public DeviceService(DeviceGateway deviceGateway, DeviceStateStore deviceStateStore, DataSource dataSource, Scheduler scheduler) {
        this.deviceGateway = deviceGateway;
        this.deviceStateStore = deviceStateStore;
        this.dataSource = dataSource;
        this.scheduler = scheduler;
    }
}
