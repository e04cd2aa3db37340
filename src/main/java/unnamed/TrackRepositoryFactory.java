package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class TrackRepositoryFactory implements Provider {
  public final Provider<MeasurementSettingsStoreFacade> provider;

  @Override
  public Object get() {
    MeasurementSettingsStoreFacade store = provider.get();
    return new PerformanceSpeedometerViewModel(store);
  }

  public TrackRepositoryFactory(Provider<MeasurementSettingsStoreFacade> provider) {
    this.provider = provider;
  }
}
