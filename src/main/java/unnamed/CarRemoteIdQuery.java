/*
 * Finds one stored car by its remote id and, when it exists, rewrites its descriptive fields in a
 * Realm transaction and hands a detached copy to the callback on the main executor. run() reads
 * the constructor arguments, queries CarModel's table for the first row whose remoteId matches,
 * applies UpdateCarTransaction, copies the object out of Realm and posts CarUpdatedTask. The
 * CarStore supplies both the Realm and the main executor, and checkAllowQueriesOnUiThread is
 * called before the search, so the Realm's setting on UI-thread queries applies to the thread that
 * calls run().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmAny;
import io.realm.Realm;
import io.realm.RealmModel;

import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;

import pl.zalroto.dynoroad.db.models.CarModel;

public final class CarRemoteIdQuery implements Runnable {
    /**
     * Holds the Realm and the executor; the fields from brand to registrationNumber are the new
     * values, passed unchanged to UpdateCarTransaction.
     */
    public final CarStore realmHolder;
    public final int remoteId;
    public final String brand;
    public final String model;
    public final String generation;
    public final String engine;
    public final String fuelType;
    public final String vin;
    public final Integer productionYear;
    public final String registrationNumber;
    public final OneArgCallback callback;

    public CarRemoteIdQuery(final CarStore realmHolder, final int remoteId, final String brand, final String model, final String generation, final String engine, final String fuelType, final String vin, final Integer productionYear, final String registrationNumber, final OneArgCallback callback) {
        this.realmHolder = realmHolder;
        this.remoteId = remoteId;
        this.brand = brand;
        this.model = model;
        this.generation = generation;
        this.engine = engine;
        this.fuelType = fuelType;
        this.vin = vin;
        this.productionYear = productionYear;
        this.registrationNumber = registrationNumber;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final CarStore realmHolder = this.realmHolder;
        final int remoteId = this.remoteId;
        final String brand = this.brand;
        final String model = this.model;
        final String generation = this.generation;
        final String engine = this.engine;
        final String fuelType = this.fuelType;
        final String vin = this.vin;
        final Integer productionYear = this.productionYear;
        final String registrationNumber = this.registrationNumber;
        final OneArgCallback callback = this.callback;
        // Both must be non-null; a null CarStore or callback throws before any Realm access.
        Intrinsics.checkNotNullParameter(realmHolder, "");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        final Realm realm = realmHolder.getRealm();
        realm.checkIfValid();
        // CarModel is a RealmModel, so this is false and the query is built on CarModel's table.
        final boolean primitiveListQuery = !RealmModel.class.isAssignableFrom(CarModel.class);
        if (primitiveListQuery) {
            throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
        }
        final TableQuery query = realm.schema.getSchemaForClass(CarModel.class).table.where();
        final Integer value = remoteId;
        realm.checkIfValid();
        final OsKeyPathMapping keyPathMapping = realm.getSchema().keyPathMapping;
        final Integer criteria;
        if (value == null) {
            criteria = null;
        } else {
            criteria = value;
        }
        // The int remote id is boxed and wrapped as a RealmAny, and keyPathMapping resolves the
        // field name "remoteId" to its column for the equality test.
        query.equalTo(keyPathMapping, "remoteId", RealmAny.valueOf(criteria));
        realm.checkIfValid();
        realm.checkAllowQueriesOnUiThread();
        RealmModel found = null;
        if (!primitiveListQuery) {
            query.validateQuery();
            // nativeFind returns the row key of the first matching row; a negative value means no
            // match and leaves found null.
            final long nativeFind = query.nativeFind(query.nativePtr);
            if (nativeFind >= 0L) {
                found = realm.get(CarModel.class, null, nativeFind);
            }
        }
        // No stored car with this remote id: nothing is written and the callback gets null, which its
        // emitter hands to the subscriber as an error.
        final CarModel carModel = (CarModel) found;
        CarModel copiedCar = null;
        if (carModel != null) {
            // The transaction runs on the same Realm before the copy is taken, so the copy carries
            // the updated values.
            realmHolder.getRealm().executeTransaction(new UpdateCarTransaction(carModel, brand, model, generation, engine, fuelType, vin, productionYear, registrationNumber));
            // copyFromRealm produces an unmanaged in-memory copy, so the callback can read it on
            // another thread without the Realm.
            copiedCar = realmHolder.getRealm().copyFromRealm(carModel);
        }
        // The callback always goes through mainExecutor, with either the updated copy or null.
        realmHolder.mainExecutor.execute(new CarUpdatedTask(callback, copiedCar));
    }
}
