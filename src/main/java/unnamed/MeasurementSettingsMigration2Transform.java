package unnamed;

import android.content.res.Resources;

import com.magicmotorsport.dynoroad.R;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * Migration to schema 6: clamps the stored minimalAccelerationTime into the range given by resources, as
 * EngineSpeedStartingPointClamp does for calibration.
 */
public final class MeasurementSettingsMigration2Transform implements RealmObjectSchema.Function {
    public final Resources resources;

    public MeasurementSettingsMigration2Transform(Resources resources) {
        this.resources = resources;
    }

    @Override
    public final void apply(DynamicRealmObject realmObject) {
        int min = resources.getInteger(R.integer.minimal_acceleration_time_sec_min);
        int max = resources.getInteger(R.integer.minimal_acceleration_time_sec_max);
        int value = (int) realmObject.getLong("minimalAccelerationTime");
        realmObject.setInt("minimalAccelerationTime", Math.min(Math.max(min, value), max));
    }
}
