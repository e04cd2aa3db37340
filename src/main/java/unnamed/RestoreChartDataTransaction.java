package unnamed;
import io.realm.RealmObject;

public final class RestoreChartDataTransaction implements RealmStore.Transaction {
    public static final RestoreChartDataTransaction INSTANCE;

    @Override
    public final void configure(RealmObject $this$executeTransaction) {
        // Copies the temporary chart data back over chartData; chartDataTemp stays as it is.
        $this$executeTransaction.set("chartData", $this$executeTransaction.get("chartDataTemp"));
    }

    static {
        RestoreChartDataTransaction instance = new RestoreChartDataTransaction();
        INSTANCE = instance;
    }
}
