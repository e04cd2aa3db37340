package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.zalroto.dynoroad.db.models.VehiclesTimestampModel;

/**
 * Saves when the brand catalogue was downloaded (VehiclesTimestampModel.brandsTimestamp, the row
 * created when missing), then reports Unit to the callback on the ui scheduler.
 */
public final class DelayedEmitRunnable implements Runnable {
    public final DatabaseSchedulers owner;
    public final Function1 callback;
    public final long timestamp;

    public DelayedEmitRunnable(DatabaseSchedulers owner, Function1 callback, long timestamp) {
        this.owner = owner;
        this.callback = callback;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        owner.getRealm().executeTransaction(realm -> {
            VehiclesTimestampModel model = realm.where(VehiclesTimestampModel.class).findFirst();
            if (model == null) {
                model = realm.copyToRealm(new VehiclesTimestampModel());
            }
            model.setBrandsTimestamp(timestamp);
        });
        owner.uiScheduler.scheduleDirect(() -> callback.invoke(Unit.INSTANCE));
    }
}
