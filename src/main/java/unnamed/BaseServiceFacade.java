package unnamed;

import pl.zalroto.dynoroad.utils.Logger;

public abstract class BaseServiceFacade {

    public final AuthServiceFacade authServiceFacade;
    public final yw2 uiScheduler;
    public final Logger logger;
    public final TokenStoreFacade tokenStoreFacade;

    /**
     * All four dependencies are checked on construction and shared by subclasses.
     */
    public BaseServiceFacade(AuthServiceFacade mAuthServiceFacade, Logger mLogger, TokenStoreFacade mTokenStoreFacade, yw2 mUiScheduler) {
        xb3.e(mAuthServiceFacade, "mAuthServiceFacade");
        xb3.e(mLogger, "mLogger");
        xb3.e(mTokenStoreFacade, "mTokenStoreFacade");
        xb3.e(mUiScheduler, "mUiScheduler");
        this.authServiceFacade = mAuthServiceFacade;
        this.logger = mLogger;
        this.tokenStoreFacade = mTokenStoreFacade;
        this.uiScheduler = mUiScheduler;
    }

    /**
     * Prefixes the token with the Bearer scheme, so token abc gives "Bearer abc".
     */
    public final String generateAuthorizationHeader2(String token) {
        xb3.e(token, "token");
        return xb3.j("Bearer ",token);
    }

    /**
     * errorValue is emitted in place of an error, so subscribers get a value rather than a
     * failure.
     */
    public final <T> tw2<T> performAndReloginIfRequired2(final T errorValue,  cb3<? super String, ? extends tw2<T>> operation) {
        xb3.e(operation, "operation");
        // The stored token feeds the operation. On failure, the relogin handler takes over. Both
        // stages are observed on uiScheduler, so the fallback also arrives there.
        tw2 observable = tokenStoreFacade.getObservable().L(new TokenOperationMapper(operation, this, errorValue)).C(uiScheduler).D(new ReloginOnUnauthorizedOperation(this, errorValue, operation)).C(uiScheduler);
        xb3.d(observable, "mTokenStoreFacade.getObservable()\n            .switchMap { optionalTokenModel ->\n                if (optionalTokenModel.isPresent) {\n                    operation(generateAuthorizationHeader(optionalTokenModel.get().api))\n                } else {\n                    Observable.just(errorValue)\n                }\n            }.observeOn(mUiScheduler)\n            .onErrorResumeNext { initialError: Throwable ->\n                if ((initialError is HttpException) && (initialError.code() == HttpURLConnection.HTTP_UNAUTHORIZED)) {\n                    mAuthServiceFacade.reloginObservable()\n                            .switchMap { authLoginResponseModel ->\n                                operation(generateAuthorizationHeader(authLoginResponseModel.token))\n                            }.onErrorResumeNext { secondError: Throwable ->\n                                mLogger.logNonProd(\n                                        \"BaseServiceFacade::performAndReloginIfRequired\", \"relogin failed:$secondError\")\n\n                                Observable.just(errorValue)\n                            }\n                } else {\n                    mLogger.logNonProd(\n                            \"BaseServiceFacade::performAndReloginIfRequired($errorValue,$operation)\",\n                            \"failure:${Log.getStackTraceString(initialError)}\")\n\n                    Observable.just(errorValue)\n                }\n            }.observeOn(mUiScheduler)");
        return observable;
    }

}
