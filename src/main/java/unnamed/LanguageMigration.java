package unnamed;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * Migration to schema 60: language starts at the model default, 0 (English).
 */
public final class LanguageMigration implements RealmObjectSchema.Function {
    public static final LanguageMigration INSTANCE = new LanguageMigration();

    @Override
    public final void apply(final DynamicRealmObject dynamicRealmObject) {
        dynamicRealmObject.setInt("language", 0);
    }
}
