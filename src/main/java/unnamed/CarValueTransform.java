package unnamed;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import pl.zalroto.dynoroad.db.models.CarModel;

/**
 * A migration step in which a result takes one value from its car (found by carRemoteId), as TransmissionMigration does;
 * a result without a car, or whose car is not stored, keeps its value.
 */
public class CarValueTransform implements RealmObjectSchema.Function {
    public final DynamicRealm realm;
    public final String field;
    public final String carField;

    public CarValueTransform(DynamicRealm realm, String field, String carField) {
        this.realm = realm;
        this.field = field;
        this.carField = carField;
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
        realmObject.set(field, car.get(carField));
    }
}
