package unnamed;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * Migration to schema 72: gpsEnabled starts at the model default, false.
 */
public final class GpsEnabledMigration implements RealmObjectSchema.Function {
    public static final GpsEnabledMigration INSTANCE = new GpsEnabledMigration();

    @Override
    public final void apply(final DynamicRealmObject dynamicRealmObject) {
        dynamicRealmObject.setBoolean("gpsEnabled", false);
    }
}
