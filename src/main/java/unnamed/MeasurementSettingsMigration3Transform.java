package unnamed;

import android.content.res.Resources;

import com.magicmotorsport.dynoroad.R;

/**
 * Migration to schema 7: clamps the stored minimalDecelerationTime into the range given by resources.
 */
public final class MeasurementSettingsMigration3Transform extends ResourceRangeClamp {
    public MeasurementSettingsMigration3Transform(Resources resources) {
        super(resources, R.integer.minimal_deceleration_time_sec_min, R.integer.minimal_deceleration_time_sec_max, "minimalDecelerationTime");
    }
}
