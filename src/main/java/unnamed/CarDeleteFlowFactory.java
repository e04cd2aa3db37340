package unnamed;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import pl.zalroto.dynoroad.utils.Logger;

/**
 * Factory for {@link CarDeleteFlow}.
 */
@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class CarDeleteFlowFactory implements Provider {
  public final InstanceProvider<CarStoreFacade> carStoreProvider;
  public final InstanceProvider<CarsServiceFacade> carsServiceProvider;
  public final InstanceProvider<Logger> loggerProvider;
  public final InstanceProvider<MeasurementResultStoreFacade> resultStoreProvider;
  public final InstanceProvider<BaseMeasurementService> measurementServiceProvider;

  public CarDeleteFlowFactory(InstanceProvider<CarStoreFacade> carStoreProvider, InstanceProvider<CarsServiceFacade> carsServiceProvider, InstanceProvider<Logger> loggerProvider, InstanceProvider<MeasurementResultStoreFacade> resultStoreProvider, InstanceProvider<BaseMeasurementService> measurementServiceProvider) {
    this.carStoreProvider = carStoreProvider;
    this.carsServiceProvider = carsServiceProvider;
    this.loggerProvider = loggerProvider;
    this.resultStoreProvider = resultStoreProvider;
    this.measurementServiceProvider = measurementServiceProvider;
  }

  @Override
  public Object get() {
    return new CarDeleteFlow(this.carStoreProvider.get(), this.carsServiceProvider.get(), this.loggerProvider.get(), this.resultStoreProvider.get(), this.measurementServiceProvider.get());
  }
}
