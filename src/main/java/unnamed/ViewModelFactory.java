package unnamed;

import android.content.res.Resources;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.rest.helpers.measurement.NormalizationTranslator;
import pl.zalroto.dynoroad.utils.Logger;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class ViewModelFactory implements Provider2 {
  public final Provider2<CarStoreFacade> carStoreFacadeProvider;

  public final Provider2<RemoteApi> remoteApiProvider;

  public final Provider2<DataSyncService> dataSyncServiceProvider;

  public final Provider2<MeasurementFetcher> measurementFetcherProvider;

  public final Provider2<HwStoreFacade> hwStoreFacadeProvider;

  public final Provider2<Logger> loggerProvider;

  public final Provider2<MeasurementResultStoreFacade> measurementResultStoreFacadeProvider;

  public final Provider2<BaseMeasurementService> baseMeasurementServiceProvider;

  public final Provider2<TrackStore2> trackStoreProvider;

  public final Provider2<NormalizationTranslator> normalizationTranslatorProvider;

  public final Provider2<ScheduledContext> scheduledContextProvider;

  public final Provider2<ResultSettingsStoreFacade> resultSettingsStoreFacadeProvider;

  public final Provider2<PendingMeasurementResultStoreFacade> pendingMeasurementResultStoreFacadeProvider;

  public final Provider2<Resources> resourcesProvider;

  public final Provider2<TokenStoreFacade> tokenStoreFacadeProvider;

  public final Provider2<Scheduler2> scheduler2Provider;

  public final Provider2<VehicleSelectionViewModel> vehicleSelectionViewModelProvider;

  public final Provider2<Validator<String>> stringFilterProvider;

  public ViewModelFactory(Provider2<CarStoreFacade> carStoreFacadeProvider, Provider2<RemoteApi> remoteApiProvider,
      Provider2<DataSyncService> dataSyncServiceProvider, Provider2<MeasurementFetcher> measurementFetcherProvider,
      Provider2<HwStoreFacade> hwStoreFacadeProvider, Provider2<Logger> loggerProvider,
      Provider2<MeasurementResultStoreFacade> measurementResultStoreFacadeProvider,
      Provider2<BaseMeasurementService> baseMeasurementServiceProvider,
      Provider2<TrackStore2> trackStoreProvider,
      Provider2<NormalizationTranslator> normalizationTranslatorProvider,
      Provider2<ScheduledContext> scheduledContextProvider,
      Provider2<ResultSettingsStoreFacade> resultSettingsStoreFacadeProvider,
      Provider2<PendingMeasurementResultStoreFacade> pendingMeasurementResultStoreFacadeProvider,
      Provider2<Resources> resourcesProvider, Provider2<TokenStoreFacade> tokenStoreFacadeProvider,
      Provider2<Scheduler2> scheduler2Provider,
      Provider2<VehicleSelectionViewModel> vehicleSelectionViewModelProvider,
      Provider2<Validator<String>> stringFilterProvider) {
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
