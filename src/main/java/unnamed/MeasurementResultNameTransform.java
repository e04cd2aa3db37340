package unnamed;

import android.content.res.Resources;

import com.magicmotorsport.dynoroad.R;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * Migration to schema 18: existing results are named "Measurement 1", "Measurement 2", ... in stored
 * order, from the measurement string of the resources.
 */
public final class MeasurementResultNameTransform implements RealmObjectSchema.Function {
    public final Resources resources;
    private int number;

    public MeasurementResultNameTransform(Resources resources) {
        this.resources = resources;
    }

    @Override
    public final void apply(DynamicRealmObject realmObject) {
        number++;
        realmObject.setString("name", resources.getString(R.string.measurement) + " " + number);
    }
}
