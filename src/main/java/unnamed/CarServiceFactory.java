package unnamed;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(
        comments = "https://dagger.dev",
        value = "dagger.internal.codegen.ComponentProcessor"
)
public final class CarServiceFactory implements Provider2 {
    public final Provider2<AuthService> authServiceProvider;

    public final Provider2<Logger> loggerProvider;

    public final Provider2<TokenStoreFacade> tokenStoreProvider;

    public final Provider2<Scheduler2> schedulerProvider;

    public CarServiceFactory(Provider2<AuthService> authServiceProvider,
                             Provider2<Logger> loggerProvider, Provider2<TokenStoreFacade> tokenStoreProvider,
                             Provider2<Scheduler2> schedulerProvider) {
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
