package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class ResultSettingsStoreFacadeFactory implements Provider {
    public final Provider<ResultSettingsStore> provider;

    public ResultSettingsStoreFacadeFactory(Provider<ResultSettingsStore> provider2) {
        this.provider = provider2;
    }

    @Override
    public Object get() {
        return new ResultSettingsStoreFacade(this.provider.get());
    }
}
