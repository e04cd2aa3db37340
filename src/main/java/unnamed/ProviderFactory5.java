package unnamed;

import javax.annotation.processing.Generated;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class ProviderFactory5 implements Provider2 {
    public final Provider2<MeasurementSettingsRepository> factory;


    @Override
    public Object get() {
        MeasurementSettingsRepository measurementSettingsRepository = this.factory.get();
        return new MeasurementSettingsHandler(measurementSettingsRepository);
    }

    public ProviderFactory5(Provider2<MeasurementSettingsRepository> measurementSettingsRepositoryFactory) {
        this.factory = measurementSettingsRepositoryFactory;
    }
}
