package unnamed;

import io.realm.Realm;
import io.realm.Sort;
import java.util.List;

import pl.zalroto.dynoroad.db.models.VehicleBrandModel;

/**
 * Loads every stored vehicle brand, by name, and hands them (copies out of Realm) to the callback
 * on the ui scheduler.
 */
public final class BrandsRequest implements Runnable {
    public final VehicleBrandRepository repository;
    public final OneArgCallback callback;

    public BrandsRequest(VehicleBrandRepository repository, OneArgCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Realm realm = repository.getRealm();
        List<VehicleBrandModel> brands = realm.copyFromRealm(realm.where(VehicleBrandModel.class).sort("name", Sort.ASCENDING).findAll());
        repository.uiScheduler.scheduleDirect(new CallbackBrandsTask(callback, brands));
    }
}
