/*
 * Realm migration step that sets the modificationsMadeManually field to false on each object it is
 * applied to.
 */
package unnamed;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public final class ManualModificationsMigration implements RealmObjectSchema.Function {

    public static final ManualModificationsMigration INSTANCE = new ManualModificationsMigration();

    @Override
    public final void apply(final DynamicRealmObject dynamicRealmObject) {
        // Any existing value is overwritten.
        dynamicRealmObject.setBoolean("modificationsMadeManually", false);
    }
}
