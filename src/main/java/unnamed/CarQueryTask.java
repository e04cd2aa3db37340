/*
 * Builds and runs a Realm query over CarModel rows on the calling thread. It sorts by name or by
 * last measurement timestamp and can keep only cars whose text fields contain a search string. The
 * matches are copied out of Realm into a plain list. That list is posted to the store's
 * uiScheduler together with the callback in a CarsResultTask. The store supplies the Realm both
 * for the query and for the copies.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.realm.Realm;
import io.realm.RealmResults;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;

import pl.zalroto.dynoroad.db.models.CarModel;

public final class CarQueryTask implements Runnable {
    public final CarStore realmProvider;
    public final Function1 callback;
    /**
     * When it is non-null it picks name-first sorting, and sortByDateAscending is then ignored.
     */
    public final Boolean sortAlphabeticallyAscending;
    /**
     * Consulted only when sortAlphabeticallyAscending is null; a null here takes the same branch
     * as false.
     */
    public final Boolean sortByDateAscending;

    /**
     * Null means no text filter, so every car is returned.
     */
    public final String searchBy;

    public CarQueryTask(CarStore carStore, Boolean bool, Boolean bool2, String str, Function1 function1) {
        this.realmProvider = carStore;
        this.sortAlphabeticallyAscending = bool;
        this.sortByDateAscending = bool2;
        this.searchBy = str;
        this.callback = function1;
    }

    @Override
    public final void run() {
        CarStore carStore = this.realmProvider;
        Boolean bool = this.sortAlphabeticallyAscending;
        Boolean bool2 = this.sortByDateAscending;
        String str = this.searchBy;
        Function1 function1 = this.callback;
        // Both checks throw before any database work when the store or the callback is null.
        Intrinsics.checkNotNullParameter(carStore, "");
        Intrinsics.checkNotNullParameter(function1, "$callback");
        Realm realm = carStore.getRealm();
        realm.d();
        RealmQuery query = new RealmQuery<>(realm, CarModel.class);
        Boolean trueValue = Boolean.TRUE;
        // areEqual accepts null, so a null flag matches neither TRUE nor FALSE and falls through
        // to the date branches. Example: null and false reach the last branch, which sorts by
        // timestamp first and then by name.
        if (Intrinsics.areEqual(bool, trueValue)) {
            // According to the message on the result check, true sorts by name ascending and then
            // by newest timestamp, and false reverses the name order.
            query.l("name", 1, "lastMeasurementUpdatedTimestampS", 2);
        } else if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
            query.l("name", 2, "lastMeasurementUpdatedTimestampS", 2);
        } else if (Intrinsics.areEqual(bool2, trueValue)) {
            query.l("lastMeasurementUpdatedTimestampS", 1, "name", 1);
        } else {
            query.l("lastMeasurementUpdatedTimestampS", 2, "name", 1);
        }
        if (str != null) {
            // According to the result check's message, these are case-insensitive contains
            // conditions joined by or, so a car matches when any one of the six fields contains
            // the text.
            query.a("brandName", str, 2);
            query.j();
            query.a("engineName", str, 2);
            query.j();
            query.a("modelName", str, 2);
            query.j();
            query.a("name", str, 2);
            query.j();
            query.a("registrationNumber", str, 2);
            query.j();
            query.a("vin", str, 2);
        }
        RealmResults results = query.f();
        Intrinsics.checkNotNullExpressionValue(results, "mRealm.where(CarModel::class.java)\n                    .run {\n                        when (sortAlphabeticallyAscending) {\n                            true -> sort(nameAttribute, Sort.ASCENDING, lastMeasurementUpdatedTimestampAttribute, Sort.DESCENDING)\n                            false -> sort(nameAttribute, Sort.DESCENDING, lastMeasurementUpdatedTimestampAttribute, Sort.DESCENDING)\n                            else -> when (sortByDateAscending) {\n                                true -> sort(lastMeasurementUpdatedTimestampAttribute, Sort.ASCENDING, nameAttribute, Sort.ASCENDING)\n                                else -> sort(lastMeasurementUpdatedTimestampAttribute, Sort.DESCENDING, nameAttribute, Sort.ASCENDING)\n                            }\n                        }\n                    }.run {\n                        searchBy?.run {\n                            contains(CarModel::brandName.name, this, Case.INSENSITIVE)\n                                    .or()\n                                    .contains(CarModel::engineName.name, this, Case.INSENSITIVE)\n                                    .or()\n                                    .contains(CarModel::modelName.name, this, Case.INSENSITIVE)\n                                    .or()\n                                    .contains(nameAttribute, this, Case.INSENSITIVE)\n                                    .or()\n                                    .contains(CarModel::registrationNumber.name, this, Case.INSENSITIVE)\n                                    .or()\n                                    .contains(CarModel::vin.name, this, Case.INSENSITIVE)\n                        } ?: this\n                    }.findAll()");
        // Presized to the number of results, because the results object is a collection.
        ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(results, 10));
        OsResults.Iterator iterator = results.new g();
        while (iterator.hasNext()) {
            CarModel model = (CarModel) iterator.next();
            // copyFromRealm yields detached copies that stay usable on the UI thread after this
            // worker thread moves on.
            arrayList.add((CarModel) carStore.getRealm().copyFromRealm(model));
        }
        // The callback runs later on the uiScheduler, never inline on this thread.
        carStore.uiScheduler.post(new CarsResultTask(function1, arrayList));
    }
}
