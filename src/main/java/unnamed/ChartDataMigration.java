package unnamed;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * Migration to schema 43: the chart text moves from the old "data" field to "chartData".
 */
public final class ChartDataMigration implements RealmObjectSchema.Function {
    public static final ChartDataMigration INSTANCE = new ChartDataMigration();

    @Override
    public final void apply(final DynamicRealmObject dynamicRealmObject) {
        dynamicRealmObject.setString("chartData", dynamicRealmObject.getString("data"));
    }
}
