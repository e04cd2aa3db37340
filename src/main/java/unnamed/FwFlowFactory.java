package unnamed;

import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class FwFlowFactory implements Provider {
    public final Provider<AuthServiceFacade> accessTokenProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<SettingsService> settingsServiceProvider;
    public final Provider<TokenStoreFacade> tokenStoreProvider;
    public final Provider<Scheduler> uiSchedulerProvider;

    public FwFlowFactory(Provider<AuthServiceFacade> accessTokenProvider, Provider<Logger> loggerProvider, Provider<SettingsService> settingsServiceProvider, Provider<TokenStoreFacade> tokenStoreProvider, Provider<Scheduler> uiSchedulerProvider) {
        this.accessTokenProvider = accessTokenProvider;
        this.loggerProvider = loggerProvider;
        this.settingsServiceProvider = settingsServiceProvider;
        this.tokenStoreProvider = tokenStoreProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
    }

    @Override
    public Object get() {
        return new SettingsServiceFacade(this.accessTokenProvider.get(), this.loggerProvider.get(), this.settingsServiceProvider.get(), this.tokenStoreProvider.get(), this.uiSchedulerProvider.get());
    }
}
