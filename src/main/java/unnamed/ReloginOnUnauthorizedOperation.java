/*
 * Error handler for a service call that maps a failure to a replacement Observable. For errors
 * other than 401, the failure is logged with its stack trace, and the stream emits the default
 * item once instead of the error. Subscribers then see the default instead of a failure.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;

import android.util.Log;

import java.util.Objects;

import retrofit2.HttpException;

public final class ReloginOnUnauthorizedOperation implements Function {
    public final BaseServiceFacade facade;
    public final Object item;
    public final Function1 operation;

    public ReloginOnUnauthorizedOperation(BaseServiceFacade baseServiceFacade, Object obj, Function1 function1) {
        this.facade = baseServiceFacade;
        this.item = obj;
        this.operation = function1;
    }

    @Override
    public final Object apply(Object obj) {
        BaseServiceFacade baseServiceFacade = this.facade;
        Object item = this.item;
        Function1 operation = this.operation;
        Throwable initialError = (Throwable) obj;
        Intrinsics.checkNotNullParameter(baseServiceFacade, "this$0");
        Intrinsics.checkNotNullParameter(operation, "$operation");
        Intrinsics.checkNotNullParameter(initialError, "initialError");
        Observable result;
        // 401 means the token expired: log in again and repeat the operation
        if (initialError instanceof HttpException && ((HttpException) initialError).code() == 401) {
            // The repeated call is built by TokenOperationMapper2 from the operation. Errors after
            // this point, including a failed relogin, go to ReloginFallback together with the same
            // default item.
            result = baseServiceFacade.authServiceFacade.reloginObservable()
                    .switchMap(new TokenOperationMapper2(operation, baseServiceFacade))
                    .onErrorResumeNext(new ReloginFallback(baseServiceFacade, item));
        } else {
            baseServiceFacade.logger.logNonProd("BaseServiceFacade::performAndReloginIfRequired(" + item + "," + operation + ")",
                    Intrinsics.stringPlus("failure:", Log.getStackTraceString(initialError)));
            // A null default item throws NullPointerException here instead of producing an empty
            // stream.
            Objects.requireNonNull(item, "item is null");
            result = Observable.just(item);
        }
        return result;
    }
}
