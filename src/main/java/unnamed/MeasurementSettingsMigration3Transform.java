package unnamed;

import android.content.res.Resources;

import com.magicmotorsport.dynoroad.R;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * Migration to schema 7: clamps the stored minimalDecelerationTime into the range given by resources, as
 * EngineSpeedStartingPointClamp does for calibration.
 */
public final class MeasurementSettingsMigration3Transform implements RealmObjectSchema.Function {
    public final Resources resources;

    public MeasurementSettingsMigration3Transform(Resources resources) {
        this.resources = resources;
    }

    @Override
    public final void apply(DynamicRealmObject realmObject) {
        int min = resources.getInteger(R.integer.minimal_deceleration_time_sec_min);
        int max = resources.getInteger(R.integer.minimal_deceleration_time_sec_max);
        int value = (int) realmObject.getLong("minimalDecelerationTime");
        realmObject.setInt("minimalDecelerationTime", Math.min(Math.max(min, value), max));
    }
}
