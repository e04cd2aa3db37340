package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class BundleFactory implements Provider {
  public final Provider<CalibrationSettingsStoreFacade> cAndCStoreProvider;

  public final Provider<CarStoreFacade> accountStoreFacadeProvider;

  public final Provider<HwStoreFacade> brandsStoreFacadeProvider;

  public final Provider<MeasurementResultStoreFacade> measurementResultsStoreFacadeProvider;

  public final Provider<MeasurementSettingsStoreFacade> tracksStoreProvider;

  public final Provider<PendingMeasurementResultStoreFacade> pendingResultsStoreProvider;

  public final Provider<PerformanceResultStoreFacade> carStoreProvider;

  public final Provider<ProfileSettingsStoreFacade> profileStoreProvider;

  public final Provider<ResultSettingsStoreFacade> resultSettingsStoreProvider;

  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public final Provider<TokenStoreFacade> tokenStoreFacadeProvider;

  public final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  public final Provider<VehiclesTimestampsStoreFacade> vehicleInfoRepositoryProvider;

  public BundleFactory(Provider<CalibrationSettingsStoreFacade> cAndCStoreProvider,
      Provider<CarStoreFacade> accountStoreFacadeProvider,
      Provider<HwStoreFacade> brandsStoreFacadeProvider,
      Provider<MeasurementResultStoreFacade> measurementResultsStoreFacadeProvider,
      Provider<MeasurementSettingsStoreFacade> tracksStoreProvider,
      Provider<PendingMeasurementResultStoreFacade> pendingResultsStoreProvider,
      Provider<PerformanceResultStoreFacade> carStoreProvider,
      Provider<ProfileSettingsStoreFacade> profileStoreProvider,
      Provider<ResultSettingsStoreFacade> resultSettingsStoreProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TokenStoreFacade> tokenStoreFacadeProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<VehiclesTimestampsStoreFacade> vehicleInfoRepositoryProvider) {
    this.cAndCStoreProvider = cAndCStoreProvider;
    this.accountStoreFacadeProvider = accountStoreFacadeProvider;
    this.brandsStoreFacadeProvider = brandsStoreFacadeProvider;
    this.measurementResultsStoreFacadeProvider = measurementResultsStoreFacadeProvider;
    this.tracksStoreProvider = tracksStoreProvider;
    this.pendingResultsStoreProvider = pendingResultsStoreProvider;
    this.carStoreProvider = carStoreProvider;
    this.profileStoreProvider = profileStoreProvider;
    this.resultSettingsStoreProvider = resultSettingsStoreProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.tokenStoreFacadeProvider = tokenStoreFacadeProvider;
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
    this.vehicleInfoRepositoryProvider = vehicleInfoRepositoryProvider;
  }

  @Override
  public Object get() {
    return new ClearAllStoresUseCase(cAndCStoreProvider.get(), accountStoreFacadeProvider.get(), brandsStoreFacadeProvider.get(), measurementResultsStoreFacadeProvider.get(), tracksStoreProvider.get(), pendingResultsStoreProvider.get(), carStoreProvider.get(), profileStoreProvider.get(), resultSettingsStoreProvider.get(), settingsRepositoryProvider.get(), tokenStoreFacadeProvider.get(), vehiclesRepositoryProvider.get(), vehicleInfoRepositoryProvider.get());
  }
}
