package unnamed;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;
import java.util.List;
import kotlin.jvm.functions.Function1;
import pl.zalroto.dynoroad.db.models.VehicleModelModel;

/**
 * Runs on the repository's db scheduler: the models of the brand (by id, else by name) whose name
 * contains input (any case), by name, copied out of Realm and handed to the callback on the ui
 * scheduler.
 */
public final class ModelSearchTask implements Runnable {
    public final Integer brandId;
    public final VehicleBrandRepository repository;
    public final String brandName;
    public final String input;
    public final Function1 callback;

    public ModelSearchTask(Integer brandId, VehicleBrandRepository repository, String brandName, String input, Function1 callback) {
        this.brandId = brandId;
        this.repository = repository;
        this.brandName = brandName;
        this.input = input;
        this.callback = callback;
    }

    @Override
    public void run() {
        Realm realm = repository.getRealm();
        RealmQuery<VehicleModelModel> query = realm.where(VehicleModelModel.class);
        if (brandId != null) {
            query.equalTo("brandId", brandId);
        } else {
            query.equalTo("brandName", brandName);
        }
        List<VehicleModelModel> models = realm.copyFromRealm(query.contains("name", input, Case.INSENSITIVE).sort("name", Sort.ASCENDING).findAll());
        repository.uiScheduler.scheduleDirect(new BrandSearchResultTask(callback, models));
    }
}
