package unnamed;

import io.realm.exceptions.RealmException;
import io.realm.internal.CheckedRow;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectStore;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Locale;

import pl.zalroto.dynoroad.db.models.ChartData;

public final class ChartDataTransaction implements q43.c {
    public final a33 realm;
    
    public ChartDataTransaction(final a33 realm) {
        this.realm = realm;
    }
    
    // Moves crc and chart data of the given object into a newly created temporary ChartData object.
    @Override
    public final void a(final c33 realmObject) {
        final a33 realm = this.realm;
        final String className = lc3.a(ChartData.class).b();
        xb3.c(className);
        realm.d();
        final Table table = realm.r.i(className);
        final String primaryKey = OsObjectStore.a(realm.o, className);
        // Rows here are created without a key value, so a class with a primary key is refused.
        if (primaryKey != null) {
            final String format = String.format(Locale.US, "'%s' has a primary key field '%s', use  'createObject(String, Object)' instead.", className, primaryKey);
            throw new RealmException(format);
        }
        // Creating the row directly in the table requires an open Realm write transaction.
        final UncheckedRow row = OsObject.create(table);
        final c33 tempData = new c33(realm, new CheckedRow(row));
        tempData.p("crc", realmObject.g("crc"));
        tempData.p("data", realmObject.g("chartData"));
        // The temporary object is filled first, then linked from the source through its
        // chartDataTemp field.
        realmObject.o("chartDataTemp", tempData);
    }
}
