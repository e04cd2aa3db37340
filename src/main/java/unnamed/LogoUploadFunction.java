/*
 * An RxJava function that receives a pair of a changed flag and logo bytes, and returns an
 * observable of the upload outcome. When the flag is true, it builds an upload operation and runs
 * it for each value of the token store stream, falling back to a relogin operation on error. The
 * reply is then mapped through OptionalResponseMapper. When the flag is false, it emits a single
 * empty Optional without making any request.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;

import java.util.Optional;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class LogoUploadFunction implements Function {

    public final AuthServiceFacade authServiceFacade;

    public LogoUploadFunction(AuthServiceFacade authServiceFacade) {
        this.authServiceFacade = authServiceFacade;
    }

    @Override
    public final Object apply(final Object input) {
        // The pair's first element must be a Boolean and its second a byte array; other types fail
        // with ClassCastException in uploadIfChanged.
        final Pair pair = (Pair) input;
        return uploadIfChanged(authServiceFacade, pair);
    }

    // Uploads the logo only when it changed; otherwise emits an empty result.
    public static final Observable uploadIfChanged(final AuthServiceFacade $authServiceFacade, final Pair pair2) {
        Intrinsics.checkNotNullParameter($authServiceFacade, "$authServiceFacade");
        final Boolean changed = (Boolean) pair2.getFirst();
        final byte[] logoData = (byte[]) pair2.getSecond();
        // Unboxing here means a null flag throws NullPointerException.
        if (changed) {
            Intrinsics.checkNotNullExpressionValue(logoData, "logoData");
            Intrinsics.checkNotNullParameter(logoData, "imageData");
            // The same false value is handed to both the token mapper and the relogin fallback.
            Boolean bo = Boolean.FALSE;
            final LogoUploadOperation operation = new LogoUploadOperation($authServiceFacade, logoData);
            final BaseServiceFacade facade = new AuthOperationsFacade($authServiceFacade);
            // Each new token emission switches to a fresh upload attempt and drops any attempt
            // still running. Results are observed on the UI scheduler, and any error is handed to
            // ReloginOnUnauthorizedOperation, built from the same facade, flag and operation.
            final Observable cacheApiObservable = $authServiceFacade.tokenStoreFacade.getObservable().switchMap(new TokenOperationMapper(operation, facade, bo)).observeOn($authServiceFacade.uiScheduler).onErrorResumeNext(new ReloginOnUnauthorizedOperation(facade, bo, operation));
            Intrinsics.checkNotNullExpressionValue(cacheApiObservable,
                    "mTokenStoreFacade.getObservable()\n            .switchMap { optionalTokenModel ->\n                if (optionalTokenModel.isPresent) {\n                    operation(generateAuthorizationHeader(optionalTokenModel.get().api))\n                } else {\n                    Observable.just(errorValue)\n                }\n            }.observeOn(mUiScheduler)\n            .onErrorResumeNext { initialError: Throwable ->\n                if ((initialError is HttpException) && (initialError.code() == HttpURLConnection.HTTP_UNAUTHORIZED)) {\n                    reloginObservable().switchMap { authLoginResponseModel ->\n                        operation(generateAuthorizationHeader(authLoginResponseModel.token))\n                    }.onErrorResumeNext { secondError: Throwable ->\n                        mLogger.logNonProd(\n                                \"AuthServiceFacade::performAndReloginIfRequired\", \"relogin failed:$secondError\")\n\n                        Observable.just(errorValue)\n                    }\n                } else {\n                    Observable.just(errorValue)\n                }\n            }");
            return cacheApiObservable.map(OptionalResponseMapper.INSTANCE);
        }
        // An unchanged logo sends no request; subscribers receive exactly one empty Optional,
        // followed by completion.
        return new ObservableJust<>(Optional.empty());
    }
}
