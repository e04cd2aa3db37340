package unnamed;

import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

import android.content.Context;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class ProviderFactory6 implements Provider {
    public final Provider<Context> contextProvider2;

    public final Provider<Scheduler> sharedPrefsProvider;

    public final Provider<DataSource> repositoryProvider;

    public final Provider<Scheduler> otherPrefsProvider;

    public ProviderFactory6(Provider<Context> contextProvider2,
                            Provider<Scheduler> sharedPrefsProvider, Provider<DataSource> repositoryProvider,
                            Provider<Scheduler> otherPrefsProvider) {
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
