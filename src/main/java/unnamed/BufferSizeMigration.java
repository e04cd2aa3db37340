package unnamed;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * Migration to schema 47: a result's bufferSizeB moves onto its linked chart data (the result's field
 * is removed in the next step).
 */
public final class BufferSizeMigration implements RealmObjectSchema.Function {
    public static final BufferSizeMigration INSTANCE = new BufferSizeMigration();

    @Override
    public final void apply(final DynamicRealmObject dynamicRealmObject) {
        DynamicRealmObject chartData = dynamicRealmObject.getObject("chartData");
        if (chartData == null || dynamicRealmObject.isNull("bufferSizeB")) {
            return;
        }
        chartData.setInt("bufferSizeB", (int) dynamicRealmObject.getLong("bufferSizeB"));
    }
}
