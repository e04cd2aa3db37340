package unnamed;

import android.content.Context;

import javax.annotation.processing.Generated;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class DataServiceFactory implements Provider2 {
    public final Provider2<Context> contextProvider;
    public final Provider2<Scheduler2> preferencesProvider;
    public final Provider2<DataSource> repositoryProvider;
    public final Provider2<Scheduler2> secondaryProvider;

    public DataServiceFactory(Provider2<Context> contextProvider, Provider2<Scheduler2> preferencesProvider,
                              Provider2<DataSource> repositoryProvider, Provider2<Scheduler2> secondaryProvider) {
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
