package unnamed;

import android.content.Context;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class ResultsViewModelFactory implements Provider2 {
    public final Provider2<Context> contextProvider;
    public final Provider2<HwStore> dbProvider;
    public final Provider2<HwStoreFacade> hwStoreFacadeProvider;
    public final Provider2<LanguageResolver> languageResolverProvider;
    public final Provider2<LingverWrapper> lingverWrapperProvider;
    public final Provider2<ClearAllStoresUseCase> clearAllStoresUseCaseProvider;
    public final Provider2<Logger> loggerProvider;
    public final Provider2<SettingsServiceFacade> settingsServiceFacadeProvider;
    public final Provider2<SettingsRepository> settingsRepositoryProvider;
    public final Provider2<TokenStoreFacade> tokenStoreFacadeProvider;

    public ResultsViewModelFactory(Provider2<Context> contextProvider,
                                   Provider2<HwStore> dbProvider,
                                   Provider2<HwStoreFacade> hwStoreFacadeProvider,
                                   Provider2<LanguageResolver> languageResolverProvider,
                                   Provider2<LingverWrapper> lingverWrapperProvider,
                                   Provider2<ClearAllStoresUseCase> clearAllStoresUseCaseProvider,
                                   Provider2<Logger> loggerProvider,
                                   Provider2<SettingsServiceFacade> settingsServiceFacadeProvider,
                                   Provider2<SettingsRepository> settingsRepositoryProvider,
                                   Provider2<TokenStoreFacade> tokenStoreFacadeProvider) {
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
