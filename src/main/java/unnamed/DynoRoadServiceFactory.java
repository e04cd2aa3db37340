package unnamed;

import android.content.Context;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class DynoRoadServiceFactory implements Provider2 {
  public final Provider2<DriveRecordFactory> serviceProvider;

  public final Provider2<Context> contextProvider;

  public final Provider2<Logger> loggerProvider;

  public final Provider2<DataSource> storageProvider;

  public final Provider2<Scheduler2> clientProvider;

  public DynoRoadServiceFactory(Provider2<DriveRecordFactory> serviceProvider,
      Provider2<Context> contextProvider, Provider2<Logger> loggerProvider,
      Provider2<DataSource> storageProvider, Provider2<Scheduler2> clientProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.storageProvider = storageProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Object get() {
    return new BleCommandExecutor(serviceProvider.get(), contextProvider.get(), loggerProvider.get(), storageProvider.get(), clientProvider.get());
  }
}
