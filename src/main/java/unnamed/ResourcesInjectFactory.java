package unnamed;

import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

import android.content.res.Resources;

import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class ResourcesInjectFactory implements Provider {
  public final Provider<Scheduler> schedulerProvider;

  public final Provider<LanguageResolver> timeSourceProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<SettingsRepository> preferencesProvider;

  public ResourcesInjectFactory(Provider<Scheduler> schedulerProvider,
      Provider<LanguageResolver> timeSourceProvider, Provider<Resources> resourcesProvider,
      Provider<SettingsRepository> preferencesProvider) {
    this.schedulerProvider = schedulerProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.resourcesProvider = resourcesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    return new LanguageSelectionViewModel(preferencesProvider.get());
  }
}
