/*
 * Realm schema function that sets the normalization int field to 1 on each object it is applied
 * to, through one shared instance.
 */
package unnamed;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public final class NormalizationConfigurer implements RealmObjectSchema.Function {
    public static final NormalizationConfigurer INSTANCE = new NormalizationConfigurer();

    @Override final public void apply(DynamicRealmObject editor) {
        editor.setInt("normalization", 1);
    }

}
