/*
 * Realm migration step that copies each object's createdTimestampS value into updatedTimestampS.
 */
package unnamed;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public final class UpdatedTimestampMigration implements RealmObjectSchema.Function {

    public static final UpdatedTimestampMigration INSTANCE = new UpdatedTimestampMigration();

    @Override
    public final void apply(final DynamicRealmObject dynamicRealmObject) {
        // The value is read and written generically, so the two fields must have compatible types.
        dynamicRealmObject.setValue("updatedTimestampS", dynamicRealmObject.getValue("createdTimestampS"));
    }
}
