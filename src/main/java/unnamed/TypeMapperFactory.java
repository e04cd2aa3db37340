package unnamed;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class TypeMapperFactory implements Provider3 {
    public final Provider3<SettingsStore> settingsStoreProvider;

    public TypeMapperFactory(Provider3<SettingsStore> settingsStoreProvider) {
        this.settingsStoreProvider = settingsStoreProvider;
    }
    @Override
    public Object get() {
        return new TypeMapper(settingsStoreProvider.get());
    }
}
