/*
 * Maps each Unit emission to ViewUtilsKt.fromAsyncUnit over a ClearStoreTask for the
 * performance-result store. The incoming value is only cast to Unit and never read, so another
 * type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ModelFlowMapper implements ThrowingFunction {
    public final ClearAllStoresUseCase useCase;

    public ModelFlowMapper(ClearAllStoresUseCase clearAllStoresUseCase) {
        this.useCase = clearAllStoresUseCase;
    }

    @Override
    public final Object apply(Object obj) {
        ClearAllStoresUseCase clearAllStoresUseCase = this.useCase;
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(clearAllStoresUseCase, "this$0");
        PerformanceResultStoreFacade facade = clearAllStoresUseCase.performanceResultStoreFacade;
        return ViewUtilsKt.fromAsyncUnit(new ClearStoreTask(facade.getStore()));
    }
}
