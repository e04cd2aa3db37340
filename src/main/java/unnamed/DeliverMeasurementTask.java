/*
 * Runnable that passes one pending measurement result to a one-argument callback when run. This
 * lets the delivery be posted to an executor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel;

public final class DeliverMeasurementTask implements Runnable {
    public final OneArgCallback callback;
    public final PendingMeasurementResultModel measurement;

    public DeliverMeasurementTask(OneArgCallback oneArgCallback, PendingMeasurementResultModel pendingMeasurementResultModel) {
        this.callback = oneArgCallback;
        this.measurement = pendingMeasurementResultModel;
    }

    @Override
    public final void run() {
        OneArgCallback oneArgCallback = this.callback;
        PendingMeasurementResultModel pendingMeasurementResultModel = this.measurement;
        // Only the callback is null-checked. The measurement is passed through as stored, so the
        // callback may receive null.
        Intrinsics.checkNotNullParameter(oneArgCallback, "$callback");
        oneArgCallback.invoke(pendingMeasurementResultModel);
    }
}
