/*
 * Looks up the stored models timestamp for one vehicle brand in Realm on the calling thread and
 * finds the first row whose brandId matches. It then posts the timestamp to the callback on the
 * owner's UI scheduler, or null if no row matches.
 */
package unnamed;

import io.realm.RealmModel;

import io.realm.RealmAny;

import io.realm.Realm;

import io.realm.internal.TableQuery;

import pl.zalroto.dynoroad.db.models.VehicleModelsTimestampModel;

public final class QueryTimestampTask implements Runnable {
    public final DatabaseSchedulers owner;
    public final int brandId;
    public final OneArgCallback callback;

    @Override
    public final void run() {
        DatabaseSchedulers owner = this.owner;
        int brandId = this.brandId;
        OneArgCallback callback = this.callback;
        Realm realm = owner.getRealm();
        // Each query step below first checks that the realm is still open, so a closed realm
        // throws before any lookup.
        realm.checkOpen();
        boolean unsupported = !RealmModel.class.isAssignableFrom(VehicleModelsTimestampModel.class);
        if (unsupported) {
            throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
        }
        TableQuery query = realm.schema.forClass(VehicleModelsTimestampModel.class).table.where();
        Integer value = brandId;
        realm.checkOpen();
        // Adds an equality filter on brandId, using the boxed id and the schema's key path
        // mapping.
        query.a(realm.getSchema().keyPathMapping, "brandId", RealmAny.valueOf(value));
        realm.checkOpen();
        realm.checkQueryAllowed();
        Long noTimestamp = null;
        RealmModel found;
        if (!unsupported) {
            query.d();
            long nativeFind = query.nativeFind(query.k);
            // A negative row index from nativeFind means no match, which leaves found null.
            if (nativeFind >= 0L) {
                found = realm.getModel(VehicleModelsTimestampModel.class, null, nativeFind);
            } else {
                found = null;
            }
        } else {
            found = null;
        }
        VehicleModelsTimestampModel model = (VehicleModelsTimestampModel) found;
        // A missing row gives a null timestamp, so the callback must accept null.
        Long timestamp = model != null ? Long.valueOf(model.getModelsTimestamp()) : noTimestamp;
        // Only the query runs on this thread; the callback runs on the UI scheduler.
        owner.uiScheduler.scheduleDirect(new CallbackInvokeRunnable(callback, timestamp));
    }

    public QueryTimestampTask(DatabaseSchedulers owner, int brandId, OneArgCallback callback) {
        this.owner = owner;
        this.brandId = brandId;
        this.callback = callback;
    }
}
