/*
 * Reads and writes vehicle brands, models and engines in a Realm database. findBrandById and
 * searchByName query on the caller's thread. The other methods post their work to dbScheduler, and
 * save and clear then post their callback to uiScheduler once their transaction returns.
 */
package unnamed;

import android.content.Context;

import io.reactivex.rxjava3.core.Scheduler;
import io.realm.Realm;
import io.realm.RealmAny;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Case;
import io.realm.Sort;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.realm.internal.TableQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import pl.zalroto.dynoroad.db.models.VehicleBrandModel;
import pl.zalroto.dynoroad.db.models.VehicleEngineModel;
import pl.zalroto.dynoroad.db.models.VehicleEnginesTimestampModel;
import pl.zalroto.dynoroad.db.models.VehicleModelModel;
import pl.zalroto.dynoroad.db.models.VehicleModelsTimestampModel;
import pl.zalroto.dynoroad.rest.model.VehiclesBrandsModel;
import pl.zalroto.dynoroad.rest.model.VehiclesEnginesModel;
import pl.zalroto.dynoroad.rest.model.VehiclesModelsModel;

public final class VehicleBrandRepository extends RealmProvider {
    /**
     * Runs the searches, saves and clear.
     */
    public final Scheduler dbScheduler;
    /**
     * Receives the completion callbacks of save and clear.
     */
    public final Scheduler uiScheduler;

    public VehicleBrandRepository(Context context, Scheduler mDbScheduler, DataSource preconditions, Scheduler mUiScheduler) {
        super(context, preconditions);
        this.dbScheduler = mDbScheduler;
        this.uiScheduler = mUiScheduler;
    }

    // queries the first brand whose "id" equals the given value
    public final VehicleBrandModel findBrandById(int i) {
        preconditions.check();
        Realm realm = getRealm();
        realm.checkIfValid();
        boolean notModel = !RealmModel.class.isAssignableFrom(VehicleBrandModel.class);
        if (notModel) {
            throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
        }
        TableQuery query = realm.schema.getTableInfo(VehicleBrandModel.class).table.where();
        Integer id = i;
        realm.checkIfValid();
        query.a(realm.getSchema().keyPathMapping, "id", RealmAny.valueOf(id));
        realm.checkIfValid();
        realm.checkNotClosed();
        RealmModel found = null;
        if (!notModel) {
            query.d();
            // A negative row index means no brand matched, so found stays null and the method
            // returns null.
            long nativeFind = query.nativeFind(query.k);
            if (nativeFind >= 0L) {
                found = realm.get(VehicleBrandModel.class, null, nativeFind);
            }
        }
        return (VehicleBrandModel) found;
    }

    public final List<VehicleBrandModel> searchByName(String str) {
        preconditions.check();
        Realm realm = getRealm();
        realm.checkIfValid();
        RealmQuery query = new RealmQuery<>(realm, VehicleBrandModel.class);
        query.a("name", str, 2);
        // checkNotNullExpressionValue throws NullPointerException, with the given message, if the
        // query returns null.
        RealmResults results = query.f();
        Intrinsics.checkNotNullExpressionValue(results, "mRealm.where(VehicleBrandModel::class.java)\n                    .contains(VehicleBrandModel::name.name, input, Case.INSENSITIVE)\n                    .findAll()");
        return results;
    }

    /** Brands whose name contains input (any case), or the brand brandId when given; by name. */
    public final void getBrandsMatching(String input, Integer brandId, Consumer<List<VehicleBrandModel>> callback) {
        // The task receives a function that forwards the list to the Java Consumer and returns
        // Unit. The thread it calls back on is set by the task, not here.
        dbScheduler.scheduleDirect(new BrandSearchTask(this, brandId, input, brands -> {
            callback.accept((List<VehicleBrandModel>) brands);
            return Unit.INSTANCE;
        }));
    }

    /** Models of the brand (by id, else by name) whose name contains input (any case); by name. */
    public final void getModelsMatching(String brandName, Integer brandId, String input, Consumer<List<VehicleModelModel>> callback) {
        // ModelSearchTask takes brandId before the repository, unlike BrandSearchTask.
        dbScheduler.scheduleDirect(new ModelSearchTask(brandId, this, brandName, input, models -> {
            callback.accept((List<VehicleModelModel>) models);
            return Unit.INSTANCE;
        }));
    }

    /** Engines of the brand (by id, else by name) whose full name contains input (any case); by name. */
    public final void getEnginesMatching(String brandName, Integer brandId, String input, Consumer<List<VehicleEngineModel>> callback) {
        dbScheduler.scheduleDirect(new EngineSearchTask(brandId, this, brandName, input, engines -> {
            callback.accept((List<VehicleEngineModel>) engines);
            return Unit.INSTANCE;
        }));
    }

    public final void save(VehiclesBrandsModel brands, Consumer<List<VehicleBrandModel>> callback) {
        dbScheduler.scheduleDirect(() -> {
            // The same list is handed to VehicleBrandsSaver and then to the callback, which gets
            // its contents after the transaction.
            List savedBrands = new ArrayList();
            getRealm().executeTransaction(new VehicleBrandsSaver(this, brands, savedBrands));
            // If executeTransaction throws, this line is skipped and the callback is never posted.
            uiScheduler.scheduleDirect(() -> callback.accept(savedBrands));
        });
    }

    public final void save(int brandId, String brandName, VehiclesModelsModel models, Runnable callback) {
        dbScheduler.scheduleDirect(() -> {
            // The save overloads differ only in their third parameter type, models here and
            // engines below.
            getRealm().executeTransaction(new SaveVehicleModelsTransaction(this, brandId, models, brandName));
            uiScheduler.scheduleDirect(callback);
        });
    }

    public final void save(int brandId, String brandName, VehiclesEnginesModel engines, Runnable callback) {
        dbScheduler.scheduleDirect(() -> {
            getRealm().executeTransaction(new EngineInsertTransaction(this, brandId, engines, brandName));
            uiScheduler.scheduleDirect(callback);
        });
    }

    /** Deletes the brands, models and engines with their download timestamps. */
    public final void clear(Runnable callback) {
        dbScheduler.scheduleDirect(() -> {
            // All five deletes run in one transaction, so they are committed together.
            getRealm().executeTransaction(realm -> {
                realm.delete(VehicleBrandModel.class);
                realm.delete(VehicleModelModel.class);
                realm.delete(VehicleEngineModel.class);
                realm.delete(VehicleModelsTimestampModel.class);
                realm.delete(VehicleEnginesTimestampModel.class);
            });
            uiScheduler.scheduleDirect(callback);
        });
    }
}
