package unnamed;

import javax.annotation.processing.Generated;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class PbProviderFactory implements Provider2 {
    public final Provider2<MeasurementSettingsStoreFacade> storeFacadeProvider;

    public PbProviderFactory(Provider2<MeasurementSettingsStoreFacade> storeFacadeProvider) {
        this.storeFacadeProvider = storeFacadeProvider;
    }

    @Override
    public Object get() {
        MeasurementSettingsStoreFacade storeFacade = this.storeFacadeProvider.get();
        return new PersistentBundle(storeFacade);
    }
}
