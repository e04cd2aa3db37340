package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class ServiceFactory4 implements Provider {
  public final Provider<AuthServiceFacade> authServiceFacadeProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<TokenStoreFacade> tokenStoreFacadeProvider;

  public final Provider<Scheduler> uiSchedulerProvider;

  public final Provider<VehiclesApi> measurementRepositoryProvider;

  public ServiceFactory4(Provider<AuthServiceFacade> authServiceFacadeProvider,
      Provider<Logger> loggerProvider, Provider<TokenStoreFacade> tokenStoreFacadeProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<VehiclesApi> measurementRepositoryProvider) {
    this.authServiceFacadeProvider = authServiceFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.tokenStoreFacadeProvider = tokenStoreFacadeProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.measurementRepositoryProvider = measurementRepositoryProvider;
  }

  @Override
  public Object get() {
    AuthServiceFacade authServiceFacade = authServiceFacadeProvider.get();
    Logger logger = loggerProvider.get();
    TokenStoreFacade tokenStoreFacade = tokenStoreFacadeProvider.get();
    Scheduler uiScheduler = uiSchedulerProvider.get();
    VehiclesApi measurementRepository = measurementRepositoryProvider.get();
    return new VehiclesServiceFacade(authServiceFacade, logger, tokenStoreFacade, uiScheduler, measurementRepository);
  }
}
