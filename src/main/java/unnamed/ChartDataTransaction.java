/*
 * Per-object callback for a Realm dynamic schema transform: for the object it is given, it creates
 * a new ChartData object, copies that object's crc and chartData values into it, and links it
 * through the chartDataTemp field. It requires ChartData to have no primary key and throws
 * otherwise.
 */
package unnamed;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import io.realm.exceptions.RealmException;
import io.realm.internal.CheckedRow;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectStore;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import pl.zalroto.dynoroad.db.models.ChartData;

public final class ChartDataTransaction implements RealmObjectSchema.Function {
    public final DynamicRealm realm;
    
    public ChartDataTransaction(final DynamicRealm realm) {
        this.realm = realm;
    }
    
    // Moves crc and chart data of the given object into a newly created temporary ChartData object.
    @Override
    public final void apply(final DynamicRealmObject realmObject) {
        final DynamicRealm realm = this.realm;
        // The class name is the simple name of ChartData as Kotlin reports it, and it is the key
        // used for the table and primary-key lookups below.
        final String className = Reflection.getOrCreateKotlinClass(ChartData.class).getSimpleName();
        Intrinsics.checkNotNull(className);
        realm.d();
        final Table table = realm.r.i(className);
        final String primaryKey = OsObjectStore.a(realm.o, className);
        // An object of a class with a primary key cannot be created without a key value, so the
        // method throws and points to the keyed overload instead.
        if (primaryKey != null) {
            final String format = String.format(Locale.US, "'%s' has a primary key field '%s', use  'createObject(String, Object)' instead.", className, primaryKey);
            throw new RealmException(format);
        }
        // A new row is added to the ChartData table and wrapped as a CheckedRow so it can back a
        // DynamicRealmObject.
        final UncheckedRow row = table.getUncheckedRow(OsObject.create(table));
        final DynamicRealmObject tempData = new DynamicRealmObject(realm, new CheckedRow(row));
        tempData.set("crc", realmObject.get("crc"));
        tempData.set("data", realmObject.get("chartData"));
        // The source object's crc and chartData fields are left in place here; only a link to the
        // new object is added.
        realmObject.setObject("chartDataTemp", tempData);
    }
}
