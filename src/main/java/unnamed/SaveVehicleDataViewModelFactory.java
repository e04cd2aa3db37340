package unnamed;

import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

import android.content.res.Resources;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.rest.helpers.measurement.NormalizationTranslator;
import pl.zalroto.dynoroad.utils.Logger;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class SaveVehicleDataViewModelFactory implements Provider {
  public final Provider<CarStoreFacade> carStoreFacadeProvider;

  public final Provider<CarsServiceFacade> remoteApiProvider;

  public final Provider<DataSyncService> dataSyncServiceProvider;

  public final Provider<MeasurementFetcher> measurementFetcherProvider;

  public final Provider<HwStoreFacade> hwStoreFacadeProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<MeasurementResultStoreFacade> measurementResultStoreFacadeProvider;

  public final Provider<BaseMeasurementService> baseMeasurementServiceProvider;

  public final Provider<TrackStore2> trackStoreProvider;

  public final Provider<NormalizationTranslator> normalizationTranslatorProvider;

  public final Provider<ScheduledContext> scheduledContextProvider;

  public final Provider<ResultSettingsStoreFacade> resultSettingsStoreFacadeProvider;

  public final Provider<PendingMeasurementResultStoreFacade> pendingMeasurementResultStoreFacadeProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<TokenStoreFacade> tokenStoreFacadeProvider;

  public final Provider<Scheduler> scheduler2Provider;

  public final Provider<BrandsPresenter> vehicleSelectionViewModelProvider;

  public final Provider<Validator<String>> stringFilterProvider;

  public SaveVehicleDataViewModelFactory(Provider<CarStoreFacade> carStoreFacadeProvider, Provider<CarsServiceFacade> remoteApiProvider,
      Provider<DataSyncService> dataSyncServiceProvider, Provider<MeasurementFetcher> measurementFetcherProvider,
      Provider<HwStoreFacade> hwStoreFacadeProvider, Provider<Logger> loggerProvider,
      Provider<MeasurementResultStoreFacade> measurementResultStoreFacadeProvider,
      Provider<BaseMeasurementService> baseMeasurementServiceProvider,
      Provider<TrackStore2> trackStoreProvider,
      Provider<NormalizationTranslator> normalizationTranslatorProvider,
      Provider<ScheduledContext> scheduledContextProvider,
      Provider<ResultSettingsStoreFacade> resultSettingsStoreFacadeProvider,
      Provider<PendingMeasurementResultStoreFacade> pendingMeasurementResultStoreFacadeProvider,
      Provider<Resources> resourcesProvider, Provider<TokenStoreFacade> tokenStoreFacadeProvider,
      Provider<Scheduler> scheduler2Provider,
      Provider<BrandsPresenter> vehicleSelectionViewModelProvider,
      Provider<Validator<String>> stringFilterProvider) {
    this.carStoreFacadeProvider = carStoreFacadeProvider;
    this.remoteApiProvider = remoteApiProvider;
    this.dataSyncServiceProvider = dataSyncServiceProvider;
    this.measurementFetcherProvider = measurementFetcherProvider;
    this.hwStoreFacadeProvider = hwStoreFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.measurementResultStoreFacadeProvider = measurementResultStoreFacadeProvider;
    this.baseMeasurementServiceProvider = baseMeasurementServiceProvider;
    this.trackStoreProvider = trackStoreProvider;
    this.normalizationTranslatorProvider = normalizationTranslatorProvider;
    this.scheduledContextProvider = scheduledContextProvider;
    this.resultSettingsStoreFacadeProvider = resultSettingsStoreFacadeProvider;
    this.pendingMeasurementResultStoreFacadeProvider = pendingMeasurementResultStoreFacadeProvider;
    this.resourcesProvider = resourcesProvider;
    this.tokenStoreFacadeProvider = tokenStoreFacadeProvider;
    this.scheduler2Provider = scheduler2Provider;
    this.vehicleSelectionViewModelProvider = vehicleSelectionViewModelProvider;
    this.stringFilterProvider = stringFilterProvider;
  }

  @Override
  public Object get() {
    return new SaveVehicleDataViewModel(carStoreFacadeProvider.get(), remoteApiProvider.get(), dataSyncServiceProvider.get(), measurementFetcherProvider.get(), hwStoreFacadeProvider.get(), loggerProvider.get(), measurementResultStoreFacadeProvider.get(), baseMeasurementServiceProvider.get(), trackStoreProvider.get(), normalizationTranslatorProvider.get(), scheduledContextProvider.get(), resultSettingsStoreFacadeProvider.get(), pendingMeasurementResultStoreFacadeProvider.get(), resourcesProvider.get(), tokenStoreFacadeProvider.get(), scheduler2Provider.get(), vehicleSelectionViewModelProvider.get(), stringFilterProvider.get());
  }
}
