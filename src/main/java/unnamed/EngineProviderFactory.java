package unnamed;

import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class EngineProviderFactory implements Provider {
  public final Provider<CommandExecutorProvider2> configProvider;

  public final Provider<DriveRecordFactory> storeProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<FirmwareRepository> clientProvider;

  public final Provider<Scheduler> prefsProvider;

  public EngineProviderFactory(Provider<CommandExecutorProvider2> configProvider,
      Provider<DriveRecordFactory> storeProvider, Provider<Logger> loggerProvider,
      Provider<FirmwareRepository> clientProvider, Provider<Scheduler> prefsProvider) {
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.loggerProvider = loggerProvider;
    this.clientProvider = clientProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Object get() {
    return new HwFwUpdateFlow(configProvider.get(), storeProvider.get(), loggerProvider.get(), clientProvider.get(), prefsProvider.get());
  }
}
