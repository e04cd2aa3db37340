/*
 * Looks up vehicle brands in the repository's Realm and hands detached copies to a callback on the
 * UI scheduler. When a brand id is given, the query matches that id. Otherwise it matches names
 * containing the input. Either way the results are sorted by name, each managed result is copied
 * out of Realm, and the list is wrapped with the callback in a BrandSearchResultTask and scheduled
 * directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmResults;
import io.realm.Realm;
import kotlin.jvm.functions.Function1;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;

import pl.zalroto.dynoroad.db.models.VehicleBrandModel;

public final class BrandSearchTask implements Runnable {
    public final VehicleBrandRepository presenter;
    public final Integer brandId;
    public final String input;
    public final Function1 callback;

    public BrandSearchTask(VehicleBrandRepository vehicleBrandRepository, Integer num, String str, Function1 oneArgCallback) {
        this.presenter = vehicleBrandRepository;
        this.brandId = num;
        this.input = str;
        this.callback = oneArgCallback;
    }

    @Override
    public final void run() {
        VehicleBrandRepository repository = this.presenter;
        Integer brandId = this.brandId;
        String input = this.input;
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        // The input must be non-null even when a brand id is given, although the id query does not
        // use it.
        Intrinsics.checkNotNullParameter(input, "$input");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Realm realm = repository.getRealm();
        // Realm throws here if the instance is already closed, before any query is built.
        realm.checkIfValid();
        RealmQuery query = new RealmQuery<>(realm, VehicleBrandModel.class);
        // A null id selects the name search; any non-null id, including zero, is matched exactly.
        if (brandId == null) {
            query.contains("name", input, 2);
        } else {
            query.equalTo("id", brandId);
        }
        query.sort("name", 1);
        RealmResults results = query.findAll();
        Intrinsics.checkNotNullExpressionValue(results, "mRealm.where(VehicleBrandModel::class.java)\n                    .run {\n                        if (brandId == null) {\n                            contains(VehicleBrandModel::name.name, input, Case.INSENSITIVE)\n                        } else {\n                            equalTo(VehicleBrandModel::id.name, brandId)\n                        }\n                    }\n                    .sort(VehicleBrandModel::name.name, Sort.ASCENDING)\n                    .findAll()");
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(results, 10));
        java.util.Iterator iterator = results.iterator();
        while (iterator.hasNext()) {
            VehicleBrandModel model = (VehicleBrandModel) iterator.next();
            // copyFromRealm gives unmanaged objects, which stay readable after the list leaves the
            // thread that ran the query.
            list.add((VehicleBrandModel) repository.getRealm().copyFromRealm(model));
        }
        repository.uiScheduler.scheduleDirect(new BrandSearchResultTask(callback, list));
    }
}
