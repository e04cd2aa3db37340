package unnamed;

import io.realm.Realm;
import java.util.Optional;

import pl.zalroto.dynoroad.db.models.CarModel;

/**
 * Looks up the stored car with this remote id and hands it (a copy out of Realm, or empty when
 * there is none) to the callback on the main thread.
 */
public final class CarStoreLookupTask implements Runnable {
    public final CarStore store;
    public final Integer remoteId;
    public final OneArgCallback callback;

    public CarStoreLookupTask(CarStore store, Integer remoteId, OneArgCallback callback) {
        this.store = store;
        this.remoteId = remoteId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Realm realm = store.getRealm();
        CarModel car = realm.where(CarModel.class).equalTo("remoteId", remoteId).findFirst();
        Optional result = Optional.ofNullable(car == null ? null : realm.copyFromRealm(car));
        store.mainExecutor.execute(new CarModelResultTask(callback, result));
    }
}
