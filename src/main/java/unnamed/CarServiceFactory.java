package unnamed;

import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(
        comments = "https://dagger.dev",
        value = "dagger.internal.codegen.ComponentProcessor"
)
public final class CarServiceFactory implements Provider {
    public final Provider<AuthService> authServiceProvider;

    public final Provider<Logger> loggerProvider;

    public final Provider<TokenStoreFacade> tokenStoreProvider;

    public final Provider<Scheduler> schedulerProvider;

    public CarServiceFactory(Provider<AuthService> authServiceProvider,
                             Provider<Logger> loggerProvider, Provider<TokenStoreFacade> tokenStoreProvider,
                             Provider<Scheduler> schedulerProvider) {
        this.authServiceProvider = authServiceProvider;
        this.loggerProvider = loggerProvider;
        this.tokenStoreProvider = tokenStoreProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        return new AuthServiceFacade(authServiceProvider.get(), loggerProvider.get(), tokenStoreProvider.get(), schedulerProvider.get());
    }

}
