package unnamed;

import pl.zalroto.dynoroad.db.models.VehiclesTimestampModel;

/** Reads the stored brands timestamp and hands it to the callback, on the thread that runs it. */
public final class DatabaseLoadTask implements Runnable {
    public final SingleRowStore<VehiclesTimestampModel> store;
    public final OneArgCallback callback;

    public DatabaseLoadTask(SingleRowStore<VehiclesTimestampModel> store, OneArgCallback callback) {
        this.store = store;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.invoke(store.findOrCreate().getBrandsTimestamp());
    }
}
