package unnamed;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * Migration to schema 10: horsepowerNormUnits starts at 0, the first unit (EPU_HP), as the model's engine power units do.
 */
public final class HorsepowerNormUnitsMigration implements RealmObjectSchema.Function {
    public static final HorsepowerNormUnitsMigration INSTANCE = new HorsepowerNormUnitsMigration();

    @Override
    public final void apply(final DynamicRealmObject dynamicRealmObject) {
        dynamicRealmObject.setInt("horsepowerNormUnits", 0);
    }
}
