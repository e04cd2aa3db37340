package unnamed;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class BleManagerFactory implements Provider2 {
  public final Provider2<DriveRecordFactory> driveRecordFactoryProvider;

  public final Provider2<FwDataProvider> fwDataProvider;

  public final Provider2<Logger> loggerProvider;

  public final Provider2<CommandDispatcher> commandDispatcherProvider;

  public BleManagerFactory(Provider2<DriveRecordFactory> driveRecordFactoryProvider,
      Provider2<FwDataProvider> fwDataProvider, Provider2<Logger> loggerProvider,
      Provider2<CommandDispatcher> commandDispatcherProvider) {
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
