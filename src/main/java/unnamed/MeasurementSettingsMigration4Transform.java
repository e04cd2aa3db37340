package unnamed;

import android.content.res.Resources;

import com.magicmotorsport.dynoroad.R;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * Migration to schema 5: clamps the stored engineSpeedStartingPoint into the range given by resources, as
 * EngineSpeedStartingPointClamp does for calibration.
 */
public final class MeasurementSettingsMigration4Transform implements RealmObjectSchema.Function {
    public final Resources resources;

    public MeasurementSettingsMigration4Transform(Resources resources) {
        this.resources = resources;
    }

    @Override
    public final void apply(DynamicRealmObject realmObject) {
        int min = resources.getInteger(R.integer.measurement_engine_speed_starting_point_min);
        int max = resources.getInteger(R.integer.measurement_engine_speed_starting_point_max);
        int value = (int) realmObject.getLong("engineSpeedStartingPoint");
        realmObject.setInt("engineSpeedStartingPoint", Math.min(Math.max(min, value), max));
    }
}
