package unnamed;

import javax.annotation.processing.Generated;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class DbModelProviderFactory implements Provider2 {
    public final Provider2<HwStore> hwStoreProvider;

    public DbModelProviderFactory(Provider2<HwStore> hwStoreProvider) {
        this.hwStoreProvider = hwStoreProvider;
    }

    @Override
    public Object get() {
        HwStore hwStore = this.hwStoreProvider.get();
        return new DbModelProvider(hwStore);
    }
}
