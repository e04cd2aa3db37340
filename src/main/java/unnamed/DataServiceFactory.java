package unnamed;

import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

import android.content.Context;

import javax.annotation.processing.Generated;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class DataServiceFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<Scheduler> preferencesProvider;
    public final Provider<DataSource> repositoryProvider;
    public final Provider<Scheduler> secondaryProvider;

    public DataServiceFactory(Provider<Context> contextProvider, Provider<Scheduler> preferencesProvider,
                              Provider<DataSource> repositoryProvider, Provider<Scheduler> secondaryProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.repositoryProvider = repositoryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public Object get() {
        return new DbUiSchedulers(contextProvider.get(), preferencesProvider.get(), repositoryProvider.get(), secondaryProvider.get());
    }
}
