package unnamed;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(comments = "https://dagger.dev", value = "dagger.internal.codegen.ComponentProcessor")
public final class ServiceFactory4 implements d83 {
  public final d83<AuthServiceFacade> authServiceFacadeProvider;

  public final d83<Logger> loggerProvider;

  public final d83<TokenStoreFacade> tokenStoreFacadeProvider;

  public final d83<yw2> uiSchedulerProvider;

  public final d83<VehiclesApi> measurementRepositoryProvider;

  public ServiceFactory4(d83<AuthServiceFacade> authServiceFacadeProvider,
      d83<Logger> loggerProvider, d83<TokenStoreFacade> tokenStoreFacadeProvider,
      d83<yw2> uiSchedulerProvider,
      d83<VehiclesApi> measurementRepositoryProvider) {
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
    yw2 uiScheduler = uiSchedulerProvider.get();
    VehiclesApi measurementRepository = measurementRepositoryProvider.get();
    return new MeasurementServiceImpl(authServiceFacade, logger, tokenStoreFacade, uiScheduler, measurementRepository);
  }
}
