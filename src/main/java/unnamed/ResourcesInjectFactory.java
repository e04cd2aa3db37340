package unnamed;

import android.content.res.Resources;

import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class ResourcesInjectFactory implements Provider2 {
  public final Provider2<Scheduler> schedulerProvider;

  public final Provider2<LanguageTranslator> timeSourceProvider;

  public final Provider2<Resources> resourcesProvider;

  public final Provider2<SettingsRepository> preferencesProvider;

  public ResourcesInjectFactory(Provider2<Scheduler> schedulerProvider,
      Provider2<LanguageTranslator> timeSourceProvider, Provider2<Resources> resourcesProvider,
      Provider2<SettingsRepository> preferencesProvider) {
    this.schedulerProvider = schedulerProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.resourcesProvider = resourcesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    return new LanguageSelectionViewModel(schedulerProvider.get(), timeSourceProvider.get(), resourcesProvider.get(), preferencesProvider.get());
  }
}
