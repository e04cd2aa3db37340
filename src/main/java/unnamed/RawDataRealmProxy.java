/*
 * Maps a RawData object onto a Realm row with two columns: chunks, a list of links to
 * RawDataChunk, and crc, a string. The static block declares the expected schema, and
 * RawDataColumnInfo resolves the column keys. Each proxy takes its realm, row and column info from
 * a thread-local context, which copy() fills just before it builds a proxy. The getters and
 * setters work on the row directly. The static copy, createDetachedCopy, insert and insertOrUpdate
 * move whole objects between managed and unmanaged form. They share a cache, so an object reached
 * twice is handled once.
 */
package unnamed;
import io.realm.internal.NativeContext;
import io.realm.internal.Row;

import io.realm.ImportFlag;
import io.realm.RealmSchema;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.zalroto.dynoroad.db.models.RawData;
import pl.zalroto.dynoroad.db.models.RawDataChunk;

public class RawDataRealmProxy extends RawData implements RealmObjectProxy, RawDataRealmInterface {
    /**
     * Schema this proxy expects for the RawData class.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this object's table; set by injectContext.
     */
    public RawDataColumnInfo columnInfo;
    /**
     * Wrapper around the native chunks list, built on first use and returned by every later
     * realmGet$chunks call.
     */
    public RealmList<RawDataChunk> chunksList;
    /**
     * Realm, row and construction flags for this proxy; null until injectContext sets it.
     */
    public ProxyState<RawData> proxyState;

    static {
        // The first array holds the two persisted properties, chunks and crc, and the second
        // array, left empty, holds the computed ones.
        long[] nativeCreateProperty = new long[2];
        long[] nativeCreateProperty2 = new long[0];
        nativeCreateProperty[0] = Property.nativeCreatePersistedLinkProperty("chunks", "", Property.a(RealmFieldType.LIST, false), "RawDataChunk");
        nativeCreateProperty[1] = Property.nativeCreatePersistedProperty("crc", "", Property.a(RealmFieldType.STRING, true), false, false);
        OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo("", "RawData", false, null);
        OsObjectSchemaInfo.nativeAddProperties(objectSchemaInfo.j, nativeCreateProperty, nativeCreateProperty2);
        expectedObjectSchemaInfo = objectSchemaInfo;
    }

    /**
     * Holds the column keys for chunks and crc, found by name in the RawData schema.
     */
    public static final class RawDataColumnInfo extends ColumnInfo {
        public long chunksIndex;
        public long crcIndex;

        public RawDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RawData");
            this.chunksIndex = addColumnDetails("chunks", "chunks", objectSchemaInfo);
            this.crcIndex = addColumnDetails("crc", "crc", objectSchemaInfo);
        }

        /**
         * Copies both column keys from one instance to another; both must be RawDataColumnInfo or
         * the casts throw.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dest) {
            RawDataColumnInfo srcInfo = (RawDataColumnInfo) src;
            RawDataColumnInfo dstInfo = (RawDataColumnInfo) dest;
            dstInfo.chunksIndex = srcInfo.chunksIndex;
            dstInfo.crcIndex = srcInfo.crcIndex;
        }
    }

    /**
     * A proxy that already has a proxyState keeps it. Otherwise this takes the column info, realm,
     * row and default-value settings from the current thread's context, which must have been
     * filled beforehand.
     */
    @Override
    public void injectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext threadContext = BaseRealm.localThreadContext.get();
        this.columnInfo = (RawDataColumnInfo) threadContext.columnInfo;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = threadContext.realm;
        this.proxyState.row = threadContext.row;
        this.proxyState.acceptDefaultValue = threadContext.acceptDefaultValue;
        this.proxyState.excludeFields = threadContext.excludeFields;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    /**
     * First checks that the realm is still usable. Then it returns the cached list, or on first
     * use wraps the native model list for the chunks column.
     */
    @Override
    public RealmList<RawDataChunk> realmGet$chunks() {
        this.proxyState.realm.checkIfValid();
        RealmList<RawDataChunk> realmList = this.chunksList;
        if (realmList != null) {
            return realmList;
        }
        RealmList<RawDataChunk> realmList2 = new RealmList<>(RawDataChunk.class, this.proxyState.row.getModelList(this.columnInfo.chunksIndex), this.proxyState.realm);
        this.chunksList = realmList2;
        return realmList2;
    }

