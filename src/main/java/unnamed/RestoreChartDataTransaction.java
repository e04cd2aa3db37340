/*
 * Realm schema function that copies an object's chartDataTemp value into its chartData field and
 * leaves chartDataTemp as it is. Callers use the shared INSTANCE.
 */
package unnamed;
import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public final class RestoreChartDataTransaction implements RealmObjectSchema.Function {
    public static final RestoreChartDataTransaction INSTANCE;

    @Override
    public final void apply(DynamicRealmObject $this$executeTransaction) {
        $this$executeTransaction.set("chartData", $this$executeTransaction.get("chartDataTemp"));
    }

    static {
        RestoreChartDataTransaction instance = new RestoreChartDataTransaction();
        INSTANCE = instance;
    }
}
