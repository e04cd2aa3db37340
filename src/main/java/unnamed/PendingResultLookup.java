/*
 * Function that takes a pending measurement result ID string and returns whatever the store
 * facade's findById gives for it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up a pending measurement result by its ID.
 */
public final class PendingResultLookup implements ThrowingFunction {

    public final PendingMeasurementResultStoreFacade store;

    public PendingResultLookup(PendingMeasurementResultStoreFacade pendingResultStoreFacade) {
        this.store = pendingResultStoreFacade;
    }

    @Override
    public final Object apply(Object obj) {

        final PendingMeasurementResultStoreFacade storeFacade = this.store;
        final String pendingMeasurementResultId = (String) obj;



        // These checks fail fast on a null store or a null ID before the store is queried; the
        // quoted strings are the names used in the failure message.
        Intrinsics.checkNotNullParameter(storeFacade, "$pendingMeasurementResultStoreFacade");



        Intrinsics.checkNotNullExpressionValue(pendingMeasurementResultId, "pendingMeasurementResultId");

        return storeFacade.findById(pendingMeasurementResultId);
    }
}
