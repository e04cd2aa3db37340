package unnamed;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * Migration to schema 21: existing cars get the time of the migration, in seconds, as lastMeasurementUpdatedTimestampS.
 */
public final class LastMeasurementTimestampMigration implements RealmObjectSchema.Function {
    public static final LastMeasurementTimestampMigration INSTANCE = new LastMeasurementTimestampMigration();

    @Override
    public final void apply(final DynamicRealmObject dynamicRealmObject) {
        dynamicRealmObject.setLong("lastMeasurementUpdatedTimestampS", System.currentTimeMillis() / 1000L);
    }
}
