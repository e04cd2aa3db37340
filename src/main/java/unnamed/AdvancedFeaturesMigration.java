package unnamed;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * Migration to schema 70: advancedFeaturesEnabled starts at the model default, false.
 */
public final class AdvancedFeaturesMigration implements RealmObjectSchema.Function {
    public static final AdvancedFeaturesMigration INSTANCE = new AdvancedFeaturesMigration();

    @Override
    public final void apply(final DynamicRealmObject dynamicRealmObject) {
        dynamicRealmObject.setBoolean("advancedFeaturesEnabled", false);
    }
}
