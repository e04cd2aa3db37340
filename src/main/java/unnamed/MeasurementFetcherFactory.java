package unnamed;

import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class MeasurementFetcherFactory implements Provider2<MeasurementFetcher> {
  public final Provider2<ChunkedDataTransfer> settingsProvider;

  public final Provider2<MeasureProgressTracker> storeProvider;

  public MeasurementFetcherFactory(Provider2<ChunkedDataTransfer> settingsProvider,
      Provider2<MeasureProgressTracker> storeProvider) {
    this.settingsProvider = settingsProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public MeasurementFetcher get() {
    return new MeasurementFetcher(settingsProvider.get(), storeProvider.get());
  }
}
