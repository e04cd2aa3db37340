// Stand-in for Realm's ColumnInfo: the column keys of one model class, found by name in the schema.
package io.realm.internal;

import io.realm.RealmFieldType;
import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {
    public static final class ColumnDetails {
        public final long columnKey;
        public final RealmFieldType columnType;
        public final String linkedClassName;

        ColumnDetails(long columnKey, RealmFieldType columnType, String linkedClassName) {
            this.columnKey = columnKey;
            this.columnType = columnType;
            this.linkedClassName = linkedClassName;
        }
    }

    private final Map<String, ColumnDetails> indicesFromJavaFieldNames;
    private final boolean mutable;

    protected ColumnInfo(int mapSize, boolean mutable) {
        this.indicesFromJavaFieldNames = new HashMap<>(mapSize);
        this.mutable = mutable;
    }

    protected ColumnInfo(int mapSize) {
        this(mapSize, true);
    }

    protected final long addColumnDetails(String javaName, String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        Property p = objectSchemaInfo.getProperty(columnName);
        long key = objectSchemaInfo.indexOf(columnName);
        if (p == null) throw new IllegalStateException("Column '" + columnName + "' is not in the schema of " + objectSchemaInfo.className);
        indicesFromJavaFieldNames.put(javaName, new ColumnDetails(key, p.type, p.linkedClassName));
        return key;
    }

    protected final long a(String javaName, String columnName, OsObjectSchemaInfo objectSchemaInfo) { return addColumnDetails(javaName, columnName, objectSchemaInfo); }
    protected final long getColumnIndex(String javaName, String columnName, OsObjectSchemaInfo objectSchemaInfo) { return addColumnDetails(javaName, columnName, objectSchemaInfo); }

    public long getColumnKey(String javaFieldName) {
        ColumnDetails d = indicesFromJavaFieldNames.get(javaFieldName);
        return d == null ? -1 : d.columnKey;
    }

    public ColumnDetails getColumnDetails(String javaFieldName) {
        return indicesFromJavaFieldNames.get(javaFieldName);
    }

    public boolean isMutable() { return mutable; }

    /**
     * All three copy methods do nothing here. In Realm, copy is abstract, and each generated
     * ColumnInfo copies its own column keys from src to dst.
     */
    protected void copy(ColumnInfo src, ColumnInfo dst) {}

    protected void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {}

    protected void b(ColumnInfo src, ColumnInfo dst) {}
}
