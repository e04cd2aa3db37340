package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class ServiceFactory implements Provider {
  public final Provider<CommandDispatcher> carProvider;

  public final Provider<DriveRecordFactory> gearProvider;

  public final Provider<HwStoreFacade> garageProvider;

  public final Provider<MeasurementSettingsStoreFacade> themeProvider;

  public ServiceFactory(Provider<CommandDispatcher> carProvider, Provider<DriveRecordFactory> gearProvider, Provider<HwStoreFacade> garageProvider, Provider<MeasurementSettingsStoreFacade> themeProvider) {
    this.carProvider = carProvider;
    this.gearProvider = gearProvider;
    this.garageProvider = garageProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public Object get() {
    return new StopMeasureController(carProvider.get(), gearProvider.get(), garageProvider.get(), themeProvider.get());
  }

}
