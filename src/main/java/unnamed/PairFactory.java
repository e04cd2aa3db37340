package unnamed;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class PairFactory implements Provider2 {
  public final Provider2<MeasurementResultStoreFacade> measurementsStoreFacadeProvider;

  public final Provider2<BaseMeasurementService> measurementServiceProvider;

  public PairFactory(Provider2<MeasurementResultStoreFacade> measurementsStoreFacadeProvider,
      Provider2<BaseMeasurementService> measurementServiceProvider) {
    this.measurementsStoreFacadeProvider = measurementsStoreFacadeProvider;
    this.measurementServiceProvider = measurementServiceProvider;
  }

  @Override
  public Object get() {
    return new MeasurementDeletionManager(measurementsStoreFacadeProvider.get(), measurementServiceProvider.get());
  }
}
