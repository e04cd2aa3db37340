package unnamed;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import pl.zalroto.dynoroad.db.models.VehicleBrandModel;

/**
 * A migration step in which an object takes brandName from the brand with its brandId (left empty when that brand is not stored).
 */
public class BrandNameTransform implements RealmObjectSchema.Function {
    public final DynamicRealm realm;

    public BrandNameTransform(DynamicRealm realm) {
        this.realm = realm;
    }

    @Override
    public final void apply(DynamicRealmObject realmObject) {
        String className = Reflection.getOrCreateKotlinClass(VehicleBrandModel.class).getSimpleName();
        Intrinsics.checkNotNull(className);
        DynamicRealmObject brand = realm.where(className).equalTo("id", realmObject.getLong("brandId")).findFirst();
        if (brand != null) {
            realmObject.setString("brandName", brand.getString("name"));
        }
    }
}
