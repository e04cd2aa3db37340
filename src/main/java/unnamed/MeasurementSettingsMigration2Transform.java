package unnamed;

import android.content.res.Resources;

import com.magicmotorsport.dynoroad.R;

/**
 * Migration to schema 6: clamps the stored minimalAccelerationTime into the range given by resources.
 */
public final class MeasurementSettingsMigration2Transform extends ResourceRangeClamp {
    public MeasurementSettingsMigration2Transform(Resources resources) {
        super(resources, R.integer.minimal_acceleration_time_sec_min, R.integer.minimal_acceleration_time_sec_max, "minimalAccelerationTime");
    }
}
