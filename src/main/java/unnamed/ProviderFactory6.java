package unnamed;

import android.content.Context;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class ProviderFactory6 implements Provider2 {
    public final Provider2<Context> contextProvider2;

    public final Provider2<Scheduler2> sharedPrefsProvider;

    public final Provider2<DataSource> repositoryProvider;

    public final Provider2<Scheduler2> otherPrefsProvider;

    public ProviderFactory6(Provider2<Context> contextProvider2,
                            Provider2<Scheduler2> sharedPrefsProvider, Provider2<DataSource> repositoryProvider,
                            Provider2<Scheduler2> otherPrefsProvider) {
        this.contextProvider2 = contextProvider2;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.repositoryProvider = repositoryProvider;
        this.otherPrefsProvider = otherPrefsProvider;
    }

    @Override
    public Object get() {
        return new DatabaseSchedulers(contextProvider2.get(), sharedPrefsProvider.get(), repositoryProvider.get(), otherPrefsProvider.get());
    }
}
