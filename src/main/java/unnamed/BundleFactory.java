package unnamed;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class BundleFactory implements Provider2 {
  public final Provider2<CalibrationSettingsStoreFacade> cAndCStoreProvider;

  public final Provider2<AccountStoreFacade> accountStoreFacadeProvider;

  public final Provider2<HwStoreFacade> brandsStoreFacadeProvider;

  public final Provider2<MeasurementResultStoreFacade> measurementResultsStoreFacadeProvider;

  public final Provider2<TrackStore2> tracksStoreProvider;

  public final Provider2<PendingMeasurementResultStoreFacade> pendingResultsStoreProvider;

  public final Provider2<CarStore> carStoreProvider;

  public final Provider2<ProfileSettingsStoreFacade> profileStoreProvider;

  public final Provider2<ResultSettingsStoreFacade> resultSettingsStoreProvider;

  public final Provider2<SettingsRepository> settingsRepositoryProvider;

  public final Provider2<TokenStoreFacade> tokenStoreFacadeProvider;

  public final Provider2<VehiclesRepository> vehiclesRepositoryProvider;

  public final Provider2<VehicleInfoRepository> vehicleInfoRepositoryProvider;

  public BundleFactory(Provider2<CalibrationSettingsStoreFacade> cAndCStoreProvider,
      Provider2<AccountStoreFacade> accountStoreFacadeProvider,
      Provider2<HwStoreFacade> brandsStoreFacadeProvider,
      Provider2<MeasurementResultStoreFacade> measurementResultsStoreFacadeProvider,
      Provider2<TrackStore2> tracksStoreProvider,
      Provider2<PendingMeasurementResultStoreFacade> pendingResultsStoreProvider,
      Provider2<CarStore> carStoreProvider,
      Provider2<ProfileSettingsStoreFacade> profileStoreProvider,
      Provider2<ResultSettingsStoreFacade> resultSettingsStoreProvider,
      Provider2<SettingsRepository> settingsRepositoryProvider,
      Provider2<TokenStoreFacade> tokenStoreFacadeProvider,
      Provider2<VehiclesRepository> vehiclesRepositoryProvider,
      Provider2<VehicleInfoRepository> vehicleInfoRepositoryProvider) {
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
