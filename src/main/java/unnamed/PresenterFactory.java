package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class PresenterFactory implements  Provider {
  public final Provider<CommandExecutorProvider2> reportRepositoryProvider;

  public final Provider<DriveRecordFactory> unitsRepositoryProvider;

  public final Provider<HwStore> configProvider;

  public final Provider<Logger> loggerProvider;

  public PresenterFactory(Provider<CommandExecutorProvider2> reportRepositoryProvider,
      Provider<DriveRecordFactory> unitsRepositoryProvider,
      Provider<HwStore> configProvider, Provider<Logger> loggerProvider) {
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.unitsRepositoryProvider = unitsRepositoryProvider;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Object get() {
    return new SelfCalibrationViewModel(reportRepositoryProvider.get(), unitsRepositoryProvider.get(), configProvider.get(), loggerProvider.get());
  }

}
