package unnamed;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * Migration to schema 74: both measurement confirmations start at the model defaults, true.
 */
public final class MeasurementConfirmationsMigration implements RealmObjectSchema.Function {
    public static final MeasurementConfirmationsMigration INSTANCE = new MeasurementConfirmationsMigration();

    @Override
    public final void apply(final DynamicRealmObject dynamicRealmObject) {
        dynamicRealmObject.setBoolean("confirmMeasurementAbort", true);
        dynamicRealmObject.setBoolean("confirmMeasurementRepetition", true);
    }
}
