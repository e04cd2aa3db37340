/*
 * Saves a pending measurement as a stored result inside one Realm transaction, then hands the
 * callback to the owner's main executor. Being a Runnable, it runs the transaction on whatever
 * thread runs it; only the callback is moved to owner.mainExecutor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel;

/**
 * Stores a pending measurement as a result (SaveMeasurementTransaction), then posts the callback
 * to the store's main-thread executor.
 */
public final class PendingMeasurementSaveTask implements Runnable {
    public final RealmOwner owner;
    public final Function0 callback;
    public final PendingMeasurementResultModel pendingMeasurementResultModel;
    public final Integer carRemoteId;
    public final String name;
    public final int normalization;
    public final int remoteId;
    public final int transmission;

    /**
     * normalization, remoteId and transmission are three ints in a row that callers must pass in
     * exactly this order.
     */
    public PendingMeasurementSaveTask(RealmOwner owner, Function0 callback, PendingMeasurementResultModel pendingMeasurementResultModel,
                                      Integer carRemoteId, String name, int normalization, int remoteId, int transmission) {
        this.owner = owner;
        this.callback = callback;
        this.pendingMeasurementResultModel = pendingMeasurementResultModel;
        this.carRemoteId = carRemoteId;
        this.name = name;
        this.normalization = normalization;
        this.remoteId = remoteId;
        this.transmission = transmission;
    }

    @Override
    public void run() {
        // executeTransaction returns only after the transaction finishes, so the callback is
        // posted after the save. If the transaction throws, run stops and the callback is never
        // posted.
        owner.getRealm().executeTransaction(new SaveMeasurementTransaction(owner, pendingMeasurementResultModel, carRemoteId, name,
                normalization, remoteId, transmission));
        owner.mainExecutor.execute(new FunctionRunnable(callback));
    }
}
