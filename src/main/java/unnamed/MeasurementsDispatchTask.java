/*
 * Runnable that saves downloaded measurements and then signals completion on the main executor.
 * For each item whose data string is non-empty, it runs a MeasurementSaveTransaction on the
 * owner's Realm. Only after the loop does it post the callback, so every save has been issued
 * first.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.MeasurementsGetDataModel;
import pl.zalroto.dynoroad.rest.model.MeasurementsGetModel;

public final class MeasurementsDispatchTask implements Runnable {
    public final MeasurementsGetModel measurements;
    public final RealmOwner owner;
    public final Function0 callback;

    public MeasurementsDispatchTask(MeasurementsGetModel measurementsGetModel, RealmOwner realmOwner, Function0 callback) {
        this.measurements = measurementsGetModel;
        this.owner = realmOwner;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementsGetModel measurementsGetModel = this.measurements;
        RealmOwner realmOwner = this.owner;
        Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(measurementsGetModel, "$measurements");
        Intrinsics.checkNotNullParameter(realmOwner, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // getData must return a non-null collection, or the loop throws NullPointerException.
        for (MeasurementsGetDataModel measurementsGetDataModel : measurementsGetModel.getData()) {
            String data = measurementsGetDataModel.getData();
            // Null and empty payloads are skipped. For example, items with data "a", "" and null
            // lead to one save.
            if (!(data == null || data.length() == 0)) {
                // Each item goes through its own h0 call with its own transaction.
                realmOwner.getRealm().h0(new MeasurementSaveTransaction(realmOwner, measurementsGetDataModel));
            }
        }
        // The callback is posted whether or not any item was saved, including when the list is
        // empty.
        realmOwner.mainExecutor.execute(new FunctionRunnable(callback));
    }
}
