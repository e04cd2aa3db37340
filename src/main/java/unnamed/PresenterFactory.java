package unnamed;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class PresenterFactory implements  Provider2 {
  public final Provider2<CommandExecutorProvider> reportRepositoryProvider;

  public final Provider2<DriveRecordFactory> unitsRepositoryProvider;

  public final Provider2<HwStore> configProvider;

  public final Provider2<Logger> loggerProvider;

  public PresenterFactory(Provider2<CommandExecutorProvider> reportRepositoryProvider,
      Provider2<DriveRecordFactory> unitsRepositoryProvider,
      Provider2<HwStore> configProvider, Provider2<Logger> loggerProvider) {
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.unitsRepositoryProvider = unitsRepositoryProvider;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Object get() {
    return new Presenter(reportRepositoryProvider.get(), unitsRepositoryProvider.get(), configProvider.get(), loggerProvider.get());
  }

}
