package unnamed;

import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

import android.content.Context;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class DynoRoadServiceFactory implements Provider {
  public final Provider<DriveRecordFactory> serviceProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<DataSource> storageProvider;

  public final Provider<Scheduler> clientProvider;

  public DynoRoadServiceFactory(Provider<DriveRecordFactory> serviceProvider,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<DataSource> storageProvider, Provider<Scheduler> clientProvider) {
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
