package unnamed;

import pl.zalroto.dynoroad.rest.model.MeasurementsGetDataModel;
import pl.zalroto.dynoroad.rest.model.MeasurementsGetModel;

public final class MeasurementsDispatchTask implements Runnable {
    public final MeasurementsGetModel measurements;
    public final RealmOwner owner;
    public final ra3 callback;

    public MeasurementsDispatchTask(MeasurementsGetModel measurementsGetModel, RealmOwner realmOwner, ra3 callback) {
        this.measurements = measurementsGetModel;
        this.owner = realmOwner;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementsGetModel measurementsGetModel = this.measurements;
        RealmOwner realmOwner = this.owner;
        ra3 callback = this.callback;
        xb3.e(measurementsGetModel, "$measurements");
        xb3.e(realmOwner, "this$0");
        xb3.e(callback, "$callback");
        // Each entry with non-empty data is saved in its own transaction. Entries with null or
        // empty data are skipped.
        for (MeasurementsGetDataModel measurementsGetDataModel : measurementsGetModel.getData()) {
            String data = measurementsGetDataModel.getData();
            if (!(data == null || data.length() == 0)) {
                realmOwner.getRealm().h0(new MeasurementSaveTransaction(realmOwner, measurementsGetDataModel));
            }
        }
        // The callback is posted after the loop, through callbackExecutor, even when no entry was
        // saved.
        realmOwner.callbackExecutor.post(new CallbackRunner(callback));
    }
}
