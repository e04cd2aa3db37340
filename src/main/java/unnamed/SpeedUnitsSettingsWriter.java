/*
 * Realm schema function that writes speedUnits into each object it is applied to. The value is
 * copied from the captured settings object, or is 1 when that object is null.
 */
package unnamed;
import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public final class SpeedUnitsSettingsWriter implements RealmObjectSchema.Function {
    public final DynamicRealmObject settings;

    public SpeedUnitsSettingsWriter(DynamicRealmObject settings) {
        this.settings = settings;
    }

    @Override
    public final void apply(DynamicRealmObject dbSettings) {
        DynamicRealmObject settings = this.settings;
        dbSettings.put("speedUnits",
                settings == null ? 1 : (int) settings.getLong("speedUnits"));
    }
}
