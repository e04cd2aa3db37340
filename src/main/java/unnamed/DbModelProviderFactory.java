package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class DbModelProviderFactory implements Provider {
    public final Provider<HwStore> hwStoreProvider;

    public DbModelProviderFactory(Provider<HwStore> hwStoreProvider) {
        this.hwStoreProvider = hwStoreProvider;
    }

    @Override
    public Object get() {
        HwStore hwStore = this.hwStoreProvider.get();
        return new HwStoreFacade(hwStore);
    }
}
