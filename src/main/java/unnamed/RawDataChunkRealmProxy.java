/*
 * Realm managed-object proxy for RawDataChunk, whose two string fields crc and data live in a
 * native table row rather than in Java fields. The static block declares that table's schema once,
 * and RawDataChunkColumnInfo resolves each field's column index from the live schema. Every getter
 * and setter goes through proxyState's realm and row using those indices. The static copyOrUpdate,
 * insert and insertOrUpdate methods write an object into a realm, while createDetachedCopy reads a
 * managed one back into a plain RawDataChunk. A proxy is built only after its realm, row and
 * column info are placed in BaseRealm.THREAD_CONTEXT, which injectRealmContext reads.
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

import pl.zalroto.dynoroad.db.models.RawDataChunk;

public class RawDataChunkRealmProxy extends RawDataChunk implements RealmObjectProxy, RawDataChunkRealmProxyInterface {
    /**
     * Built once by the static block below and shared by all instances.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column indices for crc and data, taken from the thread context in injectRealmContext;
     * getters and setters index the row with them.
     */
    public RawDataChunkColumnInfo columnInfo;
    /**
     * Null until injectRealmContext runs. It then holds the owning realm, the backing row and the
     * construction-time flags that the setters check.
     */
    public ProxyState<RawDataChunk> proxyState;

    static {
        // Declares two persisted STRING properties, crc and data, and no computed ones; these are
        // the names RawDataChunkColumnInfo passes to addColumnDetails.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("crc", "", Property.a(realmFieldType, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("data", "", Property.a(realmFieldType, true), false, false);
        // The schema entry is registered under the class name RawDataChunk, the same name the
        // column info reads back from OsSchemaInfo.
        OsObjectSchemaInfo osObjectSchemaInfo = new OsObjectSchemaInfo("", "RawDataChunk", false, null);
        OsObjectSchemaInfo.nativeAddProperties(osObjectSchemaInfo.j, persistedProperties, computedProperties);
        schemaInfo = osObjectSchemaInfo;
    }

    /**
     * Maps each managed field to its column index in the current schema, so column positions come
     * from the schema at run time.
     */
    public static final class RawDataChunkColumnInfo extends ColumnInfo {
        public long crcIndex;
        public long dataIndex;

        public RawDataChunkColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 2 matches the two properties declared in the static schema.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("RawDataChunk");
            this.crcIndex = addColumnDetails("crc", "crc", objectSchemaInfo);
            this.dataIndex = addColumnDetails("data", "data", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo columnInfoBase, ColumnInfo columnInfoBase2) {
            RawDataChunkColumnInfo columnInfo = (RawDataChunkColumnInfo) columnInfoBase;
            RawDataChunkColumnInfo columnInfo2 = (RawDataChunkColumnInfo) columnInfoBase2;
            columnInfo2.crcIndex = columnInfo.crcIndex;
            columnInfo2.dataIndex = columnInfo.dataIndex;
        }
    }

    public RawDataChunkRealmProxy() {
        // proxyState must already be set when this body runs, or this call throws
        // NullPointerException; injectRealmContext is what fills it from the thread context.
        this.proxyState.finishConstruction();
    }

    @Override
    public void injectRealmContext() {
        // Returns early once initialised, so repeated calls keep the first realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the values that copyOrUpdate places in the thread-local context just before
        // constructing a proxy; the context must be filled on this thread beforehand.
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.THREAD_CONTEXT.get();
        this.columnInfo = (RawDataChunkColumnInfo) realmObjectContext.columnInfo;
        ProxyState<RawDataChunk> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override
    public ProxyState<?> proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$crc() {
        // The realm's validity check runs before every read, before the row is touched.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.crcIndex);
    }

    @Override
    public String realmGet$data() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.dataIndex);
    }

    @Override
    public void realmSet$crc(String str) {
        ProxyState<RawDataChunk> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'crc' to null.");
            }
            this.proxyState.row.setString(this.columnInfo.crcIndex, str);
            return;
        }
        // During construction with acceptDefaultValue false, the call returns without writing or
        // checking for null, so even a null is ignored here.
        if (!proxyState.acceptDefaultValue) {
            return;
        }
        Row objectRow = proxyState.row;
        if (str != null) {
            // The trailing true passes the default flag, because this write happens during
            // construction.
            objectRow.getTable().setString(this.columnInfo.crcIndex, objectRow.getIndex(), str, true);
            return;
        }
        throw new IllegalArgumentException("Trying to set non-nullable field 'crc' to null.");
    }

    @Override
    public void realmSet$data(String str) {
        ProxyState<RawDataChunk> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'data' to null.");
            }
            this.proxyState.row.setString(this.columnInfo.dataIndex, str);
            return;
        }
        if (!proxyState.acceptDefaultValue) {
            return;
        }
        Row objectRow = proxyState.row;
        if (str != null) {
            objectRow.getTable().setString(this.columnInfo.dataIndex, objectRow.getIndex(), str, true);
            return;
        }
        throw new IllegalArgumentException("Trying to set non-nullable field 'data' to null.");
    }

    /**
     * Returns a managed RawDataChunk for this realm. That is the same object if it is already a
     * live proxy of a realm at the same path, a proxy already recorded in map, or otherwise a new
     * row built from the object's crc and data. Example: an unmanaged chunk reached twice in one
     * copy returns the same proxy the second time, because the first result was stored in map.
     */
    public static RawDataChunk copyOrUpdate(Realm realm, RawDataChunkColumnInfo columnInfo, RawDataChunk rawDataChunk, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if (rawDataChunk instanceof RealmObjectProxy && !RealmObject.isFrozen(rawDataChunk)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) rawDataChunk;
            if (realmObjectProxy.proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.proxyState().realm;
                // A live proxy from a realm on another thread is rejected outright rather than
                // copied.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object is already managed here, so it
                // is returned unchanged; a different path falls through and is copied.
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return rawDataChunk;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.THREAD_CONTEXT;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // map holds proxies created earlier in the same copy operation, keyed by the source
        // object.
        RealmObjectProxy cachedProxy = map.get(rawDataChunk);
        if (cachedProxy != null) {
            return (RawDataChunk) cachedProxy;
        }
        RealmObjectProxy realmObjectProxy2 = map.get(rawDataChunk);
        RawDataChunk rawDataChunk2;
        if (realmObjectProxy2 != null) {
            rawDataChunk2 = (RawDataChunk) realmObjectProxy2;
        } else {
            Table table = realm.schema.getTable(RawDataChunk.class);
            OsSharedRealm osSharedRealm = table.n;
            long nativePtr = osSharedRealm.getNativePtr();
            table.nativeGetColumnNames(table.l);
            long tablePtr = table.l;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            NativeContext nativeContext = osSharedRealm.context;
            set.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            long crcColumn = columnInfo.crcIndex;
            String realmGet$crc = rawDataChunk.realmGet$crc();
            // A null field is passed to the builder as an explicit null.
            if (realmGet$crc == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, crcColumn);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, crcColumn, realmGet$crc);
            }
            long dataColumn = columnInfo.dataIndex;
            String realmGet$data = rawDataChunk.realmGet$data();
            if (realmGet$data == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, dataColumn);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, dataColumn, realmGet$data);
            }
            UncheckedRow uncheckedRow;
            // The builder is native memory, and the finally block frees it whether or not object
            // creation throws.
            try {
                long objectPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, tablePtr, builderPtr, false, false);
                uncheckedRow = new UncheckedRow(nativeContext, table, objectPtr);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            ColumnInfo proxyColumnInfo = schema.columnIndices.getColumnInfo(RawDataChunk.class);
            List<String> emptyList = Collections.emptyList();
            // injectRealmContext reads these context values, so they are set just before the proxy
            // is constructed and cleared right after it, leaving the thread context empty for the
            // next construction.
            objectContext.realm = realm;
            objectContext.row = uncheckedRow;
            objectContext.columnInfo = proxyColumnInfo;
            // With acceptDefaultValue false, setter calls made during construction are ignored and
            // cannot overwrite the values the builder just wrote.
            objectContext.acceptDefaultValue = false;
            objectContext.excludeFields = emptyList;
            rawDataChunk2 = new RawDataChunkRealmProxy();
            objectContext.clear();
            ((Map) map).put(rawDataChunk, rawDataChunk2);
        }
        return rawDataChunk2;
    }

    /**
     * Copies a managed object into a plain RawDataChunk, returning null when the input is null or
     * currentDepth exceeds maxDepth. map records, for each source object, its copy and the
     * shallowest depth it was filled at. A cached copy reached again at the same or a deeper depth
     * is returned as is, but one reached at a shallower depth is refilled and its minDepth
     * lowered. Example: a copy cached with minDepth 3 and reached at depth 1 is refilled, and
     * minDepth becomes 1.
     */
    public static RawDataChunk createDetachedCopy(RawDataChunk rawDataChunk, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        RawDataChunk rawDataChunk2;
        if (currentDepth <= maxDepth && rawDataChunk != null) {
            RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(rawDataChunk);
            if (cacheData == null) {
                rawDataChunk2 = new RawDataChunk();
                map.put(rawDataChunk, new RealmObjectProxy.CacheData<>(currentDepth, rawDataChunk2));
            } else if (currentDepth >= cacheData.minDepth) {
                return (RawDataChunk) cacheData.object;
            } else {
                rawDataChunk2 = (RawDataChunk) cacheData.object;
                cacheData.minDepth = currentDepth;
            }
            // The cast requires a managed input; a plain RawDataChunk here throws
            // ClassCastException.
            Realm realm = (Realm) ((RealmObjectProxy) rawDataChunk).proxyState().realm;
            rawDataChunk2.realmSet$crc(rawDataChunk.realmGet$crc());
            rawDataChunk2.realmSet$data(rawDataChunk.realmGet$data());
            return rawDataChunk2;
        }
        return null;
    }

    /**
     * Adds the object as a new row and returns the row index; a live proxy already in a realm at
     * this path returns its existing index and writes nothing. The row is recorded in map before
     * its fields are set. A null crc or data is not written, so that column keeps whatever the new
     * row holds.
     */
    public static long insert(Realm realm, RawDataChunk rawDataChunk, Map<RealmModel, Long> map) {
        // Frozen proxies skip this shortcut and are inserted as new rows.
        if ((rawDataChunk instanceof RealmObjectProxy) && !RealmObject.isFrozen(rawDataChunk)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) rawDataChunk;
            if (realmObjectProxy.proxyState().realm != null && realmObjectProxy.proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.proxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(RawDataChunk.class);
        long tablePtr = table.l;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        RawDataChunkColumnInfo columnInfo = (RawDataChunkColumnInfo) schema.columnIndices.getColumnInfo(RawDataChunk.class);
        long createRow = OsObject.createRow(table);
        map.put(rawDataChunk, createRow);
        String realmGet$crc = rawDataChunk.realmGet$crc();
        if (realmGet$crc != null) {
            Table.nativeSetString(tablePtr, columnInfo.crcIndex, createRow, realmGet$crc, false);
        }
        String realmGet$data = rawDataChunk.realmGet$data();
        if (realmGet$data != null) {
            Table.nativeSetString(tablePtr, columnInfo.dataIndex, createRow, realmGet$data, false);
        }
        return createRow;
    }

    /**
     * Like insert, it creates a fresh row for any object not already live in a realm at this path.
     * Unlike insert, a null crc or data is written as an explicit null instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, RawDataChunk rawDataChunk, Map<RealmModel, Long> map) {
        if ((rawDataChunk instanceof RealmObjectProxy) && !RealmObject.isFrozen(rawDataChunk)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) rawDataChunk;
            if (realmObjectProxy.proxyState().realm != null && realmObjectProxy.proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.proxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(RawDataChunk.class);
        long tablePtr = table.l;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        RawDataChunkColumnInfo columnInfo = (RawDataChunkColumnInfo) schema.columnIndices.getColumnInfo(RawDataChunk.class);
        long createRow = OsObject.createRow(table);
        map.put(rawDataChunk, createRow);
        String realmGet$crc = rawDataChunk.realmGet$crc();
        long crcColumn = columnInfo.crcIndex;
        if (realmGet$crc != null) {
            Table.nativeSetString(tablePtr, crcColumn, createRow, realmGet$crc, false);
        } else {
            Table.nativeSetNull(tablePtr, crcColumn, createRow, false);
        }
        String realmGet$data = rawDataChunk.realmGet$data();
        long dataColumn = columnInfo.dataIndex;
        if (realmGet$data != null) {
            Table.nativeSetString(tablePtr, dataColumn, createRow, realmGet$data, false);
        } else {
            Table.nativeSetNull(tablePtr, dataColumn, createRow, false);
        }
        return createRow;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RawDataChunkRealmProxy.class != obj.getClass()) {
            return false;
        }
        RawDataChunkRealmProxy rawDataChunkRealmProxy = (RawDataChunkRealmProxy) obj;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm realm2 = rawDataChunkRealmProxy.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String path2 = realm2.configuration.canonicalPath;
        // Paths are compared null-safely, so a null path matches only another null path.
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        if (realm.isFrozen() != realm2.isFrozen() || !realm.sharedRealm.getVersionID().equals(realm2.sharedRealm.getVersionID())) {
            return false;
        }
        String name = this.proxyState.row.getTable().getName();
        String name2 = rawDataChunkRealmProxy.proxyState.row.getTable().getName();
        if (name == null ? name2 != null : !name.equals(name2)) {
            return false;
        }
        return this.proxyState.row.getIndex() == rawDataChunkRealmProxy.proxyState.row.getIndex();
    }

    @Override
    public int hashCode() {
        ProxyState<RawDataChunk> proxyState = this.proxyState;
        String path = proxyState.realm.configuration.canonicalPath;
        String name = proxyState.row.getTable().getName();
        long index = this.proxyState.row.getIndex();
        int hashCode = path != null ? path.hashCode() : 0;
        return (((hashCode + 527) * 31) + (name != null ? name.hashCode() : 0)) * 31 + ((int) (index ^ (index >>> 32)));
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text rather than reading its row, which the getters
        // would reject.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds crc and data as brace-wrapped sections, separated by a comma, inside the proxy
        // bracket.
        StringBuilder builder = StringBuilderFactory.create("RawDataChunk = proxy[", "{crc:");
        builder.append(realmGet$crc());
        builder.append("}");
        builder.append(",");
        builder.append("{data:");
        builder.append(realmGet$data());
        return StringBuilderFactory.appendAndBuild(builder, "}", "]");
    }
}
