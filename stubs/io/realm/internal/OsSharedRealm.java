// Stand-in for Realm's OsSharedRealm: one in-memory database per configuration path, shared by the process,
// with its tables, schema version and a write lock for transactions (with rollback on cancel).
package io.realm.internal;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class OsSharedRealm implements NativeObject {
    private static final Map<String, OsSharedRealm> BY_PATH = new HashMap<>();

    public final String path;
    public final NativeContext context = new NativeContext();
    final Map<String, Table> tables = new LinkedHashMap<>();
    final ReentrantLock writeLock = new ReentrantLock();
    private Map<String, LinkedHashMap<Long, Object[]>> rollback;
    private Map<String, Long> rollbackKeys;
    long schemaVersion = -1;
    long version;
    private final long nativePtr;

    private OsSharedRealm(String path) {
        this.path = path;
        this.nativePtr = NativeHandles.register(this);
    }

    public static synchronized OsSharedRealm getInstance(String path) {
        return BY_PATH.computeIfAbsent(path, OsSharedRealm::new);
    }

    @Override public long getNativePtr() { return nativePtr; }

    public interface InitializationCallback {
        void onInit(OsSharedRealm sharedRealm);
    }

    public static final class VersionID implements Comparable<VersionID> {
        public final long version;
        public final long index;

        VersionID(long version, long index) { this.version = version; this.index = index; }

        @Override public int compareTo(VersionID o) { return Long.compare(version, o.version); }
        @Override public boolean equals(Object o) { return o instanceof VersionID && ((VersionID) o).version == version; }
        @Override public int hashCode() { return Long.hashCode(version); }
    }

    public static final class a_2 {
        private a_2() {}
    }

    /**
     * The index is always 0 in this stub, while Realm reads both the version and the index from
     * the native Realm.
     */
    public VersionID getVersionID() { return new VersionID(version, 0); }
    public long getSchemaVersion() { return schemaVersion; }
    public void setSchemaVersion(long v) { schemaVersion = v; }
    public boolean isEmpty() { return tables.isEmpty(); }

    public boolean hasTable(String name) { return tables.containsKey(Table.getClassNameForTable(name)); }

    public synchronized Table getTable(String name) {
        Table t = tables.get(Table.getClassNameForTable(name));
        if (t == null) throw new IllegalArgumentException("The class '" + name + "' doesn't exist in this Realm.");
        return t;
    }

    public Table createTable(String tableName) { return createTable(new OsObjectSchemaInfo("", Table.getClassNameForTable(tableName), false, null)); }

    public synchronized Table createTable(OsObjectSchemaInfo info) {
        Table t = new Table(this, info);
        tables.put(info.className, t);
        return t;
    }

    public synchronized void removeTable(String name) { tables.remove(Table.getClassNameForTable(name)); }
    public synchronized Iterable<Table> allTables() { return new java.util.ArrayList<>(tables.values()); }

    public OsSchemaInfo getSchemaInfo() {
        java.util.List<OsObjectSchemaInfo> infos = new java.util.ArrayList<>();
        for (Table t : allTables()) {
            OsObjectSchemaInfo info = new OsObjectSchemaInfo("", t.className, false, null);
            info.properties.addAll(t.columns);
            infos.add(info);
        }
        return new OsSchemaInfo(infos);
    }

    // ---- transactions
    public void beginTransaction() {
        writeLock.lock();
        if (writeLock.getHoldCount() > 1) {
            writeLock.unlock();
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        rollback = new HashMap<>();
        rollbackKeys = new HashMap<>();
        for (Table t : allTables()) {
            rollback.put(t.className, t.snapshot());
            rollbackKeys.put(t.className, t.nextKey);
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        version++;
        rollback = null;
        writeLock.unlock();
    }

    public void cancelTransaction() {
        checkInTransaction();
        for (Table t : allTables()) {
            LinkedHashMap<Long, Object[]> rows = rollback.get(t.className);
            if (rows != null) {
                t.rows = rows;
                t.nextKey = rollbackKeys.get(t.className);
            }
        }
        rollback = null;
        writeLock.unlock();
    }

    public boolean isInTransaction() { return writeLock.isHeldByCurrentThread(); }

    void checkInTransaction() {
        if (!isInTransaction()) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    /** Clears links and list entries that point at a deleted row. */
    void unlink(String className, long key) {
        for (Table t : allTables()) {
            for (int c = 0; c < t.columns.size(); c++) {
                Property p = t.columns.get(c);
                if (!className.equals(p.linkedClassName)) continue;
                for (Object[] row : t.rows.values()) {
                    if (row[c] instanceof java.util.List) ((java.util.List<?>) row[c]).removeIf(k -> k instanceof Long && (Long) k == key);
                    else if (row[c] instanceof Long && (Long) row[c] == key) row[c] = null;
                }
            }
        }
    }

    /**
     * This does nothing, and isClosed and isFrozen below always give false, while Realm's
     * OsSharedRealm closes its native Realm and reports its real closed and frozen state.
     */
    public void close() {}
    public boolean isClosed() { return false; }
    public boolean isFrozen() { return false; }
}
