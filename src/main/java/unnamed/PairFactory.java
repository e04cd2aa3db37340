package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class PairFactory implements Provider {
  public final Provider<MeasurementResultStoreFacade> measurementsStoreFacadeProvider;

  public final Provider<BaseMeasurementService> measurementServiceProvider;

  public PairFactory(Provider<MeasurementResultStoreFacade> measurementsStoreFacadeProvider,
      Provider<BaseMeasurementService> measurementServiceProvider) {
    this.measurementsStoreFacadeProvider = measurementsStoreFacadeProvider;
    this.measurementServiceProvider = measurementServiceProvider;
  }

  @Override
  public Object get() {
    return new MeasurementDeletionManager(measurementsStoreFacadeProvider.get(), measurementServiceProvider.get());
  }
}
