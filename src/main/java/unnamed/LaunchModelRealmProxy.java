/*
 * Realm proxy for LaunchModel, whose table holds a single integer column, "count". The static
 * block builds the expected table schema once, and LaunchModelColumnInfo resolves the column's
 * index from the live schema. copyOrUpdate fills the thread-local BaseRealm.objectContext before
 * constructing a proxy and clears it afterwards. realm$injectObjectContext reads that context into
 * columnInfo and proxyState, and the count getter and setter then read and write the bound row.
 * insert writes a LaunchModel straight into a new row. equals and hashCode identify a proxy by
 * Realm file path, table name and object key.
 */
package unnamed;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import io.realm.internal.NativeContext;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmSchema;
import io.realm.internal.Row;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.zalroto.dynoroad.db.models.LaunchModel;

public class LaunchModelRealmProxy extends LaunchModel
    implements RealmObjectProxy, LaunchModelRealmProxyInterface {

    /**
     * Built once, when the class loads, and describes the table shape this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    // Expected schema of the "LaunchModel" table with its single "count" column.
    static {
        // The array sizes fix the schema at one persisted property and no computed properties.
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("count", "", Property.a(RealmFieldType.INTEGER, true), false,
                false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("", "LaunchModel", false, null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.j, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    public LaunchModelColumnInfo columnInfo;
    public ProxyState<LaunchModel> proxyState;

    public LaunchModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return means injection happens once: a later call keeps the first context
        // rather than taking whatever the thread-local holds then.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it must have been filled on this same thread just
        // before, as copyOrUpdate does around the proxy's construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LaunchModelColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<LaunchModel>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$count() {
        // Fails before the row is touched if the owning Realm can no longer be used.
        proxyState.realm.checkIfValid();
        // The column is read as a long and narrowed to int, so only the low 32 bits survive; for
        // example, a stored 4294967297 reads back as 1.
        return (int) proxyState.row.getLong(columnInfo.countColumnIndex);
    }

    @Override
    public void realmSet$count(int value) {
        // While the proxy is still under construction, writes go through only if
        // acceptDefaultValue is set. copyOrUpdate sets it to false, so assignments made during
        // construction of its proxies leave the row unchanged.
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().u(columnInfo.countColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        // After construction, every write checks that the Realm can still be used and then stores
        // the int as a long.
        proxyState.row.setLong(columnInfo.countColumnIndex, value);
    }

    @Override
    public ProxyState<?> realm$getProxyState() {
        return proxyState;
    }

    /**
     * Returns a LaunchModel managed by realm. An unfrozen proxy already bound to this Realm file
     * is returned as it is, and one bound to a Realm on another thread is rejected. Anything else
     * is answered from the cache or copied into a new row.
     */
    public static LaunchModel copyOrUpdate(Realm realm, LaunchModelColumnInfo columnInfo, LaunchModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realm$getProxyState().realm != null) {
                final BaseRealm otherRealm = objProxy.realm$getProxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // If the file path differs, the object falls through and is copied into this Realm
                // like an unmanaged one.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy, so an object reached twice during
        // one copy produces a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LaunchModel) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        LaunchModel realmObject;
        if (cachedCopy != null) {
            realmObject = (LaunchModel) cachedCopy;
        } else {
            Table table = realm.schema.getTable(LaunchModel.class);

            OsSharedRealm sharedRealm = table.n;
            long nativePtr = sharedRealm.getNativePtr();

            table.nativeGetColumnNames(table.l);
            long tableNativePtr = table.l;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();

            NativeContext nativeContext = sharedRealm.context;

            // Add all fields to the object builder.
            flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            long columnInfoCount = columnInfo.countColumnIndex;
            Integer objectCount = object.realmGet$count();
            if (objectCount == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfoCount);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, columnInfoCount, objectCount.intValue());
            }

            UncheckedRow row;
            // The finally block frees the native builder whether row creation succeeds or throws;
            // row is assigned only on success.
            try {
                long rowNativePtr;
                rowNativePtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, tableNativePtr, builderPtr, false, false);
                row = new UncheckedRow(nativeContext, table, rowNativePtr);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }

            final BaseRealm.RealmObjectContext objContext = BaseRealm.objectContext.get();
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final ColumnInfo blackFilterColumnInfo = schema.columnIndices.getColumnInfo(LaunchModel.class);
            final List<String> excludeFields = Collections.emptyList();

            // These fields are what realm$injectObjectContext reads, so they must be set before
            // the proxy is constructed. acceptDefaultValue false makes construction-time sets be
            // ignored.
            objContext.realm = realm;
            objContext.row = row;
            objContext.columnInfo = blackFilterColumnInfo;
            objContext.acceptDefaultValue = false;
            objContext.excludeFields = excludeFields;
            realmObject = new LaunchModelRealmProxy();
            // Clearing right after construction keeps this row and Realm from being picked up by
            // the next proxy built on the thread.
            objContext.clear();
            cache.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    /**
     * Returns the object key of the row holding object. A proxy already bound to this Realm file
     * returns its existing key and nothing is written; otherwise a new row is created and its
     * count column is set.
     */
    public static long insert(Realm realm, LaunchModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realm$getProxyState().realm != null && objProxy.realm$getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return objProxy.realm$getProxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(LaunchModel.class);
        long tableNativePtr = table.l;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        LaunchModelColumnInfo columnInfo = (LaunchModelColumnInfo) schema.columnIndices.getColumnInfo(LaunchModel.class);

        long rowIndex = OsObject.createRow(table);
        // The source object is recorded against the new key before its value is written.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.countColumnIndex, rowIndex, object.realmGet$count(), false);

        return rowIndex;
    }

    /**
     * Two proxies are equal only when they share the Realm file path, frozen state, Realm version,
     * table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || LaunchModelRealmProxy.class != o.getClass()) return false;

        LaunchModelRealmProxy aLaunchModel = (LaunchModelRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aLaunchModel.proxyState.realm;
        String path = realm.configuration.path;
        String otherPath = otherRealm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs means two proxies for the same row, held by Realms at different
        // versions, are not equal.
        if (realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()) == false) { return false; }

        String tableName = proxyState.row.getTable().k();
        String otherTableName = aLaunchModel.proxyState.row.getTable().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getObjectKey() == aLaunchModel.proxyState.row.getObjectKey();

    }

    /**
     * Uses only the path, the table name and the object key, all of which equals also requires to
     * match, so equal proxies always get equal hashes.
     */
    @Override
    public int hashCode() {
        BaseRealm realm = proxyState.realm;
        String realmName = realm.configuration.path;
        String tableName = proxyState.row.getTable().k();
        long objectKey = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its halves; keys 1 and 4294967296 both
        // contribute 1.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object gets fixed text instead of a read of its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return StringBuilderFactory.newBuilder("LaunchModel = proxy[", "{count:").append(realmGet$count()).append("}").append("]").toString();
    }

    /**
     * Holds the column index of "count" as found in the live schema.
     */
    public static final class LaunchModelColumnInfo extends ColumnInfo {
        public long countColumnIndex;

        public LaunchModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(1, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LaunchModel");
            // Looks up "count" in the LaunchModel object schema and keeps its column index.
            this.countColumnIndex = addColumnDetails("count", "count", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LaunchModelColumnInfo src = (LaunchModelColumnInfo) rawSrc;
            final LaunchModelColumnInfo dst = (LaunchModelColumnInfo) rawDst;
            dst.countColumnIndex = src.countColumnIndex;
        }
    }
}