    /**
     * During construction the value is applied only if default values are accepted and chunks is
     * not excluded. In that case a list that isn't managed is first copied into the realm element
     * by element; null elements and already-managed elements are kept as they are.
     */
    @Override
    public void realmSet$chunks(RealmList<RawDataChunk> value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue || this.proxyState.excludeFields.contains("chunks")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList<RawDataChunk> originalList = value;
                RealmList<RawDataChunk> managedCopy = new RealmList<>();
                Iterator<RawDataChunk> it = originalList.iterator();
                while (it.hasNext()) {
                    RawDataChunk item = it.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        managedCopy.add(item);
                    } else {
                        managedCopy.add(realm.copyToRealm(item));
                    }
                }
                value = managedCopy;
            }
        }
        // From here the value goes into the native list. Each element must pass checkValidObject
        // and is stored by its row's object key.
        this.proxyState.realm.checkIfValid();
        OsList chunksOsList = this.proxyState.row.getModelList(this.columnInfo.chunksIndex);
        // If value.size() equals chunksOsList.c(), each key is passed to b() together with its
        // index. In every other case, including a null value, the native list is emptied and then,
        // for a non-null value, refilled by appending the keys in order. Example: a 3-element
        // value against a native list where c() gives 3 takes the first path; where c() gives 2,
        // it takes the second.
        if (value != null && value.size() == chunksOsList.c()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RawDataChunk linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                chunksOsList.b(i, ((RealmObjectProxy) linkedObject).getProxyState().row.getObjectKey());
            }
            return;
        }
        OsList.nativeRemoveAll(chunksOsList.j);
        if (value == null) {
            return;
        }
        int objects2 = value.size();
        for (int i2 = 0; i2 < objects2; i2++) {
            RawDataChunk linkedObject2 = value.get(i2);
            this.proxyState.checkValidObject(linkedObject2);
            OsList.nativeAddRow(chunksOsList.j, ((RealmObjectProxy) linkedObject2).getProxyState().row.getObjectKey());
        }
    }

    /**
     * Reads crc from the row on every call; nothing is cached.
     */
    @Override
    public String realmGet$crc() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.crcIndex);
    }

    /**
     * A null value is rejected with IllegalArgumentException on both paths. During construction
     * the value is written only when default values are accepted; otherwise it is dropped.
     */
    @Override
    public void realmSet$crc(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'crc' to null.");
                }
                row.getTable().w(this.columnInfo.crcIndex, row.getObjectKey(), value, true);
                return;
            }
            return;
        }
        // Outside construction the realm must still be valid before the row is written.
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'crc' to null.");
        }
        this.proxyState.row.setString(this.columnInfo.crcIndex, value);
    }

    /**
     * Returns a managed RawData for newObject. A live proxy from a realm at the same path is
     * returned as is, and a proxy from another thread is refused. An object already in cache
     * returns its copy. Otherwise a new row is built with crc, a proxy is created for it, and each
     * chunk is taken from cache or copied through RawDataChunkRealmProxy.copyOrUpdate. Only that
     * chunk copy receives update.
     */
    public static RawData copy(Realm realm, RawDataColumnInfo columnInfo, RawData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) newObject;
            if (objProxy.getProxyState().realm != null) {
                BaseRealm otherRealm = objProxy.getProxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return newObject;
                }
            }
        }
        BaseRealm.localThreadContext.get();
        // cache maps each source object to the proxy made for it during one copy, so shared or
        // cyclic references end up as a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RawData) cachedRealmObject;
        }
        RawData realmObject = (RawData) cache.get(newObject);
        if (realmObject != null) {
            return realmObject;
        }
        Table table = realm.schema.getTable(RawData.class);
        OsSharedRealm sharedRealm = table.n;
        long objKey = sharedRealm.getNativePtr();
        table.nativeGetColumnNames(table.l);
        long classKey = table.l;
        long builderPtr = OsObjectBuilder.nativeCreateBuilder();
        NativeContext context = sharedRealm.context;
        boolean useDiffing = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
        long columnKey = columnInfo.crcIndex;
        String realmGet$crc = newObject.realmGet$crc();
        // A null crc is added to the builder as an explicit null.
        if (realmGet$crc == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, columnKey);
        } else {
            OsObjectBuilder.nativeAddString(builderPtr, columnKey, realmGet$crc);
        }
        UncheckedRow row;
        // The native builder is destroyed in finally, so it is released whether or not creating
        // the row throws.
        try {
            long rowPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(objKey, classKey, builderPtr, false, false);
            row = new UncheckedRow(context, table, rowPtr);
        } finally {
            OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }
        BaseRealm.RealmObjectContext threadContext = BaseRealm.localThreadContext.get();
        RealmSchema realmConfigurationHolder = realm.schema;
        realmConfigurationHolder.ensureColumnIndices();
        ColumnInfo columnInfo2 = realmConfigurationHolder.columnIndices.getColumnInfo(RawData.class);
        List<String> excludeFields = Collections.emptyList();
        // The thread-local context is filled with this realm, row and column info just before the
        // proxy is built, since these are the values injectContext reads. It is cleared right
        // after so the values don't remain for later constructions.
        threadContext.realm = realm;
        threadContext.row = row;
        threadContext.columnInfo = columnInfo2;
        threadContext.acceptDefaultValue = false;
        threadContext.excludeFields = excludeFields;
        RawDataRealmProxy realmObject2 = new RawDataRealmProxy();
        threadContext.clear();
        // The new proxy goes into cache before the chunks are copied, so a chunk that links back
        // to this source object resolves to it instead of being copied again.
        cache.put(newObject, realmObject2);
        RealmList<RawDataChunk> chunksRealmList = newObject.realmGet$chunks();
        if (chunksRealmList != null) {
            RealmList<RawDataChunk> chunksRealmList2 = realmObject2.realmGet$chunks();
            // The new row's list is cleared, and then each source chunk is appended in order.
            chunksRealmList2.clear();
            for (int i = 0; i < chunksRealmList.size(); i++) {
                RawDataChunk chunksItem = chunksRealmList.get(i);
                RawDataChunk cachechunks = (RawDataChunk) cache.get(chunksItem);
                if (cachechunks != null) {
                    chunksRealmList2.add(cachechunks);
                } else {
                    RealmSchema realmConfigurationHolder2 = realm.schema;
                    realmConfigurationHolder2.ensureColumnIndices();
                    chunksRealmList2.add(RawDataChunkRealmProxy.copyOrUpdate(realm, (RawDataChunkRealmProxy.RawDataChunkColumnInfo) realmConfigurationHolder2.columnIndices.getColumnInfo(RawDataChunk.class), chunksItem, update, cache, flags));
                }
            }
        }
        return realmObject2;
    }

    /**
     * Builds an unmanaged copy of a managed RawData, following chunks down to maxDepth. Returns
     * null when realmObject is null or when currentDepth is greater than maxDepth.
     */
    public static RawData createDetachedCopy(RawData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            RawData unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new RawData();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // An object already copied at the same depth or a smaller one is reused as is. An
                // object first reached at a greater depth has its copy refilled from this
                // shallower depth, and its minDepth is lowered, so links that were cut off before
                // can now be followed. Example: with maxDepth 2, an object first met at depth 2
                // got null chunks; met again at depth 1, its chunks are copied at depth 2.
                if (currentDepth >= cachedObject.minDepth) {
                    return (RawData) cachedObject.object;
                }
                unmanagedObject = (RawData) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;
            // At maxDepth links are not followed, so chunks is set to null. Example: with maxDepth
            // 0 the result holds only crc.
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$chunks(null);
            } else {
                RealmList<RawDataChunk> managedChunksList = realmObject.realmGet$chunks();
                RealmList<RawDataChunk> unmanagedChunksList = new RealmList<>();
                unmanagedObject.realmSet$chunks(unmanagedChunksList);
                int nextDepth = currentDepth + 1;
                int size = managedChunksList.size();
                for (int i = 0; i < size; i++) {
                    // Each chunk is copied one level deeper through RawDataChunkRealmProxy, using
                    // the same cache.
                    unmanagedChunksList.add(RawDataChunkRealmProxy.createDetachedCopy(managedChunksList.get(i), nextDepth, maxDepth, cache));
                }
            }
            unmanagedObject.realmSet$crc(realmObject.realmGet$crc());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Writes an unmanaged RawData into a new row and returns its object key. A live proxy from a
     * realm at the same path is not inserted; its own key is returned instead. cache maps each
     * written object to its key, so a chunk that appears twice is inserted once.
     */
    public static long insert(Realm realm, RawData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && objProxy.getProxyState().realm != null && objProxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return objProxy.getProxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(RawData.class);
        long tableNativePtr = table.l;
        RealmSchema realmConfigurationHolder = realm.schema;
        realmConfigurationHolder.ensureColumnIndices();
        RawDataColumnInfo columnInfo = (RawDataColumnInfo) realmConfigurationHolder.columnIndices.getColumnInfo(RawData.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the chunks are written, so a chunk that refers back to this
        // object finds it.
        cache.put(object, Long.valueOf(objKey));
        RealmList<RawDataChunk> realmGet$chunks = object.realmGet$chunks();
        if (realmGet$chunks != null) {
            OsList osListChunks = new OsList(table.m(objKey), columnInfo.chunksIndex);
            for (RawDataChunk chunksItem : realmGet$chunks) {
                Long cacheItemIndexchunks = cache.get(chunksItem);
                if (cacheItemIndexchunks == null) {
                    cacheItemIndexchunks = Long.valueOf(RawDataChunkRealmProxy.insert(realm, chunksItem, cache));
                }
                OsList.nativeAddRow(osListChunks.j, cacheItemIndexchunks.longValue());
            }
        }
        String realmGet$crc = object.realmGet$crc();
        // A null crc leaves the column as the new row holds it.
        if (realmGet$crc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crcIndex, objKey, realmGet$crc, false);
        }
        return objKey;
    }

    /**
     * Works like insert, but both chunks and crc are always written. A null crc is stored as an
     * explicit null. The chunks list makes the same choice as realmSet$chunks between writing in
     * place and clearing then refilling. Each chunk goes through
     * RawDataChunkRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, RawData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && objProxy.getProxyState().realm != null && objProxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return objProxy.getProxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(RawData.class);
        long tableNativePtr = table.l;
        RealmSchema realmConfigurationHolder = realm.schema;
        realmConfigurationHolder.ensureColumnIndices();
        RawDataColumnInfo columnInfo = (RawDataColumnInfo) realmConfigurationHolder.columnIndices.getColumnInfo(RawData.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, Long.valueOf(objKey));
        OsList osListChunks = new OsList(table.m(objKey), columnInfo.chunksIndex);
        RealmList<RawDataChunk> chunksRealmList = object.realmGet$chunks();
        if (chunksRealmList == null || chunksRealmList.size() != osListChunks.c()) {
            OsList.nativeRemoveAll(osListChunks.j);
            if (chunksRealmList != null) {
                for (RawDataChunk chunksItem : chunksRealmList) {
                    Long cacheItemIndexchunks = cache.get(chunksItem);
                    if (cacheItemIndexchunks == null) {
                        cacheItemIndexchunks = Long.valueOf(RawDataChunkRealmProxy.insertOrUpdate(realm, chunksItem, cache));
                    }
                    OsList.nativeAddRow(osListChunks.j, cacheItemIndexchunks.longValue());
                }
            }
        } else {
            int objects = chunksRealmList.size();
            for (int i = 0; i < objects; i++) {
                RawDataChunk chunksItem2 = chunksRealmList.get(i);
                Long cacheItemIndexchunks2 = cache.get(chunksItem2);
                if (cacheItemIndexchunks2 == null) {
                    cacheItemIndexchunks2 = Long.valueOf(RawDataChunkRealmProxy.insertOrUpdate(realm, chunksItem2, cache));
                }
                osListChunks.b(i, cacheItemIndexchunks2.longValue());
            }
        }
        String realmGet$crc = object.realmGet$crc();
        long columnIndexcrc = columnInfo.crcIndex;
        if (realmGet$crc != null) {
            Table.nativeSetString(tableNativePtr, columnIndexcrc, objKey, realmGet$crc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndexcrc, objKey, false);
        }
        return objKey;
    }

    /**
     * proxyState must already be set by injectContext; if it is null, this line throws
     * NullPointerException.
     */
    public RawDataRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Two proxies are equal only when their realms share path, frozen state and version, and their
     * rows share table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || RawDataRealmProxy.class != o.getClass()) {
            return false;
        }
        RawDataRealmProxy aRawData = (RawDataRealmProxy) o;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm otherBaseRealm = aRawData.proxyState.realm;
        String str = baseRealm.configuration.path;
        String str2 = otherBaseRealm.configuration.path;
        if (str != null) {
            if (!str.equals(str2)) {
                return false;
            }
        } else if (str2 != null) {
            return false;
        }
        if (baseRealm.isFrozen() != otherBaseRealm.isFrozen()) {
            return false;
        }
        if (!baseRealm.sharedRealm.getVersionID().equals(otherBaseRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().k();
        String otherTableName = aRawData.proxyState.row.getTable().k();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        return this.proxyState.row.getObjectKey() == aRawData.proxyState.row.getObjectKey();
    }

    @Override
    public int hashCode() {
        // Combines the same realm path, table name and object key that equals compares, starting
        // from 527 (17 * 31). The long key is folded into an int by XOR-ing its upper and lower 32
        // bits. Example: null path, null table name and key 5 give (527 * 31) * 31 + 5 = 506452.
        String realmName = this.proxyState.realm.configuration.path;
        String tableName = this.proxyState.row.getTable().k();
        long rowIndex = this.proxyState.row.getObjectKey();
        return ((((527 + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    /**
     * An invalid object prints as Invalid object. Otherwise the list size and crc are shown; for
     * example, three chunks and a null crc print RawData =
     * proxy[{chunks:RealmList<RawDataChunk>[3]},{crc:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RawData = proxy[");
        stringBuilder.append("{chunks:");
        stringBuilder.append("RealmList<RawDataChunk>[").append(realmGet$chunks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crc:");
        stringBuilder.append(realmGet$crc() != null ? realmGet$crc() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
