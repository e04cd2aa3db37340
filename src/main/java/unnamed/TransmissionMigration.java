/*
 * During a Realm schema migration, copies onto each object the transmission of the car record
 * whose remoteId equals the object's carRemoteId. Objects without a car id, or whose car is not
 * found, keep their current transmission.
 */
package unnamed;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import pl.zalroto.dynoroad.db.models.CarModel;

public final class TransmissionMigration implements RealmObjectSchema.Function {
    public final DynamicRealm realm;

    public TransmissionMigration(DynamicRealm realmDatabase) {
        this.realm = realmDatabase;
    }

    @Override
    public final void apply(DynamicRealmObject realmObject) {
        DynamicRealm realmDatabase = this.realm;
        Intrinsics.checkNotNullParameter(realmDatabase, "$realm");
        if (realmObject.isNull("carRemoteId")) {
            return;
        }
        int remoteId = (int) realmObject.getLong("carRemoteId");
        // The car class is looked up by its simple Kotlin class name. Renaming CarModel therefore
        // changes which Realm class the query reads.
        String className = Reflection.getOrCreateKotlinClass(CarModel.class).getSimpleName();
        Intrinsics.checkNotNull(className);
        RealmQuery<DynamicRealmObject> queryClass = realmDatabase.queryClass(className);
        queryClass.equalTo("remoteId", remoteId);
        // If several cars share the remoteId, findFirst picks one of them.
        DynamicRealmObject carRecord = queryClass.findFirst();
        if (carRecord == null) {
            return;
        }
        realmObject.setInt("transmission", (int) carRecord.getLong("transmission"));
    }
}
