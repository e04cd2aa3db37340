package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class PerformancesViewModelFactory implements Provider {
    public final Provider<MeasurementSettingsStoreFacade> trackProvider;

    public final Provider<PerformanceResultClassifier> settingsProvider;

    public final Provider<PerformanceResultStoreFacade> carProvider;

    public PerformancesViewModelFactory(Provider<MeasurementSettingsStoreFacade> trackProvider,
                             Provider<PerformanceResultClassifier> settingsProvider, Provider<PerformanceResultStoreFacade> carProvider) {
        this.trackProvider = trackProvider;
        this.settingsProvider = settingsProvider;
        this.carProvider = carProvider;
    }

    @Override
    public Object get() {
        return new PerformancesViewModel(trackProvider.get(), settingsProvider.get(), carProvider.get());
    }
}
