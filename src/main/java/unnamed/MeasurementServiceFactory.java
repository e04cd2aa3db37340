package unnamed;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(
        comments = "https://dagger.dev",
        value = "dagger.internal.codegen.ComponentProcessor"
)
public final class MeasurementServiceFactory implements Provider2 {

    public final Provider2<AuthServiceFacade> serviceProvider;

    public final Provider2<Logger> loggerProvider;

    public final Provider2<PerformanceService> storeProvider;

    public final Provider2<TokenStoreFacade> tokenStoreProvider;

    public final Provider2<Scheduler2> schedulerProvider;

    public MeasurementServiceFactory(Provider2<AuthServiceFacade> serviceProvider,
                                     Provider2<Logger> loggerProvider, Provider2<PerformanceService> storeProvider,  Provider2<TokenStoreFacade> tokenStoreProvider,
                                     Provider2<Scheduler2> schedulerProvider) {
        this.serviceProvider = serviceProvider;
        this.loggerProvider = loggerProvider;
        this.storeProvider = storeProvider;
        this.tokenStoreProvider = tokenStoreProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        return new PerformancesPageLoader(serviceProvider.get(), loggerProvider.get(), storeProvider.get(), tokenStoreProvider.get(), schedulerProvider.get());
    }

}
