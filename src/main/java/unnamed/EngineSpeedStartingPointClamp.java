/*
 * Realm migration step that clamps each object's engineSpeedStartingPoint into the calibration
 * range read from integer resources.
 */
package unnamed;
import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

import com.magicmotorsport.dynoroad.R;

public final class EngineSpeedStartingPointClamp implements RealmObjectSchema.Function {
    public final Resources resources;

    @Override
    public final void apply(final DynamicRealmObject realmObject) {
        final Resources $resources = this.resources;
        Intrinsics.checkNotNullParameter($resources, "$resources");
        final int integer = $resources.getInteger(R.integer.calibration_engine_speed_starting_point_min);
        final int integer2 = $resources.getInteger(R.integer.calibration_engine_speed_starting_point_max);
        // The stored long is narrowed to int before clamping.
        final int n = (int) realmObject.getLong("engineSpeedStartingPoint");
        // Example: with a range of 1000 to 3000, a stored 500 becomes 1000 and 4000 becomes 3000,
        // while values inside the range are unchanged.
        realmObject.setInt("engineSpeedStartingPoint", Math.min(Math.max(integer, n), integer2));
    }

    public EngineSpeedStartingPointClamp(final Resources resources) {
        this.resources = resources;
    }
}
