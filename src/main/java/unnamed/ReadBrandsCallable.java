/*
 * Reads every stored vehicle brand from the repository's Realm, sorted by name ascending, and
 * returns them as a plain list.
 */
package unnamed;

import io.realm.Realm;
import io.realm.Sort;
import java.util.List;
import java.util.concurrent.Callable;
import pl.zalroto.dynoroad.db.models.VehicleBrandModel;

/** The stored vehicle brands by name, copied out of Realm. */
public final class ReadBrandsCallable implements Callable<List<VehicleBrandModel>> {
    public final VehicleBrandRepository repository;

    public ReadBrandsCallable(VehicleBrandRepository repository) {
        this.repository = repository;
    }

    @Override
    public List<VehicleBrandModel> call() {
        Realm realm = repository.getRealm();
        // copyFromRealm returns unmanaged copies, so the list stays usable after this thread's
        // Realm is closed.
        return realm.copyFromRealm(realm.where(VehicleBrandModel.class).sort("name", Sort.ASCENDING).findAll());
    }
}
