package unnamed;

import javax.annotation.processing.Generated;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class ServiceFactory implements Provider2 {
  public final Provider2<CommandDispatcher> carProvider;

  public final Provider2<DriveRecordFactory> gearProvider;

  public final Provider2<HwStoreFacade> garageProvider;

  public final Provider2<TrackStore2> themeProvider;

  public ServiceFactory(Provider2<CommandDispatcher> carProvider, Provider2<DriveRecordFactory> gearProvider, Provider2<HwStoreFacade> garageProvider, Provider2<TrackStore2> themeProvider) {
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
