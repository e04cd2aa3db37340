// Stand-in for Realm's UncheckedRow: a row of an in-memory Table, addressed by its object key.
package io.realm.internal;

import io.realm.RealmFieldType;
import java.util.Date;
import java.util.List;

public class UncheckedRow implements Row, NativeObject {
    final Table table;
    final long key;

    /**
     * The context is ignored, while Realm registers the row with it for native cleanup.
     */
    public UncheckedRow(NativeContext context, Table table, long objectKey) {
        this.table = table;
        this.key = objectKey;
    }

    public UncheckedRow(Table table, long objectKey) {
        this(null, table, objectKey);
    }

    /**
     * Returns the object key, not a native pointer as in Realm, so rows with the same key in
     * different tables give the same value.
     */
    @Override public long getNativePtr() { return key; }
    Object value(long col) { return table.get(key, col); }
    void put(long col, Object v) { table.set(key, col, v); }

    @Override public long getColumnCount() { return table.getColumnCount(); }
    @Override public String[] getColumnNames() { return table.getColumnNames(); }
    @Override public long getColumnKey(String name) { return table.getColumnKey(name); }
    @Override public RealmFieldType getColumnType(long col) { return table.getColumnType(col); }
    @Override public Table getTable() { return table; }
    @Override public long getObjectKey() { return key; }
    @Override public boolean isValid() { return table.hasRow(key); }
    @Override public long getLong(long col) { Object v = value(col); return v == null ? 0 : ((Number) v).longValue(); }
    @Override public boolean getBoolean(long col) { Object v = value(col); return v != null && (Boolean) v; }
    @Override public float getFloat(long col) { Object v = value(col); return v == null ? 0f : ((Number) v).floatValue(); }
    @Override public double getDouble(long col) { Object v = value(col); return v == null ? 0d : ((Number) v).doubleValue(); }
    @Override public Date getDate(long col) { return (Date) value(col); }
    @Override public String getString(long col) { return (String) value(col); }
    @Override public byte[] getBinaryByteArray(long col) { return (byte[]) value(col); }
    @Override public long getLink(long col) { Object v = value(col); return v == null ? -1 : (Long) v; }
    @Override public boolean isNullLink(long col) { Object v = value(col); return v == null || !table.linkTarget(col).hasRow((Long) v); }
    @Override public OsList getModelList(long col) { return new OsList(this, col); }
    /**
     * The element type is ignored and the same list is returned as for model lists.
     */
    @Override public OsList getValueList(long col, RealmFieldType type) { return new OsList(this, col); }
    @Override public boolean isNull(long col) { return value(col) == null; }
    @Override public void setLong(long col, long v) { put(col, table.getColumnType(col) == RealmFieldType.FLOAT ? (Object) (float) v : (Object) v); }
    @Override public void setBoolean(long col, boolean v) { put(col, v); }
    @Override public void setFloat(long col, float v) { put(col, v); }
    @Override public void setDouble(long col, double v) { put(col, v); }
    @Override public void setDate(long col, Date v) { put(col, v); }
    @Override public void setString(long col, String v) { put(col, v); }
    @Override public void setBinaryByteArray(long col, byte[] v) { put(col, v); }
    @Override public void setLink(long col, long v) { put(col, v); }
    @Override public void nullifyLink(long col) { put(col, null); }
    @Override public void setNull(long col) { put(col, null); }

    @SuppressWarnings("unchecked")
    List<Object> list(long col) { return table.list(key, col); }
}
