/*
 * Ignores its input and returns whatever the captured HwStoreFacade's getStore gives, each time
 * apply runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HwStoreProvider
        implements ThrowingFunction {

    public final HwStoreFacade hwStoreFacade;

    public HwStoreProvider(final HwStoreFacade hwStoreFacade) {
        this.hwStoreFacade = hwStoreFacade;
    }

    @Override
    public final Object apply(final Object o) {
        HwStoreFacade hwStoreFacade = this.hwStoreFacade;
        // A facade that was stored as null fails here before getStore is called.
        Intrinsics.checkNotNullParameter(hwStoreFacade, "$hwStoreFacade");
        return hwStoreFacade.getStore();
    }
}
