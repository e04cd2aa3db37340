/*
 * Binds a VehicleModelModel to a row in a Realm database, so that its brandId, brandName, id and
 * name fields are read from and written to native storage. The static block describes the table
 * layout the proxy expects. copyOrUpdate copies a model into a Realm, either overwriting the row
 * with the same id or inserting a new row, and wraps that row in a proxy. Before each construction
 * it fills a thread-local object context with the realm, row and column keys; injectObjectContext
 * copies these into the proxy state, and the context is cleared afterwards. Accessors check that
 * the realm is valid and then go through the row by column key.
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
import io.realm.exceptions.RealmException;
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

import pl.zalroto.dynoroad.db.models.VehicleModelModel;

/**
 * Every accessor assumes injectObjectContext has already set proxyState and columnInfo; before
 * that, both are null and any get or set throws NullPointerException.
 */
public class VehicleModelModelRealmProxy extends VehicleModelModel implements
        RealmObjectProxy, VehicleModelModelRealmProxyInterface {

    /**
     * Built once when the class loads and shared by all instances.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys used by every accessor, taken from the object context during injection.
     */
    public VehicleModelModelColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs; its null check makes injection happen at most once per
     * instance.
     */
    public ProxyState<VehicleModelModel> proxyState;

    // Schema of the VehicleModelModel table: brandId, brandName, id (primary key), name
    static {
        // Four persisted properties and no computed ones. Only id passes true as the fourth
        // argument, which matches realmSet$id refusing any change to that key.
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];
        RealmFieldType integerType = RealmFieldType.INTEGER;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("brandId", "", Property.a(integerType, true), false, false);
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperties[1] = Property.nativeCreatePersistedProperty("brandName", "", Property.a(stringType, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("id", "", Property.a(integerType, true), true, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("name", "", Property.a(stringType, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "VehicleModelModel", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.j, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    public VehicleModelModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectObjectContext() {
        // Injection is one-shot: once proxyState exists, later calls keep the original realm and
        // row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it holds only what copyOrUpdate placed there on this
        // thread just before constructing a proxy; it must be filled before this runs.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (VehicleModelModelColumnInfo) context.columnInfo;

        this.proxyState = new ProxyState<VehicleModelModel>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether setters called while the proxy is under construction
        // write anything at all.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public int realmGet$brandId() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.brandIdIndex);
    }

    @Override
    public void realmSet$brandId(int value) {
        // During construction the value is dropped unless default values are accepted;
        // copyOrUpdate sets acceptDefaultValue to false on both of its paths. Otherwise the value
        // is passed to the row's table with the object key instead of going through the row
        // setter.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().u(columnInfo.brandIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.brandIdIndex, value);
    }

    @Override
    public String realmGet$brandName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.brandNameIndex);
    }

    @Override
    public void realmSet$brandName(String value) {
        // Follows the same construction rule as brandId. Null is rejected with
        // IllegalArgumentException on both branches before anything is written, and realmSet$name
        // follows the same rules.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'brandName' to null.");
            }
            row.getTable().w(columnInfo.brandNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'brandName' to null.");
        }
        proxyState.row.setString(columnInfo.brandNameIndex, value);
    }

    @Override
    public int realmGet$id() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // Accepted silently only while under construction. Any later call, even one with the
        // current value, throws after the validity check.
        if (proxyState.underConstruction) {
            return;
        }
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().w(columnInfo.nameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.row.setString(columnInfo.nameIndex, value);
    }

    /**
     * Returns a managed VehicleModelModel for the given object. Example: with update true and an
     * object whose id is 7, an existing row with id 7 is wrapped and then overwritten with the
     * object's four values. If no row has id 7, the lookup gives -1 and a new row is inserted
     * instead. The cache maps each source object to its copy, so copying the same object twice in
     * one operation yields a single proxy.
     */
    public static VehicleModelModel copyOrUpdate(Realm realm, VehicleModelModelColumnInfo columnInfo, VehicleModelModel object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag checkSameValuesFlag = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
        // A live proxy from another thread is rejected, and one already managed at the same Realm
        // path is returned unchanged. Frozen proxies skip this check and are copied like unmanaged
        // objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null) {
                BaseRealm otherRealm = proxy.getProxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        ThreadLocal<?> objectContextLocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VehicleModelModel) cachedRealmObject;
        }

        VehicleModelModel realmObject = null;
        boolean canUpdate = update;
        // Only the id decides whether an existing row is reused; the other fields play no part in
        // the match.
        if (canUpdate) {
            Table table = realm.schema.getTable(VehicleModelModel.class);
            long rowKey = table.d(columnInfo.idIndex, object.realmGet$id());
            // A result of -1 turns the update into the insert path below.
            if (rowKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.m(rowKey);
                    List<String> excludeFields = Collections.emptyList();
                    // The context is filled immediately before the constructor, so the new proxy
                    // can pick up this row and these column keys. acceptDefaultValue false stops
                    // construction-time setters from writing, and the finally block clears the
                    // context even if construction fails.
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new VehicleModelModelRealmProxy();
                    // Cached before the row is overwritten, so the returned proxy is the one that
                    // views the updated row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row that has the same primary key
            Table table = realm.schema.getTable(VehicleModelModel.class);
            long sharedRealmPtr = table.n.getNativePtr();
            table.nativeGetColumnNames(table.l);
            long tablePtr = table.l;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            // The caller's CHECK_SAME_VALUES_BEFORE_SET flag is forwarded to the native write;
            // passing true for update makes that write overwrite the row that has the same primary
            // key.
            boolean checkSameValues = flags.contains(checkSameValuesFlag);
            long brandIdColumn = columnInfo.brandIdIndex;
            Integer brandId = object.realmGet$brandId();
            if (brandId == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, brandIdColumn);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, brandIdColumn, brandId.intValue());
            }
            // A null String is added as an explicit null entry instead of being left out of the
            // builder.
            long brandNameColumn = columnInfo.brandNameIndex;
            String brandName = object.realmGet$brandName();
            if (brandName == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, brandNameColumn);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, brandNameColumn, brandName);
            }
            long idColumn = columnInfo.idIndex;
            Integer id = object.realmGet$id();
            if (id == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, idColumn, id.intValue());
            }
            long nameColumn = columnInfo.nameIndex;
            String name = object.realmGet$name();
            if (name == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, nameColumn);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, nameColumn, name);
            }
            // The builder lives in native memory, and the finally block releases it whether or not
            // the write throws.
            try {
                OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, builderPtr, true, checkSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (VehicleModelModel) cachedCopy;
            } else {
                // Create a new row and wrap it in a fresh proxy
                Table table = realm.schema.getTable(VehicleModelModel.class);
                OsSharedRealm sharedRealm = table.n;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.l);
                long tablePtr = table.l;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext context = sharedRealm.context;
                flags.contains(checkSameValuesFlag);
                long brandIdColumn = columnInfo.brandIdIndex;
                Integer brandId = object.realmGet$brandId();
                if (brandId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, brandIdColumn);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, brandIdColumn, brandId.intValue());
                }
                long brandNameColumn = columnInfo.brandNameIndex;
                String brandName = object.realmGet$brandName();
                if (brandName == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, brandNameColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, brandNameColumn, brandName);
                }
                long idColumn = columnInfo.idIndex;
                Integer id = object.realmGet$id();
                if (id == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, idColumn, id.intValue());
                }
                long nameColumn = columnInfo.nameIndex;
                String name = object.realmGet$name();
                if (name == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, nameColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, nameColumn, name);
                }
                UncheckedRow row;
                try {
                    // Passing false for update inserts a new row, and the returned object key
                    // identifies that row for the UncheckedRow wrapper.
                    long objectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
                            tablePtr, builderPtr, false, false);
                    row = new UncheckedRow(context, table, objectKey);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
                RealmSchema schema = realm.schema;
                // Column keys for the new proxy come from the realm's schema, not from the
                // columnInfo argument.
                schema.checkColumnIndices();
                ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(VehicleModelModel.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = newColumnInfo;
                // As on the update path, construction-time setters are ignored; the context is
                // cleared right after the constructor.
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                realmObject = new VehicleModelModelRealmProxy();
                newObjectContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy prints a fixed marker without reading the row. Otherwise the output
        // looks like VehicleModelModel = proxy[{brandId:3},{brandName:B},{id:7},{name:M}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VehicleModelModel = proxy[");
        stringBuilder.append("{brandId:");
        stringBuilder.append(realmGet$brandId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brandName:");
        stringBuilder.append(realmGet$brandName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        // Null before injection.
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so an instance of a subclass is never equal.
        if (o == null || VehicleModelModelRealmProxy.class != o.getClass()) return false;
        VehicleModelModelRealmProxy aVehicleModelModel = (VehicleModelModelRealmProxy)o;

        // Equal only when both proxies share the Realm path, frozen state and version, plus
        // matching table values and object keys. The same row read at two different versions
        // therefore compares unequal.
        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = aVehicleModelModel.proxyState.realm;
        String path = realm.configuration.path;
        String otherPath = otherRealm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().k();
        String otherTableName = aVehicleModelModel.proxyState.row.getTable().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aVehicleModelModel.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines path, table value and object key in the usual 17/31 scheme. The long key is
        // folded to an int by XORing its high 32 bits into its low ones, so key 5 contributes 5.
        // Version and frozen state are left out, so objects that equals accepts still share a
        // hash.
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().k();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Holds the native column key of each of the four fields, resolved by name from the schema.
     * Accessors and copyOrUpdate use these keys, not field positions.
     */
    public static final class VehicleModelModelColumnInfo extends ColumnInfo {
        public long brandIdIndex;
        public long brandNameIndex;
        public long idIndex;
        public long nameIndex;

        public VehicleModelModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for four columns; each field uses the same name in Java and in the schema.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("VehicleModelModel");
            brandIdIndex = addColumnDetails("brandId", "brandId", objectSchemaInfo);
            brandNameIndex = addColumnDetails("brandName", "brandName", objectSchemaInfo);
            idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            VehicleModelModelColumnInfo src = (VehicleModelModelColumnInfo) rawSrc;
            VehicleModelModelColumnInfo dst = (VehicleModelModelColumnInfo) rawDst;
            dst.brandIdIndex = src.brandIdIndex;
            dst.brandNameIndex = src.brandNameIndex;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
        }
    }

}
