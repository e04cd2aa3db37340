/*
 * Maps any incoming Unit to whatever getFirstObservable returns on the held facade. The input
 * value only marks that the mapping should run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class HwStoreFacadeAction implements ThrowingFunction {
    public final HwStoreFacade hwStoreFacade;

    @Override
    public final Object apply(Object obj) {
        HwStoreFacade hwStoreFacade = this.hwStoreFacade;
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(hwStoreFacade, "$hwStoreFacade");
        return hwStoreFacade.getFirstObservable();
    }

    public HwStoreFacadeAction(HwStoreFacade hwStoreFacade) {
        this.hwStoreFacade = hwStoreFacade;
    }
}
