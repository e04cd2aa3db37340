/*
 * Error fallback used when relogin itself fails. It logs the error through the facade's logger and
 * replaces the failure with an Observable of the captured item, so the stream continues with that
 * item instead of erroring.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

public final class ReloginFallback2 implements Function {
    public final AuthServiceFacade f$0;
    public final Object f$1;

    public ReloginFallback2(AuthServiceFacade authServiceFacade, Object obj) {
        this.f$0 = authServiceFacade;
        this.f$1 = obj;
    }

    @Override
    public final Object apply(Object obj) {
        AuthServiceFacade this$0 = this.f$0;
        Object item = this.f$1;
        Throwable secondError = (Throwable) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(secondError, "secondError");
        this$0.logger.logNonProd("AuthServiceFacade::performAndReloginIfRequired", Intrinsics.stringPlus("relogin failed:", secondError));
        // A null captured item throws NullPointerException here with the message item is null.
        Objects.requireNonNull(item, "item is null");
        return Observable.just(item);
    }
}
