package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class MeasurementFetcherFactory implements Provider<MeasurementFetcher> {
  public final Provider<ChunkedDataTransfer> settingsProvider;

  public final Provider<MeasureProgressTracker> storeProvider;

  public MeasurementFetcherFactory(Provider<ChunkedDataTransfer> settingsProvider,
      Provider<MeasureProgressTracker> storeProvider) {
    this.settingsProvider = settingsProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public MeasurementFetcher get() {
    return new MeasurementFetcher(settingsProvider.get(), storeProvider.get());
  }
}
