package unnamed;

import java.util.Objects;

public final class ReloginFallback implements ThrowingFunction {
    public final BaseServiceFacade service;
    public final Object item;

    public ReloginFallback(BaseServiceFacade baseServiceFacade, Object item) {
        this.service = baseServiceFacade;
        this.item = item;
    }

    /**
     * Fallback for a failed re-login. It logs the second error through logNonProd and emits the
     * stored item instead of the error. If the item is null, it throws instead.
     */
    @Override
    public final Object apply(Object o) {
        BaseServiceFacade baseServiceFacade = this.service;
        Object obj = this.item;
        Throwable throwable = (Throwable) o;
        NullChecks.checkNotNullParameter(baseServiceFacade, "this$0");
        NullChecks.checkNotNullParameter(throwable, "secondError");
        baseServiceFacade.logger.logNonProd("BaseServiceFacade::performAndReloginIfRequired", NullChecks.stringPlus("relogin failed:", throwable));
        Objects.requireNonNull(obj, "item is null");
        return new JustObservable<>(obj);
    }
}
