// Stand-in for Realm's OsObjectBuilder: stages column values and writes them as one row of an in-memory Table.
// The shrunk names (m, d, A, s, F, H, M) stand beside the readable ones.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmModel;
import io.realm.internal.NativeHandles;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OsObjectBuilder implements Closeable {
    final Table table;
    final Map<Long, Object> values = new LinkedHashMap<>();

    /**
     * The import flags are ignored, so CHECK_SAME_VALUES_BEFORE_SET has no effect, unlike Realm,
     * which skips writing values equal to those already stored.
     */
    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
    }

    OsObjectBuilder() {
        this.table = null;
    }

    public void addInteger(long col, Number v) { values.put(col, v == null ? null : v.longValue()); }
    public void addInteger(long col, long v) { values.put(col, v); }
    public void addFloat(long col, Float v) { values.put(col, v); }
    public void addDouble(long col, Double v) { values.put(col, v); }
    public void addBoolean(long col, Boolean v) { values.put(col, v); }
    public void addString(long col, String v) { values.put(col, v); }
    public void addDate(long col, Date v) { values.put(col, v); }
    public void addNull(long col) { values.put(col, null); }

    public void addObject(long col, RealmModel v) {
        values.put(col, v == null ? null : ((RealmObjectProxy) v).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    public <T extends RealmModel> void addObjectList(long col, List<T> list) {
        List<Object> keys = new ArrayList<>();
        if (list != null) for (T t : list) keys.add(((RealmObjectProxy) t).realmGet$proxyState().getRow$realm().getObjectKey());
        values.put(col, keys);
    }

    public void addStringList(long col, List<String> list) { values.put(col, list == null ? new ArrayList<>() : new ArrayList<Object>(list)); }
    public void addIntegerList(long col, List<? extends Number> list) {
        List<Object> l = new ArrayList<>();
        if (list != null) for (Number n : list) l.add(n == null ? null : n.longValue());
        values.put(col, l);
    }

    // shrunk names
    public void m(long col, Number v) { addInteger(col, v); }
    public void s(long col, Long v) { addInteger(col, v); }
    public void d(long col, Float v) { addFloat(col, v); }
    public void A(long col, String v) { addString(col, v); }
    public void F(long col, List<String> list) { addStringList(col, list); }
    public UncheckedRow H() { return createNewObject(); }
    public void M() { updateExistingTopLevelObject(); }

    long write(Table t, boolean update) {
        long pk = t.getPrimaryKeyColumn();
        long key = Table.NO_MATCH;
        if (pk != Table.NO_MATCH) {
            key = t.findFirst(pk, values.get(pk));
            if (key != Table.NO_MATCH && !update) Table.throwDuplicatePrimaryKeyException(values.get(pk));
        }
        if (key == Table.NO_MATCH) key = t.newRow();
        for (Map.Entry<Long, Object> e : values.entrySet()) t.set(key, e.getKey(), e.getValue());
        return key;
    }

    public UncheckedRow createNewObject() { return table.getUncheckedRow(write(table, false)); }
    public void updateExistingTopLevelObject() { write(table, true); }
    /**
     * Does nothing, while Realm's close frees the native builder.
     */
    @Override public void close() {}

    // native form: the builder pointer is a handle to a builder without a table
    public static long nativeCreateBuilder() { return NativeHandles.register(new OsObjectBuilder()); }
    public static void nativeDestroyBuilder(long ptr) { NativeHandles.release(ptr); }
    static OsObjectBuilder of(long ptr) { return NativeHandles.get(ptr); }
    public static void nativeAddNull(long ptr, long col) { of(ptr).values.put(col, null); }
    public static void nativeAddInteger(long ptr, long col, long v) { of(ptr).values.put(col, v); }
    public static void nativeAddFloat(long ptr, long col, float v) { of(ptr).values.put(col, v); }
    public static void nativeAddDouble(long ptr, long col, double v) { of(ptr).values.put(col, v); }
    public static void nativeAddBoolean(long ptr, long col, boolean v) { of(ptr).values.put(col, v); }
    public static void nativeAddString(long ptr, long col, String v) { of(ptr).values.put(col, v); }

    /**
     * sharedRealmPtr and ignoreSameValues are ignored, so values equal to those already stored are
     * written again, unlike Realm, which can skip them.
     */
    public static long nativeCreateOrUpdateTopLevelObject(long sharedRealmPtr, long tablePtr, long builderPtr, boolean updateExisting, boolean ignoreSameValues) {
        return of(builderPtr).write(NativeHandles.<Table>get(tablePtr), updateExisting);
    }
}
