package unnamed;

import javax.annotation.processing.Generated;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class PerformancesViewModelFactory implements Provider2 {
    public final Provider2<TrackStore2> trackProvider;

    public final Provider2<PerformanceResultClassifier> settingsProvider;

    public final Provider2<CarStore> carProvider;

    public PerformancesViewModelFactory(Provider2<TrackStore2> trackProvider,
                             Provider2<PerformanceResultClassifier> settingsProvider, Provider2<CarStore> carProvider) {
        this.trackProvider = trackProvider;
        this.settingsProvider = settingsProvider;
        this.carProvider = carProvider;
    }

    @Override
    public Object get() {
        return new PerformancesViewModel(trackProvider.get(), settingsProvider.get(), carProvider.get());
    }
}
