// Stand-in for Realm's OsObjectStore: schema version and primary key lookups of the in-memory store.
package io.realm.internal;

public class OsObjectStore {
    public static final long SCHEMA_NOT_VERSIONED = -1;

    public static long getSchemaVersion(OsSharedRealm sharedRealm) { return sharedRealm.getSchemaVersion(); }
    public static void setSchemaVersion(OsSharedRealm sharedRealm, long version) { sharedRealm.setSchemaVersion(version); }
    public static void nativeSetSchemaVersion(long sharedRealmPtr, long version) { NativeHandles.<OsSharedRealm>get(sharedRealmPtr).setSchemaVersion(version); }
    public static long b(OsSharedRealm sharedRealm) { return getSchemaVersion(sharedRealm); }

    public static String getPrimaryKeyForObject(OsSharedRealm sharedRealm, String className) {
        Table t = sharedRealm.getTable(className);
        long col = t.getPrimaryKeyColumn();
        return col == Table.NO_MATCH ? null : t.getColumnName(col);
    }

    public static String a(OsSharedRealm sharedRealm, String className) { return getPrimaryKeyForObject(sharedRealm, className); }
}
