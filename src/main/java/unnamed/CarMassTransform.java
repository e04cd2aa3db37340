package unnamed;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import pl.zalroto.dynoroad.db.models.CarModel;

/**
 * Migration to schema 38: a result takes carMassKg from its car (found by carRemoteId), as TransmissionMigration does.
 */
public final class CarMassTransform implements RealmObjectSchema.Function {
    public final DynamicRealm realm;

    public CarMassTransform(DynamicRealm realm) {
        this.realm = realm;
    }

    @Override
    public final void apply(DynamicRealmObject realmObject) {
        DynamicRealm realm = this.realm;
        Intrinsics.checkNotNullParameter(realm, "$realm");
        if (realmObject.isNull("carRemoteId")) {
            return;
        }
        int remoteId = (int) realmObject.getLong("carRemoteId");
        String className = Reflection.getOrCreateKotlinClass(CarModel.class).getSimpleName();
        Intrinsics.checkNotNull(className);
        RealmQuery<DynamicRealmObject> query = realm.where(className);
        query.equalTo("remoteId", remoteId);
        DynamicRealmObject car = query.findFirst();
        if (car == null) {
            return;
        }
        realmObject.set("carMassKg", car.get("massKg"));
    }
}
