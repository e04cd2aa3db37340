package unnamed;

import javax.inject.Provider;

import android.content.Context;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class ResultsViewModelFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<HwStore> dbProvider;
    public final Provider<HwStoreFacade> hwStoreFacadeProvider;
    public final Provider<LanguageResolver> languageResolverProvider;
    public final Provider<LingverWrapper> lingverWrapperProvider;
    public final Provider<ClearAllStoresUseCase> clearAllStoresUseCaseProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<SettingsServiceFacade> settingsServiceFacadeProvider;
    public final Provider<SettingsRepository> settingsRepositoryProvider;
    public final Provider<TokenStoreFacade> tokenStoreFacadeProvider;

    public ResultsViewModelFactory(Provider<Context> contextProvider,
                                   Provider<HwStore> dbProvider,
                                   Provider<HwStoreFacade> hwStoreFacadeProvider,
                                   Provider<LanguageResolver> languageResolverProvider,
                                   Provider<LingverWrapper> lingverWrapperProvider,
                                   Provider<ClearAllStoresUseCase> clearAllStoresUseCaseProvider,
                                   Provider<Logger> loggerProvider,
                                   Provider<SettingsServiceFacade> settingsServiceFacadeProvider,
                                   Provider<SettingsRepository> settingsRepositoryProvider,
                                   Provider<TokenStoreFacade> tokenStoreFacadeProvider) {
        this.contextProvider = contextProvider;
        this.dbProvider = dbProvider;
        this.hwStoreFacadeProvider = hwStoreFacadeProvider;
        this.languageResolverProvider = languageResolverProvider;
        this.lingverWrapperProvider = lingverWrapperProvider;
        this.clearAllStoresUseCaseProvider = clearAllStoresUseCaseProvider;
        this.loggerProvider = loggerProvider;
        this.settingsServiceFacadeProvider = settingsServiceFacadeProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.tokenStoreFacadeProvider = tokenStoreFacadeProvider;
    }

    @Override
    public Object get() {
        return new SettingsViewModel(this.contextProvider.get(),
                this.dbProvider.get(),
                this.hwStoreFacadeProvider.get(),
                this.languageResolverProvider.get(),
                this.lingverWrapperProvider.get(),
                this.clearAllStoresUseCaseProvider.get(),
                this.loggerProvider.get(),
                this.settingsServiceFacadeProvider.get(),
                this.settingsRepositoryProvider.get(),
                this.tokenStoreFacadeProvider.get());
    }
}
