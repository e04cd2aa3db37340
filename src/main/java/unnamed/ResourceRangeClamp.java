package unnamed;

import android.content.res.Resources;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * A migration step that clamps a stored int field into the range two integer resources give, as
 * EngineSpeedStartingPointClamp does for calibration.
 */
public class ResourceRangeClamp implements RealmObjectSchema.Function {
    public final Resources resources;
    public final int minId;
    public final int maxId;
    public final String field;

    public ResourceRangeClamp(Resources resources, int minId, int maxId, String field) {
        this.resources = resources;
        this.minId = minId;
        this.maxId = maxId;
        this.field = field;
    }

    @Override
    public final void apply(DynamicRealmObject realmObject) {
        int min = resources.getInteger(minId);
        int max = resources.getInteger(maxId);
        int value = (int) realmObject.getLong(field);
        realmObject.setInt(field, Math.min(Math.max(min, value), max));
    }
}
