package unnamed;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * Migration to schema 17: existing measurement results get the time of the migration, in seconds, as createdTimestampS.
 */
public final class CreatedTimestampMigration implements RealmObjectSchema.Function {
    public static final CreatedTimestampMigration INSTANCE = new CreatedTimestampMigration();

    @Override
    public final void apply(final DynamicRealmObject dynamicRealmObject) {
        dynamicRealmObject.setLong("createdTimestampS", System.currentTimeMillis() / 1000L);
    }
}
