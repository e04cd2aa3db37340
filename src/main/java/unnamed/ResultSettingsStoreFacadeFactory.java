package unnamed;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class ResultSettingsStoreFacadeFactory implements Provider2 {
    public final Provider2<ResultSettingsStore> provider;

    public ResultSettingsStoreFacadeFactory(Provider2<ResultSettingsStore> provider2) {
        this.provider = provider2;
    }

    @Override
    public Object get() {
        return new ResultSettingsStoreFacade(this.provider.get());
    }
}
