package unnamed;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * Migration to schema 2: speedUnits starts at the model default, 1 (km/h).
 */
public final class SpeedUnitsMigration implements RealmObjectSchema.Function {
    public static final SpeedUnitsMigration INSTANCE = new SpeedUnitsMigration();

    @Override
    public final void apply(final DynamicRealmObject dynamicRealmObject) {
        dynamicRealmObject.setInt("speedUnits", 1);
    }
}
