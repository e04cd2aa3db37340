package unnamed;

import android.content.Context;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class ResultSettingsStoreFacadeFactory implements Provider {
    public final Provider<Context> provider;
    public final Provider<DataSource> dataSourceProvider;

    public ResultSettingsStoreFacadeFactory(Provider<Context> provider2, Provider<DataSource> dataSourceProvider) {
        this.provider = provider2;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        return new ResultSettingsStoreFacade(this.provider.get(), this.dataSourceProvider.get());
    }
}
