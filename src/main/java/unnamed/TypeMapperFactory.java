package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class TypeMapperFactory implements Provider {
    public final Provider<SettingsStore> settingsStoreProvider;

    public TypeMapperFactory(Provider<SettingsStore> settingsStoreProvider) {
        this.settingsStoreProvider = settingsStoreProvider;
    }
    @Override
    public Object get() {
        return new TypeMapper(settingsStoreProvider.get());
    }
}
