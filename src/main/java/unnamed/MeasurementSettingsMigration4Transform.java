package unnamed;

import android.content.res.Resources;

import com.magicmotorsport.dynoroad.R;

/**
 * Migration to schema 5: clamps the stored engineSpeedStartingPoint into the range given by resources.
 */
public final class MeasurementSettingsMigration4Transform extends ResourceRangeClamp {
    public MeasurementSettingsMigration4Transform(Resources resources) {
        super(resources, R.integer.measurement_engine_speed_starting_point_min, R.integer.measurement_engine_speed_starting_point_max, "engineSpeedStartingPoint");
    }
}
