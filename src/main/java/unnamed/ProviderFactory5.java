package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class ProviderFactory5 implements Provider {
    public final Provider<MeasurementSettingsRepository> factory;


    @Override
    public Object get() {
        MeasurementSettingsRepository measurementSettingsRepository = this.factory.get();
        return new MeasurementSettingsHandler(measurementSettingsRepository);
    }

    public ProviderFactory5(Provider<MeasurementSettingsRepository> measurementSettingsRepositoryFactory) {
        this.factory = measurementSettingsRepositoryFactory;
    }
}
