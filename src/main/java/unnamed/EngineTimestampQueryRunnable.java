/*
 * A task that looks up the stored engines timestamp for one brand id in Realm. The query runs
 * against the VehicleEnginesTimestampModel table, with a filter on the brandId column. The
 * timestamp, or null when no row matches, is handed to the callback through the owner's UI
 * scheduler rather than by a direct call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmAny;
import io.realm.Realm;
import io.realm.RealmModel;

import io.realm.internal.TableQuery;

import pl.zalroto.dynoroad.db.models.VehicleEnginesTimestampModel;

public final class EngineTimestampQueryRunnable implements Runnable {
    public final DatabaseSchedulers owner;
    public final int brandId;
    public final OneArgCallback callback;

    @Override
    public final void run() {
        DatabaseSchedulers owner = this.owner;
        int brandId = this.brandId;
        OneArgCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Realm realm = owner.getRealm();
        realm.d();
        // Only RealmModel classes can be queried here; for any other class the guard throws
        // UnsupportedOperationException before the query is built.
        boolean notRealmModel = !RealmModel.class.isAssignableFrom(VehicleEnginesTimestampModel.class);
        if (notRealmModel) {
            throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
        }
        TableQuery query = realm.t.f(VehicleEnginesTimestampModel.class).f.y();
        Integer brandIdValue = Integer.valueOf(brandId);
        realm.d();
        // The brand id is wrapped as a RealmAny value and matched against the column of this name.
        String columnName = "brandId";
        query.a(realm.getSchema().e, columnName, RealmAny.valueOf(brandIdValue));
        realm.d();
        realm.c();
        Long l = null;
        RealmModel realmModel = null;
        boolean found = true;
        if (!notRealmModel) {
            query.d();
            long nativeFind = query.nativeFind(query.k);
            // A negative row index means no row matched, so realmModel stays null.
            if (nativeFind >= 0) {
                realmModel = realm.A(VehicleEnginesTimestampModel.class, null, nativeFind);
            }
        }
        VehicleEnginesTimestampModel model = (VehicleEnginesTimestampModel) realmModel;
        if (model == null) {
            found = false;
        }
        // The model is read only when it was found. Otherwise l stays null, and a brand with no
        // stored row delivers null to the callback.
        if (found) {
            Long timestamp = Long.valueOf(model.getEnginesTimestamp());
            if (timestamp != null) {
                l = timestamp;
            }
        }
        // The callback is posted to uiScheduler, so it runs on that scheduler and not inside run.
        owner.uiScheduler.scheduleDirect(new CallbackInvokeRunnable(callback, l));
    }

    public EngineTimestampQueryRunnable(DatabaseSchedulers owner, int brandId, OneArgCallback callback) {
        this.owner = owner;
        this.brandId = brandId;
        this.callback = callback;
    }
}
