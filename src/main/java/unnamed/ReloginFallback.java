/*
 * RxJava error handler for a failed relogin. It logs the error through the facade's non-production
 * logger and resumes with an Observable that emits only the stored item, so the error is not
 * rethrown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

public final class ReloginFallback implements Function {
    public final BaseServiceFacade service;
    public final Object item;

    public ReloginFallback(BaseServiceFacade baseServiceFacade, Object item) {
        this.service = baseServiceFacade;
        this.item = item;
    }

    @Override
    public final Object apply(Object o) {
        BaseServiceFacade baseServiceFacade = this.service;
        Object obj = this.item;
        Throwable throwable = (Throwable) o;
        Intrinsics.checkNotNullParameter(baseServiceFacade, "this$0");
        Intrinsics.checkNotNullParameter(throwable, "secondError");
        baseServiceFacade.logger.logNonProd("BaseServiceFacade::performAndReloginIfRequired", Intrinsics.stringPlus("relogin failed:", throwable));
        // A null item throws NullPointerException with this message instead of producing an
        // Observable.
        Objects.requireNonNull(obj, "item is null");
        return Observable.just(obj);
    }
}
