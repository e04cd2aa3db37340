// Stand-in for Realm's Table: an in-memory table of typed columns and rows keyed by object key.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Table implements NativeObject {
    public static final String CLASS_NAME_PREFIX = "class_";
    public static final long NO_MATCH = -1;
    public static final int CLASS_NAME_MAX_LENGTH = 57;
    public static final int j = CLASS_NAME_MAX_LENGTH;
    public static String l(String className) { return getTableNameForClass(className); }

    final String className;
    final List<Property> columns = new ArrayList<>();
    LinkedHashMap<Long, Object[]> rows = new LinkedHashMap<>();
    long nextKey;
    public final OsSharedRealm sharedRealm;
    public final OsSharedRealm n;
    public final long nativeTableRefPtr;
    public final long nativePtr;
    public final long l;

    public Table(OsSharedRealm sharedRealm, OsObjectSchemaInfo info) {
        this.sharedRealm = sharedRealm;
        this.n = sharedRealm;
        this.className = info.className;
        columns.addAll(info.properties);
        nativeTableRefPtr = NativeHandles.register(this);
        nativePtr = nativeTableRefPtr;
        l = nativeTableRefPtr;
    }

    @Override public long getNativePtr() { return nativePtr; }

    public String getName() { return CLASS_NAME_PREFIX + className; }
    public String getClassName() { return className; }
    public static String getClassNameForTable(String tableName) { return tableName == null ? null : tableName.startsWith(CLASS_NAME_PREFIX) ? tableName.substring(CLASS_NAME_PREFIX.length()) : tableName; }
    public static String getTableNameForClass(String className) { return CLASS_NAME_PREFIX + className; }
    /**
     * This always gives true, while Realm's Table checks whether its native table accessor is
     * still valid.
     */
    public boolean isValid() { return true; }
    public long size() { return rows.size(); }
    public boolean isEmpty() { return rows.isEmpty(); }
    public long getColumnCount() { return columns.size(); }

    public String[] getColumnNames() {
        String[] names = new String[columns.size()];
        for (int i = 0; i < names.length; i++) names[i] = columns.get(i).name;
        return names;
    }

    public String[] nativeGetColumnNames(long tablePtr) { return NativeHandles.<Table>get(tablePtr).getColumnNames(); }

    public long getColumnKey(String name) {
        for (int i = 0; i < columns.size(); i++) if (columns.get(i).name.equals(name)) return i;
        return NO_MATCH;
    }

    public String getColumnName(long col) { return columns.get((int) col).name; }
    public RealmFieldType getColumnType(long col) { return columns.get((int) col).type; }
    public boolean isColumnNullable(long col) { return !columns.get((int) col).required; }
    Property column(long col) { return columns.get((int) col); }

    public long getPrimaryKeyColumn() {
        for (int i = 0; i < columns.size(); i++) if (columns.get(i).primaryKey) return i;
        return NO_MATCH;
    }

    public Table linkTarget(long col) { return sharedRealm.getTable(columns.get((int) col).linkedClassName); }
    public Table getLinkTarget(long col) { return linkTarget(col); }

    public long addColumn(RealmFieldType type, String name, boolean nullable) {
        columns.add(new Property(name, type, !nullable, false, false, null));
        for (Map.Entry<Long, Object[]> e : rows.entrySet()) e.setValue(java.util.Arrays.copyOf(e.getValue(), columns.size()));
        return columns.size() - 1;
    }

    public long addColumnLink(RealmFieldType type, String name, Table target) {
        columns.add(new Property(name, type, false, false, false, target.className));
        for (Map.Entry<Long, Object[]> e : rows.entrySet()) e.setValue(java.util.Arrays.copyOf(e.getValue(), columns.size()));
        return columns.size() - 1;
    }

    public void removeColumn(long col) {
        columns.remove((int) col);
        for (Map.Entry<Long, Object[]> e : rows.entrySet()) {
            Object[] old = e.getValue();
            Object[] now = new Object[columns.size()];
            for (int i = 0, j = 0; i < old.length; i++) if (i != col) now[j++] = old[i];
            e.setValue(now);
        }
    }

    public void renameColumn(long col, String newName) {
        Property p = columns.get((int) col);
        columns.set((int) col, new Property(newName, p.type, p.required, p.primaryKey, p.indexed, p.linkedClassName));
    }

    public void setColumnPrimaryKey(long col, boolean primaryKey) {
        Property p = columns.get((int) col);
        columns.set((int) col, new Property(p.name, p.type, p.required, primaryKey, p.indexed, p.linkedClassName));
    }

    public void setColumnRequired(long col, boolean required) {
        Property p = columns.get((int) col);
        columns.set((int) col, new Property(p.name, p.type, required, p.primaryKey, p.indexed, p.linkedClassName));
    }

    // ---- rows
    public boolean hasRow(long key) { return rows.containsKey(key); }
    public Iterable<Long> keys() { return new ArrayList<>(rows.keySet()); }

    public long newRow() {
        sharedRealm.checkInTransaction();
        long key = nextKey++;
        Object[] values = new Object[columns.size()];
        for (int i = 0; i < values.length; i++) values[i] = defaultValue(columns.get(i));
        rows.put(key, values);
        return key;
    }

    static Object defaultValue(Property p) {
        if (p.type.isList()) return new ArrayList<Object>();
        if (!p.required || p.type == RealmFieldType.OBJECT) return null;
        switch (p.type) {
            case INTEGER: return 0L;
            case BOOLEAN: return false;
            case FLOAT: return 0f;
            case DOUBLE: return 0d;
            case STRING: return "";
            default: return null;
        }
    }

    Object[] row(long key) {
        Object[] r = rows.get(key);
        if (r == null) throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        return r;
    }

    public Object get(long key, long col) { return row(key)[(int) col]; }

    public void set(long key, long col, Object value) {
        sharedRealm.checkInTransaction();
        Property p = columns.get((int) col);
        if (value == null && p.required && !p.type.isList()) throw new IllegalArgumentException("Trying to set non-nullable field '" + p.name + "' to null.");
        if (value != null && p.primaryKey) {
            long other = findFirst(col, value);
            if (other != NO_MATCH && other != key) throwDuplicatePrimaryKeyException(value);
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) value = ((Number) value).longValue();
        row(key)[(int) col] = value;
    }

    @SuppressWarnings("unchecked")
    List<Object> list(long key, long col) {
        Object[] r = row(key);
        if (r[(int) col] == null) r[(int) col] = new ArrayList<Object>();
        return (List<Object>) r[(int) col];
    }

    public UncheckedRow getUncheckedRow(long key) { row(key); return new UncheckedRow(sharedRealm.context, this, key); }
    public CheckedRow getCheckedRow(long key) { row(key); return new CheckedRow(sharedRealm.context, this, key); }

    public void moveLastOver(long key) { deleteRow(key); }

    public void deleteRow(long key) {
        sharedRealm.checkInTransaction();
        rows.remove(key);
        sharedRealm.unlink(className, key);
    }

    public void clear() {
        sharedRealm.checkInTransaction();
        for (Long key : new ArrayList<>(rows.keySet())) deleteRow(key);
    }

    // ---- finding
    public long findFirst(long col, Object value) {
        for (Map.Entry<Long, Object[]> e : rows.entrySet()) if (Values.same(e.getValue()[(int) col], value)) return e.getKey();
        return NO_MATCH;
    }

    public long findFirstLong(long col, long value) { return findFirst(col, value); }
    public long findFirstString(long col, String value) { return findFirst(col, value); }
    public long findFirstBoolean(long col, boolean value) { return findFirst(col, value); }
    public long findFirstNull(long col) { return findFirst(col, null); }

    public static long nativeFindFirstInt(long tablePtr, long col, long value) { return NativeHandles.<Table>get(tablePtr).findFirst(col, value); }
    public static long nativeFindFirstString(long tablePtr, long col, String value) { return NativeHandles.<Table>get(tablePtr).findFirst(col, value); }
    public static long nativeFindFirstNull(long tablePtr, long col) { return NativeHandles.<Table>get(tablePtr).findFirst(col, null); }

    public TableQuery where() { return new TableQuery(this); }
    public TableQuery y() { return where(); }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }

    public static void x(Object value) { throwDuplicatePrimaryKeyException(value); }

    // ---- setters by key (the bool says whether the write is a default value)
    public void setLong(long col, long key, long value, boolean isDefault) { set(key, col, value); }
    /**
     * Every setter here and the native setters below ignore the isDefault flag, while Realm passes
     * it on to the native table.
     */
    public void setString(long col, long key, String value, boolean isDefault) { set(key, col, value); }
    public void setFloat(long col, long key, float value, boolean isDefault) { set(key, col, value); }
    public void setDouble(long col, long key, double value, boolean isDefault) { set(key, col, value); }
    public void setBoolean(long col, long key, boolean value, boolean isDefault) { set(key, col, value); }
    public void setDate(long col, long key, Date value, boolean isDefault) { set(key, col, value); }
    public void setNull(long col, long key, boolean isDefault) { set(key, col, null); }
    public void setLink(long col, long key, long value, boolean isDefault) { set(key, col, value); }

    public static void nativeSetLong(long tablePtr, long col, long key, long value, boolean isDefault) { NativeHandles.<Table>get(tablePtr).set(key, col, value); }
    public static void nativeSetString(long tablePtr, long col, long key, String value, boolean isDefault) { NativeHandles.<Table>get(tablePtr).set(key, col, value); }
    public static void nativeSetFloat(long tablePtr, long col, long key, float value, boolean isDefault) { NativeHandles.<Table>get(tablePtr).set(key, col, value); }
    public static void nativeSetDouble(long tablePtr, long col, long key, double value, boolean isDefault) { NativeHandles.<Table>get(tablePtr).set(key, col, value); }
    public static void nativeSetBoolean(long tablePtr, long col, long key, boolean value, boolean isDefault) { NativeHandles.<Table>get(tablePtr).set(key, col, value); }
    public static void nativeSetNull(long tablePtr, long col, long key, boolean isDefault) { NativeHandles.<Table>get(tablePtr).set(key, col, null); }
    public static void nativeSetLink(long tablePtr, long col, long key, long value, boolean isDefault) { NativeHandles.<Table>get(tablePtr).set(key, col, value); }
    public static void nativeNullifyLink(long tablePtr, long col, long key) { NativeHandles.<Table>get(tablePtr).set(key, col, null); }

    // shrunk names
    public String k() { return getName(); }
    public UncheckedRow m(long key) { return getUncheckedRow(key); }
    public long d(long col, long value) { return findFirstLong(col, value); }
    public void u(long col, long key, long value, boolean isDefault) { setLong(col, key, value, isDefault); }
    public void v(long col, long key, boolean isDefault) { setNull(col, key, isDefault); }
    public void w(long col, long key, String value, boolean isDefault) { setString(col, key, value, isDefault); }
    public void t(long col, long key, long value, boolean isDefault) { setLink(col, key, value, isDefault); }
    public void r(long col, long key, boolean value, boolean isDefault) { setBoolean(col, key, value, isDefault); }
    public void s(long col, long key, float value, boolean isDefault) { setFloat(col, key, value, isDefault); }

    /** Deep copy of the rows, for a transaction's rollback. */
    LinkedHashMap<Long, Object[]> snapshot() {
        LinkedHashMap<Long, Object[]> copy = new LinkedHashMap<>();
        for (Map.Entry<Long, Object[]> e : rows.entrySet()) {
            Object[] v = e.getValue().clone();
            for (int i = 0; i < v.length; i++) if (v[i] instanceof List) v[i] = new ArrayList<>((List<?>) v[i]);
            copy.put(e.getKey(), v);
        }
        return copy;
    }
}
