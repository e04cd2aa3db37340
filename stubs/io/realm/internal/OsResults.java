// Stand-in for Realm's OsResults: the ordered object keys a query found in an in-memory Table.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class OsResults implements NativeObject {
    final Table table;
    final TableQuery query;
    final List<Long> keys = new ArrayList<>();
    final List<String> sortFields = new ArrayList<>();
    final List<Boolean> sortAscending = new ArrayList<>();
    public final long nativePtr;
    public boolean loaded = true;

    public OsResults(Table table, TableQuery query) {
        this.table = table;
        this.query = query;
        this.nativePtr = NativeHandles.registerView(this);
        refresh();
    }

    public static OsResults createFromQuery(OsSharedRealm sharedRealm, TableQuery query) {
        return new OsResults(query.table, query);
    }

    public OsResults sort(List<String> fields, List<Boolean> ascending) {
        sortFields.addAll(fields);
        sortAscending.addAll(ascending);
        refresh();
        return this;
    }

    /** Runs the query again, so the results follow the table's later changes (as Realm's live results do). */
    public void refresh() {
        keys.clear();
        List<Long> found = query == null ? new ArrayList<>() : query.findAllKeys();
        for (Long k : found) if (table.hasRow(k)) keys.add(k);
        if (!sortFields.isEmpty()) {
            Comparator<Long> cmp = null;
            for (int i = 0; i < sortFields.size(); i++) {
                long col = table.getColumnKey(sortFields.get(i));
                boolean asc = sortAscending.get(i);
                Comparator<Long> c = (a, b) -> Values.compare(table.get(a, col), table.get(b, col));
                if (!asc) c = c.reversed();
                cmp = cmp == null ? c : cmp.thenComparing(c);
            }
            keys.sort(cmp);
        }
    }

    @Override public long getNativePtr() { return nativePtr; }
    public Table getTable() { return table; }
    /**
     * This always gives true, while Realm's OsResults reports whether its native results are still
     * valid.
     */
    public boolean isValid() { return true; }
    public long size() { refresh(); return keys.size(); }
    public long getKey(int index) { refresh(); return keys.get(index); }
    public UncheckedRow getUncheckedRow(int index) { return table.getUncheckedRow(getKey(index)); }
    public Object getValue(int index) { return getUncheckedRow(index); }
    public TableQuery where() { TableQuery q = new TableQuery(table); List<Long> mine = new ArrayList<>(keys); q.add(mine::contains); return q; }

    public void clear() {
        refresh();
        for (Long k : new ArrayList<>(keys)) table.deleteRow(k);
        refresh();
    }

    public void delete(long index) { table.deleteRow(getKey((int) index)); }

    /** Iterator over a collection built on OsResults (RealmResults' own iterator extends it). */
    public abstract static class Iterator<T> implements java.util.Iterator<T> {
        protected int pos = -1;

        protected abstract int count();

        protected abstract T at(int index);

        @Override public boolean hasNext() { return pos + 1 < count(); }

        @Override public T next() {
            if (!hasNext()) throw new java.util.NoSuchElementException();
            return at(++pos);
        }
    }

    public static long nativeGetRow(long ptr, int index) { return NativeHandles.<OsResults>get(ptr).getKey(index); }
    public static Object nativeGetValue(long ptr, int index) { return NativeHandles.<OsResults>get(ptr).getValue(index); }
    public static void nativeClear(long ptr) { NativeHandles.<OsResults>get(ptr).clear(); }
    public static long nativeSize(long ptr) { return NativeHandles.<OsResults>get(ptr).size(); }
}
