package unnamed;

import android.content.res.Resources;

import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class PbResourcesFactory implements Provider2 {
  public final Provider2<MeasurementSettingsRepository> dataProvider;

  public final Provider2<Resources> resourcesProvider;

  public PbResourcesFactory(Provider2<MeasurementSettingsRepository> dataProvider,
      Provider2<Resources> resourcesProvider) {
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
