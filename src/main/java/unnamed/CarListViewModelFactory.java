package unnamed;

import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

import javax.annotation.processing.Generated;

@Generated(value="dagger.internal.codegen.ComponentProcessor", comments="https://dagger.dev")
public final class CarListViewModelFactory
        implements Provider {
    public final Provider<CarDeleteFlow> sourceProvider;
    public final Provider<CarStoreFacade> clockProvider;
    public final Provider<HwStore> databaseProvider;
    public final Provider<MeasurementResultStoreFacade> settingsProvider;
    public final Provider<PendingMeasurementResultStoreFacade> deviceProvider;
    public final Provider<PerformanceResultStoreFacade> storeProvider;
    public final Provider<TokenStoreFacade> syncProvider;
    public final Provider<Scheduler> apiProvider;

    public CarListViewModelFactory(Provider<CarDeleteFlow> sourceProvider, Provider<CarStoreFacade> clockProvider, Provider<HwStore> databaseProvider, Provider<MeasurementResultStoreFacade> settingsProvider, Provider<PendingMeasurementResultStoreFacade> deviceProvider, Provider<PerformanceResultStoreFacade> storeProvider, Provider<TokenStoreFacade> syncProvider, Provider<Scheduler> apiProvider) {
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
