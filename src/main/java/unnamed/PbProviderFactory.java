package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class PbProviderFactory implements Provider {
    public final Provider<MeasurementSettingsStoreFacade> storeFacadeProvider;

    public PbProviderFactory(Provider<MeasurementSettingsStoreFacade> storeFacadeProvider) {
        this.storeFacadeProvider = storeFacadeProvider;
    }

    @Override
    public Object get() {
        MeasurementSettingsStoreFacade storeFacade = this.storeFacadeProvider.get();
        return new PersistentBundle(storeFacade);
    }
}
