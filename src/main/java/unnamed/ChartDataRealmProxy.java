/*
 * Backs the ChartData model with a Realm table row: a static schema declares three columns,
 * ChartDataColumnInfo resolves their column keys, and the realmGet$/realmSet$ accessors read and
 * write the row through proxyState. copyOrUpdate fills a native object builder, creates the row,
 * stages realm, row and column info in the thread-local object context, and only then constructs
 * the proxy, which picks that context up. insert and insertOrUpdate write an unmanaged object
 * straight into a new row and record its key in the caller's cache, while createDetachedCopy
 * copies a managed object back out. Equality and hashing go by Realm path, table name and object
 * key, never by field values.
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

import pl.zalroto.dynoroad.db.models.ChartData;

public class ChartDataRealmProxy extends ChartData
    implements RealmObjectProxy, ChartDataRealmProxyInterface {

    /**
     * Column keys of bufferSizeB, crc and data in the ChartData table, looked up by name from the
     * schema when the instance is built.
     */
    public static final class ChartDataColumnInfo extends ColumnInfo {
        public long bufferSizeBIndex;
        public long crcIndex;
        public long dataIndex;

        public ChartDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three columns registered below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ChartData");
            this.bufferSizeBIndex = addColumnDetails("bufferSizeB", "bufferSizeB", objectSchemaInfo);
            this.crcIndex = addColumnDetails("crc", "crc", objectSchemaInfo);
            this.dataIndex = addColumnDetails("data", "data", objectSchemaInfo);
        }

        /**
         * Copies the keys field by field; both arguments must be ChartDataColumnInfo, or the casts
         * throw ClassCastException.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ChartDataColumnInfo src = (ChartDataColumnInfo) rawSrc;
            ChartDataColumnInfo dst = (ChartDataColumnInfo) rawDst;
            dst.bufferSizeBIndex = src.bufferSizeBIndex;
            dst.crcIndex = src.crcIndex;
            dst.dataIndex = src.dataIndex;
        }
    }

    /**
     * Built once in the static block below and never changed afterwards.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Both fields stay null until injectContext fills them from the thread-local context.
     */
    public ChartDataColumnInfo columnInfo;
    public ProxyState<ChartData> proxyState;

    // Schema of the ChartData table: three nullable persisted properties
    static {
        // Three native property handles, one per column, in the same order as the column infos;
        // there are no computed properties.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("bufferSizeB", "",
                Property.a(RealmFieldType.INTEGER, true), false, false);
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperties[1] = Property.nativeCreatePersistedProperty("crc", "", Property.a(stringType, true),
                false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("data", "", Property.a(stringType, true),
                false, false);
        // Object schema for the class name ChartData, to which the three persisted properties are
        // then attached.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "ChartData", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.j, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * proxyState must already be set when this body runs, or finishConstruction throws
     * NullPointerException.
     */
    public ChartDataRealmProxy() {
        this.proxyState.finishConstruction();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    /**
     * Copies realm, row, column info and flags from the thread-local context on the first call
     * only; later calls do nothing because proxyState is no longer null. The context must already
     * be filled, as copyOrUpdate does just before it constructs a proxy.
     */
    @Override
    public void injectContext() {
        if (proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            columnInfo = (ChartDataColumnInfo) context.columnInfo;
            proxyState = new ProxyState<>(this);
            proxyState.realm = context.realm;
            proxyState.row = context.row;
            proxyState.acceptDefaultValue = context.acceptDefaultValue;
            proxyState.excludeFields = context.excludeFields;
        }
    }

    /**
     * The validity check runs before the row is read. The stored long is cast to int, so values
     * outside int range wrap: 4294967297 is returned as 1.
     */
    @Override
    public int realmGet$bufferSizeB() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.bufferSizeBIndex);
    }

    /**
     * After construction, the value is written through the row once the Realm is checked. During
     * construction it is written through the table with the row's object key only if
     * acceptDefaultValue is set; otherwise it is silently dropped.
     */
    @Override
    public void realmSet$bufferSizeB(int value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.bufferSizeBIndex, value);
        } else if (proxyState.acceptDefaultValue) {
            Row objectRow = proxyState.row;
            objectRow.getTable().u(columnInfo.bufferSizeBIndex, objectRow.getObjectKey(), value, true);
        }
    }

    @Override
    public String realmGet$crc() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.crcIndex);
    }

    /**
     * Null is rejected with IllegalArgumentException on both write paths; during construction
     * without acceptDefaultValue the call does nothing at all, null included.
     */
    @Override
    public void realmSet$crc(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'crc' to null.");
            }
            proxyState.row.setString(columnInfo.crcIndex, value);
        } else if (proxyState.acceptDefaultValue) {
            Row objectRow = proxyState.row;
            if (value != null) {
                objectRow.getTable().w(columnInfo.crcIndex, objectRow.getObjectKey(), value, true);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'crc' to null.");
            }
        }
    }

    @Override
    public String realmGet$data() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.dataIndex);
    }

    /**
     * Same two write paths and the same null rule as realmSet$crc, applied to the data column.
     */
    @Override
    public void realmSet$data(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'data' to null.");
            }
            proxyState.row.setString(columnInfo.dataIndex, value);
        } else if (proxyState.acceptDefaultValue) {
            Row objectRow = proxyState.row;
            if (value != null) {
                objectRow.getTable().w(columnInfo.dataIndex, objectRow.getObjectKey(), value, true);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'data' to null.");
            }
        }
    }

    /**
     * An unfrozen object already managed by a Realm with the same path is not written again; its
     * existing object key is returned instead. Otherwise a new row is created, its key is recorded
     * in the cache, and the fields are copied.
     */
    public static long insert(Realm realm, ChartData object,
            Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy)
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.getProxyState().realm != null
                    && objectProxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return objectProxy.getProxyState().row.getObjectKey();
            }
        }
        Table table = realm.schemaConfig.getTable(ChartData.class);
        long tableNativePtr = table.l;
        RealmSchema realmConfig = realm.schemaConfig;
        realmConfig.checkIndices();
        ChartDataColumnInfo columnInfo = (ChartDataColumnInfo) realmConfig.columnIndices.getColumnInfo(ChartData.class);
        long rowKey = OsObject.createRow(table);
        // The key goes into the cache before any field is written, so the caller sees the source
        // object mapped to its row.
        cache.put(object, rowKey);
        long bufferSizeBColumn = columnInfo.bufferSizeBIndex;
        // bufferSizeB is always written, since the getter returns a primitive int.
        Table.nativeSetLong(tableNativePtr, bufferSizeBColumn, rowKey, object.realmGet$bufferSizeB(), false);
        String crc = object.realmGet$crc();
        // A null crc or data is simply skipped, so that column keeps whatever the new row was
        // created with.
        if (crc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crcIndex, rowKey, crc, false);
        }
        String data = object.realmGet$data();
        if (data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataIndex, rowKey, data, false);
        }
        return rowKey;
    }

    /**
     * Follows the same steps as insert, and it too always creates a new row, but a null crc or
     * data is written explicitly as null instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, ChartData object,
            Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy)
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.getProxyState().realm != null
                    && objectProxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return objectProxy.getProxyState().row.getObjectKey();
            }
        }
        Table table = realm.schemaConfig.getTable(ChartData.class);
        long tableNativePtr = table.l;
        RealmSchema realmConfig = realm.schemaConfig;
        realmConfig.checkIndices();
        ChartDataColumnInfo columnInfo = (ChartDataColumnInfo) realmConfig.columnIndices.getColumnInfo(ChartData.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        long bufferSizeBColumn = columnInfo.bufferSizeBIndex;
        Table.nativeSetLong(tableNativePtr, bufferSizeBColumn, rowKey, object.realmGet$bufferSizeB(), false);
        String crc = object.realmGet$crc();
        long crcColumn = columnInfo.crcIndex;
        if (crc != null) {
            Table.nativeSetString(tableNativePtr, crcColumn, rowKey, crc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, crcColumn, rowKey, false);
        }
        String data = object.realmGet$data();
        long dataColumn = columnInfo.dataIndex;
        if (data != null) {
            Table.nativeSetString(tableNativePtr, dataColumn, rowKey, data, false);
        } else {
            Table.nativeSetNull(tableNativePtr, dataColumn, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the object is null. The cache stores the
     * shallowest depth at which each source object was copied. If it was already copied at this
     * depth or a shallower one, that copy is returned unchanged. If it is now reached at a
     * shallower depth, the same copy is reused, minDepth is lowered and the fields are copied
     * again; for example, a copy made at depth 2 and then met at depth 1 gets minDepth 1.
     */
    public static ChartData createDetachedCopy(ChartData realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth) {
            if (realmObject != null) {
                RealmObjectProxy.CacheData<RealmModel> cacheEntry = cache.get(realmObject);
                ChartData chartDataRealmProxy;
                if (cacheEntry == null) {
                    chartDataRealmProxy = new ChartData();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, chartDataRealmProxy));
                } else if (currentDepth >= cacheEntry.minDepth) {
                    return (ChartData) cacheEntry.object;
                } else {
                    chartDataRealmProxy = (ChartData) cacheEntry.object;
                    cacheEntry.minDepth = currentDepth;
                }
                // The cast requires realmObject to be a managed proxy, or it throws
                // ClassCastException.
                Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;
                chartDataRealmProxy.realmSet$bufferSizeB(realmObject.realmGet$bufferSizeB());
                chartDataRealmProxy.realmSet$crc(realmObject.realmGet$crc());
                chartDataRealmProxy.realmSet$data(realmObject.realmGet$data());
                return chartDataRealmProxy;
            }
        }
        return null;
    }

    /**
     * Objects managed on another thread are refused with IllegalArgumentException, and an unfrozen
     * object already in a Realm with the same path is returned as it is. Otherwise a cached proxy
     * is reused, or a new row is created from the object's values and wrapped in a new proxy.
     */
    public static ChartData copyOrUpdate(Realm realm, ChartDataColumnInfo columnInfo,
            ChartData object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy)
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.getProxyState().realm != null) {
                BaseRealm realm2 = objectProxy.getProxyState().realm;
                if (realm2.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                } else if (realm2.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        ThreadLocal<BaseRealm.RealmObjectContext> threadLocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext realmObjectContext = threadLocal.get();
        // A source object met earlier in the same copy operation maps to the proxy made for it
        // then.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChartData) cachedRealmObject;
        }
        RealmObjectProxy cachedProxy = cache.get(object);
        ChartData realmObject;
        if (cachedProxy != null) {
            realmObject = (ChartData) cachedProxy;
        } else {
            Table table = realm.schemaConfig.getTable(ChartData.class);
            OsSharedRealm sharedRealm = table.n;
            long nativePtr = sharedRealm.getNativePtr();
            table.nativeGetColumnNames(table.l);
            long tableNativePtr = table.l;
            // Each field is added to the native builder, null or value, under its column key
            // before the row is created.
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            NativeContext nativeContext = sharedRealm.context;
            flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            long bufferSizeBColumn = columnInfo.bufferSizeBIndex;
            Integer bufferSizeB = object.realmGet$bufferSizeB();
            if (bufferSizeB == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, bufferSizeBColumn);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, bufferSizeBColumn, bufferSizeB.intValue());
            }
            long crcColumn = columnInfo.crcIndex;
            String crc = object.realmGet$crc();
            if (crc == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, crcColumn);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, crcColumn, crc);
            }
            long dataColumn = columnInfo.dataIndex;
            String data = object.realmGet$data();
            if (data == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, dataColumn);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, dataColumn, data);
            }
            UncheckedRow row;
            // The finally block destroys the native builder even when row creation throws, so it
            // is released on every path.
            try {
                row = new UncheckedRow(
                        nativeContext,
                        table,
                        OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, tableNativePtr, builderPtr,
                                false, false));
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
            // The proxy constructor reads its state from this thread-local context, so the context
            // must be filled before the new call and cleared after it; otherwise a later
            // construction on the same thread would pick up this row.
            BaseRealm.RealmObjectContext context = threadLocal.get();
            RealmSchema config = realm.schemaConfig;
            config.checkIndices();
            ColumnInfo columnInfoBase = config.columnIndices.getColumnInfo(ChartData.class);
            List<String> emptyList = Collections.emptyList();
            context.realm = realm;
            context.row = row;
            context.columnInfo = columnInfoBase;
            // With acceptDefaultValue false, the setters called while the proxy is under
            // construction write nothing.
            context.acceptDefaultValue = false;
            context.excludeFields = emptyList;
            realmObject = new ChartDataRealmProxy();
            context.clear();
            // The new proxy is recorded so the same source object is not copied twice within this
            // call.
            cache.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    /**
     * An invalid object returns a fixed placeholder instead of reading its row, since the getters'
     * validity checks would throw.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = StringBuilderFactory.create("ChartData = proxy[", "{bufferSizeB:");
        stringBuilder.append(realmGet$bufferSizeB());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crc:");
        stringBuilder.append(realmGet$crc());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        stringBuilder.append(realmGet$data());
        return StringBuilderFactory.appendAndBuild(stringBuilder, "}", "]");
    }

    /**
     * Mixes the Realm path, table name and object key starting from 527 (17 * 31), folding the
     * 64-bit key into an int. With a null path, a null table name and key 5, the result is (527 *
     * 31 * 31) + 5 = 506452. Equal proxies share these three values, so they hash alike.
     */
    @Override
    public int hashCode() {
        ProxyState<ChartData> proxyState_ = proxyState;
        String realmName = proxyState_.realm.configuration.path;
        String tableName = proxyState_.row.getTable().k();
        long rowIndex = proxyState_.row.getObjectKey();
        return ((((527 + ((realmName != null) ? realmName.hashCode() : 0)) * 31) + ((tableName != null) ? tableName.hashCode() : 0)) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    /**
     * Requires exactly this proxy class, the same Realm path, the same frozen state, the same
     * Realm version, the same table name and the same object key. Two proxies of one row read at
     * different versions are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null) { return false; }
        if (ChartDataRealmProxy.class != o.getClass()) {
            return false;
        }
        ChartDataRealmProxy other = (ChartDataRealmProxy) o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = other.proxyState.realm;
        String realmPath = realm.configuration.path;
        String otherPath = otherRealm.configuration.path;
        if (realmPath == null ? otherPath != null : !realmPath.equals(otherPath)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().k();
        String otherTableName = other.proxyState.row.getTable().k();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (proxyState.row.getObjectKey() != other.proxyState.row.getObjectKey()) {
            return false;
        }
        return true;
    }
}
