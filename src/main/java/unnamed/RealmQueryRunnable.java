/*
 * Finds the first MeasurementResultModel whose remoteId equals the given id through the owner's
 * Realm. It detaches a copy of any match and posts the copy, or null when nothing matches, to the
 * callback through the owner's mainExecutor. The Realm validity and query-thread checks run before
 * the query is built and executed, so this must run on a thread that may use that Realm.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmAny;
import io.realm.RealmModel;
import io.realm.internal.TableQuery;

import pl.zalroto.dynoroad.db.models.MeasurementResultModel;

public final class RealmQueryRunnable implements Runnable {
    public final OneArgCallback callback;
    public final int remoteId;
    public final RealmOwner owner;

    @Override
    public final void run() {
        RealmOwner owner = this.owner;
        int remoteId = this.remoteId;
        OneArgCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Realm realm = owner.getRealm();
        realm.checkIfValid();
        // This is true only when the model class is not a RealmModel, and then the lookup is
        // refused with an exception.
        boolean forValues = !RealmModel.class.isAssignableFrom(MeasurementResultModel.class);
        if (forValues) {
            throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
        }
        TableQuery query = realm.schema.getSchemaForClass(MeasurementResultModel.class).table.where();
        Integer id = remoteId;
        realm.checkIfValid();
        // The int id is boxed and wrapped in RealmAny for the equality filter on the "remoteId"
        // field.
        query.equalTo(realm.getSchema().keyPathMapping, "remoteId", RealmAny.valueOf(id));
        realm.checkIfValid();
        realm.checkQueryThread();
        MeasurementResultModel model = null;
        RealmModel entity;
        if (!forValues) {
            query.validateQuery();
            // index of the first matching row, negative when nothing matches
            long rowIndex = query.nativeFind(query.nativePtr);
            if (rowIndex >= 0L) {
                entity = realm.get(MeasurementResultModel.class, null, rowIndex);
            } else {
                entity = null;
            }
        } else {
            entity = null;
        }
        MeasurementResultModel found = (MeasurementResultModel) entity;
        // copyFromRealm yields an unmanaged object, so the result no longer depends on this Realm
        // instance when it is used on the main thread.
        MeasurementResultModel result = found != null ? owner.getRealm().copyFromRealm(found) : model;
        // The callback is invoked on the main executor, never on the querying thread.
        owner.mainExecutor.execute(new MeasurementResultDelivery(callback, result));
    }

    public RealmQueryRunnable(RealmOwner owner, int remoteId, OneArgCallback callback) {
        this.owner = owner;
        this.remoteId = remoteId;
        this.callback = callback;
    }
}
