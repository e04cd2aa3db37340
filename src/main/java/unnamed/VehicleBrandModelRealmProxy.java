/*
 * Realm proxy for a vehicle brand record with an integer primary key id, a nullable logoUrl and a
 * required name. A static block builds the native schema entry, a nested column info class maps
 * the three field names to column indexes, and each proxy reads and writes one live row through
 * its ProxyState. Static helpers either copy a model into a realm and return a proxy
 * (copyOrUpdate) or write it straight into the table and return the row index (insert,
 * insertOrUpdate). Proxies are equal when they point at the same row of the same realm file at the
 * same version.
 */
package unnamed;

import io.realm.internal.NativeContext;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmSchema;
import io.realm.internal.Row;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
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

import pl.zalroto.dynoroad.db.models.VehicleBrandModel;

public class VehicleBrandModelRealmProxy extends VehicleBrandModel
        implements RealmObjectProxy, BrandRealmInterface {

    /**
     * Native schema entry built once at class load, with three persisted properties and no
     * computed ones.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;

    static {
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        // The entries are created in the order id, logoUrl, name; only id passes true as the
        // fourth argument.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", "", Property.a(RealmFieldType.INTEGER, true), true, false);
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperties[1] = Property.nativeCreatePersistedProperty("logoUrl", "", Property.a(stringType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("name", "", Property.a(stringType, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "VehicleBrandModel", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.j, persistedProperties, computedProperties);
        SCHEMA_INFO = info;
    }

    /**
     * Holds the native column index of each field, looked up by field name in the schema entry for
     * VehicleBrandModel; proxies read these indexes on every get and set.
     */
    public static final class VehicleBrandModelColumnInfo extends ColumnInfo {
        public long idIndex;
        public long logoUrlIndex;
        public long nameIndex;

        public VehicleBrandModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("VehicleBrandModel");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.logoUrlIndex = addColumnDetails("logoUrl", "logoUrl", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
        }

        /**
         * Copies all three indexes from src to dst; both arguments must be of this class, or the
         * casts throw ClassCastException.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final VehicleBrandModelColumnInfo src1 = (VehicleBrandModelColumnInfo) src;
            VehicleBrandModelColumnInfo dst1 = (VehicleBrandModelColumnInfo) dst;
            dst1.idIndex = src1.idIndex;
            dst1.logoUrlIndex = src1.logoUrlIndex;
            dst1.nameIndex = src1.nameIndex;
        }
    }

    /**
     * Both fields stay null until injectDependencies runs, and every getter and setter
     * dereferences them.
     */
    public VehicleBrandModelColumnInfo columnInfo;
    public ProxyState<VehicleBrandModel> proxyState;

    public VehicleBrandModelRealmProxy() {
        proxyState.finishConstruction();
    }

    /**
     * Fills proxyState and columnInfo from the per-thread object context, which copyOrUpdate fills
     * just before constructing a proxy. Once proxyState is set, later calls return at once, so the
     * first context seen is kept.
     */
    @Override
    public void injectDependencies() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.threadContext.get();
        columnInfo = (VehicleBrandModelColumnInfo) context.columnInfo;
        ProxyState newProxyState = new ProxyState<>(this);
        proxyState = newProxyState;
        newProxyState.realm = context.realm;
        newProxyState.row = context.row;
        newProxyState.acceptDefaultValue = context.acceptDefaultValue;
        newProxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> proxyState() {
        return proxyState;
    }

    /**
     * Checks that the owning realm is still usable, then reads the stored long and narrows it to
     * int.
     */
    @Override
    public int realmGet$id() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.idIndex);
    }

    /**
     * After construction, any call throws once the realm is checked, even when the value is
     * unchanged. During construction the call is ignored, so the id comes only from the row it was
     * created with.
     */
    @Override
    public void realmSet$id(int id) {
        if (!proxyState.underConstruction) {
            // Primary Key
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$logoUrl() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.logoUrlIndex);
    }

    /**
     * During construction, a write happens only when acceptDefaultValue is set and goes to the
     * table by column and row index. After construction, the realm is checked, then null clears
     * the column and any other value is stored.
     */
    @Override
    public void realmSet$logoUrl(String logoUrl) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (logoUrl == null) {
                row.getTable().v(columnInfo.logoUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().w(columnInfo.logoUrlIndex, row.getIndex(), logoUrl, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();

        if (logoUrl == null) {
            proxyState.row.setNull(columnInfo.logoUrlIndex);
        } else {
            proxyState.row.setString(columnInfo.logoUrlIndex, logoUrl);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    /**
     * name is required: null throws IllegalArgumentException on both paths before anything is
     * written. When acceptDefaultValue is false during construction, the method returns before the
     * null check.
     */
    @Override
    public void realmSet$name(String name) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (name == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().w(columnInfo.nameIndex, row.getIndex(), name, true);
            return;
        }

        proxyState.realm.checkIfValid();

        if (name == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.row.setString(columnInfo.nameIndex, name);
    }

    /**
     * Returns a managed proxy for object. A live proxy from a realm with the same file path is
     * returned as is, and one from another thread is rejected. Otherwise the cache, keyed by
     * source object, supplies any earlier copy. With update set, a row with the same id is reused
     * and overwritten; without update, or when no such row exists, a new row is created from the
     * object's field values.
     */
    public static VehicleBrandModel copyOrUpdate(Realm realm, VehicleBrandModelColumnInfo columnInfo, VehicleBrandModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag checkSameValuesFlag = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
        // Frozen objects skip this shortcut and go through the copy path below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives in this realm, so
                // no copy is made.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        ThreadLocal threadContext = BaseRealm.threadContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // Returning the cached proxy keeps one source object from producing two realm copies among
        // calls that share this cache.
        if (cachedRealmObject != null) {
            return (VehicleBrandModel) cachedRealmObject;
        }
        VehicleBrandModel realmObject = null;

        if (update) {
            Table table = realm.schema.getTable(VehicleBrandModel.class);
            // The lookup uses the object's id in the id column; a result of -1 is treated as no
            // existing row.
            long rowIndex = table.d(columnInfo.idIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                // Clearing update sends control to the create branch below, so an update of a
                // missing id becomes an insert.
                update = false;
            } else {
                try {
                    UncheckedRow row = table.m(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // The proxy built next takes realm, row and column info from this thread-local
                    // context, and acceptDefaultValue false makes its string setters ignore writes
                    // during construction. The finally clears the context even if construction
                    // throws.
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new VehicleBrandModelRealmProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Update path: all three field values go into a native builder, which is passed to
        // nativeCreateOrUpdateTopLevelObject with true (false in the create branch) and with the
        // state of the CHECK_SAME_VALUES_BEFORE_SET flag.
        if (update) {
            Table table = realm.schema.getTable(VehicleBrandModel.class);
            long sharedRealmPtr = table.n.getNativePtr();
            table.nativeGetColumnNames(table.l);
            long tableNativePtr = table.l;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            boolean checkSameValues = flags.contains(checkSameValuesFlag);

            // Add all non-"object reference" fields
            long idIndex = columnInfo.idIndex;
            // Fields are added in column order id, logoUrl, name, each as null or as its value.
            Integer id = object.realmGet$id();
            if (id == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, idIndex, id.intValue());
            }
            long logoUrlIndex = columnInfo.logoUrlIndex;
            String logoUrl = object.realmGet$logoUrl();
            if (logoUrl == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, logoUrlIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, logoUrlIndex, logoUrl);
            }
            long nameIndex = columnInfo.nameIndex;
            String name = object.realmGet$name();
            if (name == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, nameIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, nameIndex, name);
            }
            try {
                // The finally frees the native builder whether the write succeeds or throws.
                OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tableNativePtr, builderPtr, true, checkSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (VehicleBrandModel) cachedCopy;
            } else {
                // Create path: the same three values go into a fresh builder, and the returned
                // native row pointer becomes an UncheckedRow bound to this realm's native context.
                Table table = realm.schema.getTable(VehicleBrandModel.class);
                OsSharedRealm sharedRealm = table.n;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.l);
                long tableNativePtr = table.l;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext nativeContext = sharedRealm.context;
                flags.contains(checkSameValuesFlag);

                // Add all non-"object reference" fields
                long idIndex = columnInfo.idIndex;
                Integer id = object.realmGet$id();
                if (id == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, idIndex, id.intValue());
                }
                long logoUrlIndex = columnInfo.logoUrlIndex;
                String logoUrl = object.realmGet$logoUrl();
                if (logoUrl == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, logoUrlIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, logoUrlIndex, logoUrl);
                }
                long nameIndex = columnInfo.nameIndex;
                String name = object.realmGet$name();
                if (name == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, nameIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, nameIndex, name);
                }
                UncheckedRow row;
                try {
                    // Both booleans are false here, unlike the update branch.
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
                            tableNativePtr, builderPtr, false, false);
                    row = new UncheckedRow(nativeContext, table, rowPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                // Column info for the new proxy comes from the realm schema rather than from the
                // columnInfo argument; checkValid runs before the schema lookup.
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) threadContext.get();
                RealmSchema config = realm.schema;
                config.checkValid();
                ColumnInfo columnInfoB = config.schemaConnector.getColumnInfo(VehicleBrandModel.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = columnInfoB;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                realmObject = new VehicleBrandModelRealmProxy();
                // Cleared right after construction, so the next proxy made on this thread does not
                // pick up this row.
                newObjectContext.clear();
                ((Map) cache).put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Writes object as a new row without building a proxy and returns its row index. An object
     * already managed by a realm with this file path returns its own row index with nothing
     * written. A duplicate id stops the insert; otherwise a row is created with the id, and only
     * non-null strings are written, so a null logoUrl or name leaves that column as the new row
     * had it.
     */
    public static long insert(Realm realm, VehicleBrandModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.proxyState().realm != null && objectProxy.proxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return objectProxy.proxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(VehicleBrandModel.class);
        long tableNativePtr = table.l;
        RealmSchema config = realm.schema;
        config.checkValid();
        VehicleBrandModelColumnInfo columnInfo = (VehicleBrandModelColumnInfo) config.schemaConnector.getColumnInfo(VehicleBrandModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        Integer primaryKeyValue = object.realmGet$id();
        // Any row already holding this id, found by nativeFindFirstInt, stops the insert before a
        // row is created.
        if ((primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id()) : -1L) != -1L) {
            // Reports the duplicate primary key
            Table.x(primaryKeyValue);
            throw null;
        }
        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        // Recorded before the strings are written, so the cache holds the row even if a later
        // write throws.
        cache.put(object, rowIndex);

        String realmGet$logoUrl = object.realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        return rowIndex;
    }

    /**
     * Like insert, except that an existing row with the same id is reused instead of rejected.
     * Both strings are written on every call, and null is stored as an explicit null, so a
     * previous value is cleared.
     */
    public static long insertOrUpdate(Realm realm, VehicleBrandModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.proxyState().realm != null && objectProxy.proxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return objectProxy.proxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(VehicleBrandModel.class);
        long tableNativePtr = table.l;
        RealmSchema config = realm.schema;
        config.checkValid();
        VehicleBrandModelColumnInfo columnInfo = (VehicleBrandModelColumnInfo) config.schemaConnector.getColumnInfo(VehicleBrandModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // A new row is created with this id only when none exists; otherwise rowIndex already
        // points at the row to overwrite.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()));
        }
        cache.put(object, rowIndex);

        String realmGet$logoUrl = object.realmGet$logoUrl();
        long logoUrlIndex = columnInfo.logoUrlIndex;
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, logoUrlIndex, rowIndex, realmGet$logoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, logoUrlIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        long nameIndex = columnInfo.nameIndex;
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, nameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    @Override
    public String toString() {
        // For an object RealmObject.isValid rejects, returns a fixed text instead of reading the
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = StringBuilderFactory.startBuilder("VehicleBrandModel = proxy[", "{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        // A null logoUrl prints as the text null; name is appended directly, so a null name also
        // shows as null through StringBuilder.
        StringBuilderFactory.appendFields(stringBuilder, realmGet$logoUrl() != null ? realmGet$logoUrl() : "null", "}", ",", "{name:");
        return stringBuilder.append(realmGet$name()).append("}").append("]").toString();
    }

    /**
     * Mixes realm file path, table name and row index, the same fields equals compares apart from
     * the version, so two proxies of one row hash alike. The row index is folded to 32 bits: index
     * 5 contributes 5, while 2^32 + 1 gives 2^32 after the XOR, which narrows to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().k();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class match: a subclass or a plain VehicleBrandModel instance is never equal.
        if (VehicleBrandModelRealmProxy.class != o.getClass()) return false;
        VehicleBrandModelRealmProxy aObject = (VehicleBrandModelRealmProxy)o;

        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = aObject.proxyState.realm;
        String path = realm.configuration.path;
        String otherPath = otherRealm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies read at different realm versions are unequal even when they point at the same
        // row.
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.row.getTable().k();
        String otherTableName = aObject.proxyState.row.getTable().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // The last test is the row index within the same table.
        return this.proxyState.row.getIndex() == aObject.proxyState.row.getIndex();

    }
}
