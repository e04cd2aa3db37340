package unnamed;

import javax.annotation.processing.Generated;

@Generated(value="dagger.internal.codegen.ComponentProcessor", comments="https://dagger.dev")
public final class CarListViewModelFactory
        implements Provider2 {
    public final Provider2<CarDeleteFlow> sourceProvider;
    public final Provider2<Clock> clockProvider;
    public final Provider2<HwStore> databaseProvider;
    public final Provider2<MeasurementResultStoreFacade> settingsProvider;
    public final Provider2<PendingMeasurementResultStoreFacade> deviceProvider;
    public final Provider2<CarStore> storeProvider;
    public final Provider2<TokenStoreFacade> syncProvider;
    public final Provider2<Scheduler2> apiProvider;

    public CarListViewModelFactory(Provider2<CarDeleteFlow> sourceProvider, Provider2<Clock> clockProvider, Provider2<HwStore> databaseProvider, Provider2<MeasurementResultStoreFacade> settingsProvider, Provider2<PendingMeasurementResultStoreFacade> deviceProvider, Provider2<CarStore> storeProvider, Provider2<TokenStoreFacade> syncProvider, Provider2<Scheduler2> apiProvider) {
        this.sourceProvider = sourceProvider;
        this.clockProvider = clockProvider;
        this.databaseProvider = databaseProvider;
        this.settingsProvider = settingsProvider;
        this.deviceProvider = deviceProvider;
        this.storeProvider = storeProvider;
        this.syncProvider = syncProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        return new CarListViewModel(this.sourceProvider.get(), this.clockProvider.get(), this.databaseProvider.get(), this.settingsProvider.get(), this.deviceProvider.get(), this.storeProvider.get(), this.syncProvider.get(), this.apiProvider.get());
    }
}
