package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class BleManagerFactory implements Provider {
  public final Provider<DriveRecordFactory> driveRecordFactoryProvider;

  public final Provider<FwDataProvider> fwDataProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<CommandDispatcher> commandDispatcherProvider;

  public BleManagerFactory(Provider<DriveRecordFactory> driveRecordFactoryProvider,
      Provider<FwDataProvider> fwDataProvider, Provider<Logger> loggerProvider,
      Provider<CommandDispatcher> commandDispatcherProvider) {
    this.driveRecordFactoryProvider = driveRecordFactoryProvider;
    this.fwDataProvider = fwDataProvider;
    this.loggerProvider = loggerProvider;
    this.commandDispatcherProvider = commandDispatcherProvider;
  }

  @Override
  public Object get() {
    return new FwUpdateProcedure(driveRecordFactoryProvider.get(), fwDataProvider.get(), loggerProvider.get(), commandDispatcherProvider.get());
  }
}
