/*
 * Looks up the first car model that matches brand, engine, model, vehicle brand id and name in the
 * store's Realm, then hands the outcome to a callback on the store's main executor. The query runs
 * on whatever thread executes this task. The answer always comes back as an Optional, which is
 * empty when nothing matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Optional;
import io.realm.Realm;

import io.realm.RealmQuery;

import pl.zalroto.dynoroad.db.models.CarModel;

public final class CarModelLookupTask implements Runnable {
    public final CarStore store;
    public final String brandName;
    public final String engineName;
    public final String modelName;
    public final Integer vehicleBrandId;
    public final String name;
    public final OneArgCallback callback;

    public CarModelLookupTask(CarStore store, String brandName, String engineName, String modelName, Integer vehicleBrandId, String name, OneArgCallback callback) {
        this.store = store;
        this.brandName = brandName;
        this.engineName = engineName;
        this.modelName = modelName;
        this.vehicleBrandId = vehicleBrandId;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public final void run() {
        CarModel copiedModel;
        CarStore store = this.store;
        String brandName = this.brandName;
        String engineName = this.engineName;
        String modelName = this.modelName;
        Integer vehicleBrandId = this.vehicleBrandId;
        String name = this.name;
        OneArgCallback callback = this.callback;
        // Only the store and callback are null-checked. The brand, engine and model strings and
        // the brand id go into the query exactly as given.
        Intrinsics.checkNotNullParameter(store, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Realm realm = store.getRealm();
        realm.d();
        RealmQuery realmQuery = new RealmQuery(realm, CarModel.class);
        realmQuery.e("brandName", brandName, 1);
        realm.d();
        realmQuery.e("engineName", engineName, 1);
        realm.d();
        realmQuery.e("modelName", modelName, 1);
        realm.d();
        realmQuery.d("vehicleBrandId", vehicleBrandId);
        realm.d();
        // A null name is turned into an empty string, so a lookup with no name matches only
        // records whose name is "". Null is never passed as the name criterion.
        if (name == null) {
            name = "";
        }
        realmQuery.e("name", name, 1);
        // Takes the first match from the query, or null if no record satisfies all five criteria.
        CarModel carModel = (CarModel) realmQuery.g();
        if (carModel == null) {
            copiedModel = null;
        } else {
            // A found record is passed through the store Realm's X before it is wrapped, and that
            // returned object is what the callback receives.
            copiedModel = (CarModel) store.getRealm().X(carModel);
        }
        Optional result = Optional.ofNullable(copiedModel);
        Intrinsics.checkNotNullExpressionValue(result, "ofNullable(mRealm.where(CarModel::class.java)\n                    .equalTo(CarModel::brandName.name, brandName)\n                    .and()\n                    .equalTo(CarModel::engineName.name, engineName)\n                    .and()\n                    .equalTo(CarModel::modelName.name, modelName)\n                    .and()\n                    .equalTo(CarModel::vehicleBrandId.name, vehicleBrandId)\n                    .and()\n                    .equalTo(CarModel::name.name, name.orEmpty())\n                    .findFirst()\n                    ?.let { carModel ->\n                        mRealm.copyFromRealm(carModel)\n                    })");
        // The callback is not invoked here but posted as a CarModelResultTask. Its thread is
        // therefore set by mainExecutor, not by the thread that ran the query.
        store.mainExecutor.execute(new CarModelResultTask(callback, result));
    }
}
