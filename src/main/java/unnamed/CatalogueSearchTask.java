package unnamed;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.Sort;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Runs on the repository's db scheduler: the rows of one catalogue kind (models, engines) of the
 * brand (by id, else by name) whose name field contains input (any case), sorted by it, copied out of
 * Realm and handed to the callback on the ui scheduler.
 */
public abstract class CatalogueSearchTask<T extends RealmModel> implements Runnable {
    public final Class<T> type;
    public final String nameField;
    public final Integer brandId;
    public final VehicleBrandRepository repository;
    public final String brandName;
    public final String input;
    public final Function1 callback;

    protected CatalogueSearchTask(Class<T> type, String nameField, Integer brandId, VehicleBrandRepository repository, String brandName, String input, Function1 callback) {
        this.type = type;
        this.nameField = nameField;
        this.brandId = brandId;
        this.repository = repository;
        this.brandName = brandName;
        this.input = input;
        this.callback = callback;
    }

    @Override
    public void run() {
        Realm realm = repository.getRealm();
        RealmQuery<T> query = realm.where(type);
        if (brandId != null) {
            query.equalTo("brandId", brandId);
        } else {
            query.equalTo("brandName", brandName);
        }
        List<T> found = realm.copyFromRealm(query.contains(nameField, input, Case.INSENSITIVE).sort(nameField, Sort.ASCENDING).findAll());
        repository.uiScheduler.scheduleDirect(new BrandSearchResultTask(callback, found));
    }
}
