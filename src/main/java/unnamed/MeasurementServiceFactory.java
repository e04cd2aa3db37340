package unnamed;

import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(
        comments = "https://dagger.dev",
        value = "dagger.internal.codegen.ComponentProcessor"
)
public final class MeasurementServiceFactory implements Provider {

    public final Provider<AuthServiceFacade> serviceProvider;

    public final Provider<Logger> loggerProvider;

    public final Provider<PerformanceService> storeProvider;

    public final Provider<TokenStoreFacade> tokenStoreProvider;

    public final Provider<Scheduler> schedulerProvider;

    public MeasurementServiceFactory(Provider<AuthServiceFacade> serviceProvider,
                                     Provider<Logger> loggerProvider, Provider<PerformanceService> storeProvider,  Provider<TokenStoreFacade> tokenStoreProvider,
                                     Provider<Scheduler> schedulerProvider) {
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
