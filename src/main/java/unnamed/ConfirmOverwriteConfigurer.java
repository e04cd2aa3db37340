/*
 * Realm schema function that sets confirmVehicleDataOverwrite to true on each object it is applied
 * to, through one shared instance.
 */
package unnamed;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public final class ConfirmOverwriteConfigurer implements RealmObjectSchema.Function {
    public static final ConfirmOverwriteConfigurer INSTANCE = new ConfirmOverwriteConfigurer();

    @Override final public void apply(DynamicRealmObject editor) {
        editor.setBoolean("confirmVehicleDataOverwrite", true);
    }

}
