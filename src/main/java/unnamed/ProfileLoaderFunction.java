/*
 * On each Unit emission, wraps a ClearStoreTask over the use case's token store delegate with
 * ViewUtilsKt.fromAsyncUnit, and returns that result for the caller to subscribe to.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.Objects;

public final class ProfileLoaderFunction implements Function {

    public final ClearAllStoresUseCase useCase;

    public ProfileLoaderFunction(ClearAllStoresUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Object apply(Object obj) {
        ClearAllStoresUseCase clearAllStoresUseCase = this.useCase;
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(clearAllStoresUseCase, "this$0");
        TokenStoreFacade tokenStoreFacade = clearAllStoresUseCase.tokenStoreFacade;
        // Throws NullPointerException before any task is built if the use case has no token store
        // facade.
        Objects.requireNonNull(tokenStoreFacade);
        return ViewUtilsKt.fromAsyncUnit(new ClearStoreTask(tokenStoreFacade.getDelegate()));
    }
}
