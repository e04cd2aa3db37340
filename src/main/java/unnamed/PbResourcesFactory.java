package unnamed;

import javax.inject.Provider;

import android.content.res.Resources;

import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class PbResourcesFactory implements Provider {
  public final Provider<MeasurementSettingsRepository> dataProvider;

  public final Provider<Resources> resourcesProvider;

  public PbResourcesFactory(Provider<MeasurementSettingsRepository> dataProvider,
      Provider<Resources> resourcesProvider) {
    this.dataProvider = dataProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    MeasurementSettingsRepository data = dataProvider.get();
    Resources resources = resourcesProvider.get();
    return new PbResources(data, resources);
  }
}
