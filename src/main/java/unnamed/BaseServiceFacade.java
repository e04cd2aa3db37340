/*
 * Base for service facades that run an authorized request against the token store and deliver
 * results on the UI scheduler. performAndReloginIfRequired2 feeds each token-store emission to a
 * TokenOperationMapper built from the operation, this facade and errorValue, and hands any error
 * to ReloginOnUnauthorizedOperation. Both helpers receive this facade, and its public final fields
 * give them the auth facade, logger, token store and scheduler. Subclasses share these four
 * collaborators, which are fixed at construction and checked for null there.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import pl.zalroto.dynoroad.utils.Logger;

public abstract class BaseServiceFacade {

    public final AuthServiceFacade authServiceFacade;
    public final Scheduler uiScheduler;
    public final Logger logger;
    public final TokenStoreFacade tokenStoreFacade;

    public BaseServiceFacade(AuthServiceFacade mAuthServiceFacade, Logger mLogger, TokenStoreFacade mTokenStoreFacade, Scheduler mUiScheduler) {
        Intrinsics.checkNotNullParameter(mAuthServiceFacade, "mAuthServiceFacade");
        Intrinsics.checkNotNullParameter(mLogger, "mLogger");
        Intrinsics.checkNotNullParameter(mTokenStoreFacade, "mTokenStoreFacade");
        Intrinsics.checkNotNullParameter(mUiScheduler, "mUiScheduler");
        this.authServiceFacade = mAuthServiceFacade;
        this.logger = mLogger;
        this.tokenStoreFacade = mTokenStoreFacade;
        this.uiScheduler = mUiScheduler;
    }

    /**
     * Builds a bearer header value by prefixing the token, for example "abc" becomes "Bearer abc".
     */
    public final String generateAuthorizationHeader2(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        return Intrinsics.stringPlus("Bearer ",token);
    }

    public final <T> Observable<T> performAndReloginIfRequired2(final T errorValue,  Function1<? super String, ? extends Observable<T>> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // switchMap drops the in-flight request whenever the token store emits again, so only the
        // newest token's call can deliver. The second observeOn is needed because the fallback
        // stream from onErrorResumeNext would otherwise emit on whatever thread it runs on, not on
        // uiScheduler.
        Observable observable = tokenStoreFacade.getObservable().switchMap(new TokenOperationMapper(operation, this, errorValue)).observeOn(uiScheduler).onErrorResumeNext(new ReloginOnUnauthorizedOperation(this, errorValue, operation)).observeOn(uiScheduler);
        // The chain never yields null here, and the long text is only the message this check would
        // report.
        Intrinsics.checkNotNullExpressionValue(observable, "mTokenStoreFacade.getObservable()\n            .switchMap { optionalTokenModel ->\n                if (optionalTokenModel.isPresent) {\n                    operation(generateAuthorizationHeader(optionalTokenModel.get().api))\n                } else {\n                    Observable.just(errorValue)\n                }\n            }.observeOn(mUiScheduler)\n            .onErrorResumeNext { initialError: Throwable ->\n                if ((initialError is HttpException) && (initialError.code() == HttpURLConnection.HTTP_UNAUTHORIZED)) {\n                    mAuthServiceFacade.reloginObservable()\n                            .switchMap { authLoginResponseModel ->\n                                operation(generateAuthorizationHeader(authLoginResponseModel.token))\n                            }.onErrorResumeNext { secondError: Throwable ->\n                                mLogger.logNonProd(\n                                        \"BaseServiceFacade::performAndReloginIfRequired\", \"relogin failed:$secondError\")\n\n                                Observable.just(errorValue)\n                            }\n                } else {\n                    mLogger.logNonProd(\n                            \"BaseServiceFacade::performAndReloginIfRequired($errorValue,$operation)\",\n                            \"failure:${Log.getStackTraceString(initialError)}\")\n\n                    Observable.just(errorValue)\n                }\n            }.observeOn(mUiScheduler)");
        return observable;
    }

}
