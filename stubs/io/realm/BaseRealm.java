// Stand-in for Realm's BaseRealm: an open in-memory Realm on one thread (configuration, schema, shared store)
// and the thread context the generated proxies read while they are built. Shrunk names: m = configuration,
// t = schema, o = sharedRealm, l = threadId, j = the thread context, d() = checkIfValid, H() = getSchema.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import java.util.Collections;
import java.util.List;

public abstract class BaseRealm {
    public final RealmConfiguration configuration;
    public final RealmConfiguration m;
    public final OsSharedRealm sharedRealm;
    public final OsSharedRealm o;
    public final RealmSchema schema;
    public final RealmSchema t;
    public final RealmSchema schemaConfig;
    public final RealmSchema schemaConnector;
    public final long threadId;
    public final long l;
    private boolean closed;

    /** What a proxy's injectObjectContext copies while it is built. */
    public static final class RealmObjectContext {
        public BaseRealm realm;
        public Row row;
        public ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludeFields;
        public List<String> excludedFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
            this.excludedFields = excludeFields;
        }

        public BaseRealm getRealm() { return realm; }
        public Row getRow() { return row; }
        public ColumnInfo getColumnInfo() { return columnInfo; }
        public boolean getAcceptDefaultValue() { return acceptDefaultValue; }
        public List<String> getExcludeFields() { return excludeFields != null ? excludeFields : excludedFields; }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
            excludedFields = null;
        }
    }

    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);
    public static final ThreadLocal<RealmObjectContext> j = objectContext;
    public static final ThreadLocal<RealmObjectContext> THREAD_CONTEXT = objectContext;
    public static final ThreadLocal<RealmObjectContext> threadContext = objectContext;
    public static final ThreadLocal<RealmObjectContext> localThreadContext = objectContext;
    public static final ThreadLocal<RealmObjectContext> localContext = objectContext;

    BaseRealm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        this.configuration = configuration;
        this.m = configuration;
        this.sharedRealm = sharedRealm;
        this.o = sharedRealm;
        this.schema = new RealmSchema(this);
        this.t = schema;
        this.schemaConfig = schema;
        this.schemaConnector = schema;
        this.threadId = Thread.currentThread().getId();
        this.l = threadId;
    }

    public RealmConfiguration getConfiguration() { return configuration; }
    public String getPath() { return configuration.getPath(); }
    public long getVersion() { return sharedRealm.getSchemaVersion(); }
    public long Q() { return getVersion(); }
    public RealmSchema getSchema() { return schema; }
    /**
     * Always false in this stub, whereas Realm reports whether the instance was frozen.
     */
    public boolean isFrozen() { return false; }
    public boolean isClosed() { return closed; }
    public boolean isEmpty() { for (Table t : sharedRealm.allTables()) if (!t.isEmpty()) return false; return true; }
    /**
     * This stub only sets the flag, while Realm counts references per thread, closes the shared
     * store when the last one is closed, and throws if called from a thread other than the one
     * that opened it.
     */
    public void close() { closed = true; }
    /**
     * This does nothing here, whereas Realm moves the instance to the newest version of the data.
     */
    public void refresh() {}

    /**
     * This stub checks only the closed flag, while Realm also throws when the instance is used
     * from a thread other than the one that opened it.
     */
    public void checkIfValid() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    public void d() { checkIfValid(); }
    public void checkNotClosed() { checkIfValid(); }
    /**
     * This never throws here, while Realm throws when the configuration disallows queries on the
     * UI thread.
     */
    public void checkAllowQueriesOnUiThread() {}
    public void c() { checkAllowQueriesOnUiThread(); }
    public void checkQueryThread() { checkAllowQueriesOnUiThread(); }
    public void ensureOpen() { checkIfValid(); }
    public void checkOpen() { checkIfValid(); }
    public void ensureValid() { checkIfValid(); }
    public void checkQueryAllowed() { checkAllowQueriesOnUiThread(); }
    public RealmSchema H() { return schema; }
    public void ensureQueryAllowed() { checkAllowQueriesOnUiThread(); }
    public <E extends RealmModel> E findByRow(Class<E> clazz, String dynamicClassName, long rowKey) { return get(clazz, dynamicClassName, rowKey); }

    public void checkIfInTransaction(String message) {
        if (!sharedRealm.isInTransaction()) throw new IllegalStateException(message);
    }

    public boolean isInTransaction() { return sharedRealm.isInTransaction(); }
    public void beginTransaction() { checkIfValid(); sharedRealm.beginTransaction(); }
    public void commitTransaction() { checkIfValid(); sharedRealm.commitTransaction(); }
    public void cancelTransaction() { checkIfValid(); sharedRealm.cancelTransaction(); }

    public void deleteAll() {
        checkIfValid();
        for (Table t : sharedRealm.allTables()) t.clear();
    }

    /** Builds the proxy of the object with this key. */
    public <E extends RealmModel> E get(Class<E> clazz, String dynamicClassName, long rowKey) {
        if (rowKey < 0) return null;
        Table table = schema.getTable(clazz);
        return get(clazz, dynamicClassName, table.getUncheckedRow(rowKey));
    }

    public <E extends RealmModel> E get(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = schema.getTable(clazz);
        return configuration.getSchemaMediator().newInstance(clazz, this, table.getUncheckedRow(rowKey), schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    <E extends RealmModel> E get(Class<E> clazz, String dynamicClassName, UncheckedRow row) {
        return configuration.getSchemaMediator().newInstance(clazz, this, row, schema.getColumnInfo(clazz), false, Collections.<String>emptyList());
    }

    public <E extends RealmModel> E A(Class<E> clazz, String dynamicClassName, long rowKey) { return get(clazz, dynamicClassName, rowKey); }
    public <E extends RealmModel> E getModel(Class<E> clazz, String dynamicClassName, long rowKey) { return get(clazz, dynamicClassName, rowKey); }

    public <E extends RealmModel> E s(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) { return get(clazz, rowKey, acceptDefaultValue, excludeFields); }
}
