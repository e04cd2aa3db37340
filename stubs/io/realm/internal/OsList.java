// Stand-in for Realm's OsList: a list column of one in-memory row (object keys for links, plain values otherwise).
package io.realm.internal;

import java.util.List;

public class OsList implements NativeObject {
    final UncheckedRow row;
    final long column;
    public final long nativePtr;
    public final long j;

    public OsList(UncheckedRow row, long column) {
        this.row = row;
        this.column = column;
        // The pointer is only a key into the weak view registry of NativeHandles, unlike Realm,
        // where it addresses native memory; once this list is collected, the key no longer
        // resolves.
        this.nativePtr = NativeHandles.registerView(this);
        this.j = nativePtr;
    }

    @Override public long getNativePtr() { return nativePtr; }

    List<Object> values() { return row.list(column); }
    void modify() { row.table.sharedRealm.checkInTransaction(); }

    public Table getTargetTable() { return row.table.linkTarget(column); }
    public long size() { return values().size(); }
    public boolean isEmpty() { return values().isEmpty(); }
    public boolean isValid() { return row.isValid(); }

    public UncheckedRow getUncheckedRow(long index) { return getTargetTable().getUncheckedRow((Long) values().get((int) index)); }
    public Object getValue(long index) { return values().get((int) index); }

    public void addRow(long key) { modify(); values().add(key); }
    public void insertRow(long pos, long key) { modify(); values().add((int) pos, key); }
    public void setRow(long pos, long key) { modify(); values().set((int) pos, key); }
    public void addString(String v) { modify(); values().add(v); }
    public void addLong(long v) { modify(); values().add(v); }
    public void addFloat(float v) { modify(); values().add(v); }
    public void addBoolean(boolean v) { modify(); values().add(v); }
    public void addNull() { modify(); values().add(null); }
    public void insertValue(long pos, Object v) { modify(); values().add((int) pos, Values.normalize(v)); }
    public void setValue(long pos, Object v) { modify(); values().set((int) pos, Values.normalize(v)); }
    public void addValue(Object v) { modify(); values().add(Values.normalize(v)); }
    public void move(long from, long to) { modify(); List<Object> l = values(); l.add((int) to, l.remove((int) from)); }
    public void remove(long pos) { modify(); values().remove((int) pos); }
    public void removeAll() { modify(); values().clear(); }

    public void deleteAll() {
        modify();
        Table target = getTargetTable();
        for (Object k : new java.util.ArrayList<>(values())) target.deleteRow((Long) k);
        values().clear();
    }

    // shrunk names
    public void b(long pos, long key) { setRow(pos, key); }
    public long c() { return size(); }
    public void a(long key) { addRow(key); }

    public static void nativeAddRow(long ptr, long key) { NativeHandles.<OsList>get(ptr).addRow(key); }
    public static void nativeAddString(long ptr, String v) { NativeHandles.<OsList>get(ptr).addString(v); }
    public static void nativeAddLong(long ptr, long v) { NativeHandles.<OsList>get(ptr).addLong(v); }
    public static void nativeAddNull(long ptr) { NativeHandles.<OsList>get(ptr).addNull(); }
    public static void nativeInsertNull(long ptr, long pos) { NativeHandles.<OsList>get(ptr).insertValue(pos, null); }
    public static void nativeSetNull(long ptr, long pos) { NativeHandles.<OsList>get(ptr).setValue(pos, null); }
    public static void nativeAddDecimal128(long ptr, long low, long high) { NativeHandles.<OsList>get(ptr).addValue(org.bson.types.Decimal128.fromIEEE754BIDEncoding(high, low)); }
    public static void nativeInsertDecimal128(long ptr, long pos, long low, long high) { NativeHandles.<OsList>get(ptr).insertValue(pos, org.bson.types.Decimal128.fromIEEE754BIDEncoding(high, low)); }
    public static void nativeSetDecimal128(long ptr, long pos, long low, long high) { NativeHandles.<OsList>get(ptr).setValue(pos, org.bson.types.Decimal128.fromIEEE754BIDEncoding(high, low)); }
    public static void nativeAddObjectId(long ptr, String hex) { NativeHandles.<OsList>get(ptr).addValue(new org.bson.types.ObjectId(hex)); }
    public static void nativeInsertObjectId(long ptr, long pos, String hex) { NativeHandles.<OsList>get(ptr).insertValue(pos, new org.bson.types.ObjectId(hex)); }
    public static void nativeSetObjectId(long ptr, long pos, String hex) { NativeHandles.<OsList>get(ptr).setValue(pos, new org.bson.types.ObjectId(hex)); }
    public static void nativeRemoveAll(long ptr) { NativeHandles.<OsList>get(ptr).removeAll(); }
    public static long nativeSize(long ptr) { return NativeHandles.<OsList>get(ptr).size(); }
}
