package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class ViewModelFactory2 implements Provider {
  public final Provider<BluetoothModeTranslator> workerProvider;

  public final Provider<DriveRecordFactory> gearProvider;

  public final Provider<HwStore> dbProvider;

  public final Provider<HwStoreFacade> hwStoreFacadeProvider;

  public final Provider<Logger> logger;

  public final Provider<CommandDispatcher> commandDispatcherProvider;

  public final Provider<SettingsServiceFacade> settingsServiceFacadeProvider;

  public final Provider<SettingsRepository> settingsStoreFacade;

  public final Provider<TokenStoreFacade> tokenStoreFacade;

  public ViewModelFactory2(
      Provider<BluetoothModeTranslator> workerProvider,
      Provider<DriveRecordFactory> gearProvider,
      Provider<HwStore> dbProvider,
      Provider<HwStoreFacade> hwStoreFacadeProvider,
      Provider<Logger> logger,
      Provider<CommandDispatcher> commandDispatcherProvider,
      Provider<SettingsServiceFacade> settingsServiceFacadeProvider,
      Provider<SettingsRepository> settingsStoreFacade,
      Provider<TokenStoreFacade> tokenStoreFacade) {
    this.workerProvider = workerProvider;
    this.gearProvider = gearProvider;
    this.dbProvider = dbProvider;
    this.hwStoreFacadeProvider = hwStoreFacadeProvider;
    this.logger = logger;
    this.commandDispatcherProvider = commandDispatcherProvider;
    this.settingsServiceFacadeProvider = settingsServiceFacadeProvider;
    this.settingsStoreFacade = settingsStoreFacade;
    this.tokenStoreFacade = tokenStoreFacade;
  }

  @Override
  public Object get() {
    return new DeviceSettingsViewModel(workerProvider.get(), gearProvider.get(), dbProvider.get(), hwStoreFacadeProvider.get(), logger.get(), commandDispatcherProvider.get(), settingsServiceFacadeProvider.get(), settingsStoreFacade.get(), tokenStoreFacade.get());
  }
}
