/*
 * Backs HwModel with a native Realm row: each realmGet$/realmSet$ accessor reads or writes one of
 * four columns (name, address, priority, serialNumber) through the column keys in
 * HwModelColumnInfo. The static block describes the schema this class expects, and
 * HwModelColumnInfo resolves the actual keys from a live schema. A proxy gets its realm, row and
 * column keys in injectContext from BaseRealm.threadContext, which copyOrUpdate fills just before
 * construction and clears just after. copyOrUpdate and insertOrUpdate write a plain HwModel into a
 * Realm and return a managed proxy or the new object key; equals and hashCode identify a proxy by
 * realm path, table name and object key.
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

import pl.zalroto.dynoroad.db.models.HwModel;

public class HwModelRealmProxy extends HwModel implements RealmObjectProxy, HwModelInterface {
    /**
     * Expected object schema: one persisted property per field, in the order name, address,
     * priority, serialNumber, and no computed properties.
     */
    public static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO;
    /**
     * Column keys for the four fields; every accessor reads them, so injectContext must have set
     * this before any get or set.
     */
    public HwModelColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row; stays null until injectContext runs, and its
     * underConstruction and acceptDefaultValue flags decide how the setters behave.
     */
    public ProxyState<HwModel> proxyState;

    /**
     * Holds the column key of each field, looked up by name in the HwModel object schema of the
     * OsSchemaInfo it is built from.
     */
    public static final class HwModelColumnInfo extends ColumnInfo {
        public long addressColumnIndex;
        public long nameColumnIndex;
        public long priorityColumnIndex;
        public long serialNumberColumnIndex;

        public HwModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HwModel");
            this.nameColumnIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.addressColumnIndex = addColumnDetails("address", "address", objectSchemaInfo);
            this.priorityColumnIndex = addColumnDetails("priority", "priority", objectSchemaInfo);
            this.serialNumberColumnIndex = addColumnDetails("serialNumber", "serialNumber", objectSchemaInfo);
        }

        /**
         * Copies all four keys from src to dst; both arguments must be HwModelColumnInfo or the
         * casts throw ClassCastException.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            HwModelColumnInfo src2 = (HwModelColumnInfo) src;
            HwModelColumnInfo dst2 = (HwModelColumnInfo) dst;
            dst2.nameColumnIndex = src2.nameColumnIndex;
            dst2.addressColumnIndex = src2.addressColumnIndex;
            dst2.priorityColumnIndex = src2.priorityColumnIndex;
            dst2.serialNumberColumnIndex = src2.serialNumberColumnIndex;
        }
    }

    static {
        String tableName = "";
        // Native handles for the four persisted properties in schema order. The boolean given to
        // convertFromRealmFieldType marks a column as required: name, address and priority are,
        // serialNumber is not, which is why only its setter accepts null.
        long[] persistedProperty = new long[4];
        long[] persistedProperty2 = new long[0];
        persistedProperty[0] = Property.nativeCreatePersistedProperty("name", "", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, false);
        persistedProperty[1] = Property.nativeCreatePersistedProperty("address", "", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, false);
        persistedProperty[2] = Property.nativeCreatePersistedProperty("priority", "", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
        persistedProperty[3] = Property.nativeCreatePersistedProperty("serialNumber", "", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo tmpExpectedObjectSchemaInfo = new OsObjectSchemaInfo(tableName, "HwModel", false, null);
        OsObjectSchemaInfo.nativeAddProperties(tmpExpectedObjectSchemaInfo.nativePtr, persistedProperty, persistedProperty2);
        EXPECTED_SCHEMA_INFO = tmpExpectedObjectSchemaInfo;
    }

    /**
     * copyOrUpdate sets BaseRealm.threadContext before calling this constructor and clears it
     * right after, so the state in place here comes from that context.
     */
    public HwModelRealmProxy() {
        // proxyState is already injected by the time this body runs
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void injectContext() {
        // Only the first call takes effect; later calls keep the existing state. The context must
        // carry an HwModelColumnInfo, or the cast throws.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.threadContext.get();
            this.columnInfo = (HwModelColumnInfo) context.columnInfo;
            ProxyState<HwModel> proxyState = new ProxyState<>(this);
            this.proxyState = proxyState;
            proxyState.realm = context.realm;
            this.proxyState.row = context.row;
            this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
            this.proxyState.excludeFields = context.excludeFields;
        }
    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    @Override // pl.zalroto.dynoroad.db.models.HwModel, unnamed.HwModelInterface
    public String realmGet$address() {
        // Each getter checks the realm before touching the row, so reading through a proxy whose
        // realm is no longer usable fails at this check.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.addressColumnIndex);
    }

    @Override // pl.zalroto.dynoroad.db.models.HwModel, unnamed.HwModelInterface
    public String realmGet$name() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameColumnIndex);
    }

    @Override // pl.zalroto.dynoroad.db.models.HwModel, unnamed.HwModelInterface
    public long realmGet$priority() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.priorityColumnIndex);
    }

    @Override // pl.zalroto.dynoroad.db.models.HwModel, unnamed.HwModelInterface
    public String realmGet$serialNumber() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.serialNumberColumnIndex);
    }

    @Override // pl.zalroto.dynoroad.db.models.HwModel, unnamed.HwModelInterface
    public void realmSet$address(String value) {
        // Outside construction the value goes straight into the row after the realm check. During
        // construction it is written, marked as a default value by the final true, only when
        // acceptDefaultValue is set; otherwise the call does nothing and the row keeps what was
        // written before the proxy was built.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            // name and address are required columns, so null is rejected in both modes.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address' to null.");
            }
            this.proxyState.row.setString(this.columnInfo.addressColumnIndex, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address' to null.");
            }
            row.getTable().setString(this.columnInfo.addressColumnIndex, row.getObjectKey(), value, true);
        }
    }

    @Override // pl.zalroto.dynoroad.db.models.HwModel, unnamed.HwModelInterface
    public void realmSet$name(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            this.proxyState.row.setString(this.columnInfo.nameColumnIndex, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(this.columnInfo.nameColumnIndex, row.getObjectKey(), value, true);
        }
    }

    @Override // pl.zalroto.dynoroad.db.models.HwModel, unnamed.HwModelInterface
    public void realmSet$priority(long value) {
        // priority is a primitive long, so there is no null case; otherwise it follows the same
        // two modes as the string setters.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.priorityColumnIndex, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            row.getTable().setLong(this.columnInfo.priorityColumnIndex, row.getObjectKey(), value, true);
        }
    }

    @Override // pl.zalroto.dynoroad.db.models.HwModel, unnamed.HwModelInterface
    public void realmSet$serialNumber(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            // serialNumber is the one nullable column: null clears it with setNull instead of
            // throwing.
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.serialNumberColumnIndex);
                return;
            }
            this.proxyState.row.setString(this.columnInfo.serialNumberColumnIndex, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.serialNumberColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.serialNumberColumnIndex, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Returns object unchanged when it is already a live proxy from a Realm with the same path on
     * the same thread, and rejects a proxy owned by another thread. Any other object, including a
     * frozen proxy, is copied into a new row and wrapped in a new proxy. cache maps each source
     * object to its copy, so a source seen before gets the same proxy back instead of a second
     * row.
     */
    public static HwModel copyOrUpdate(Realm realm, HwModelColumnInfo columnInfo, HwModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.getProxyState().realm != null) {
                BaseRealm otherRealm = proxy.getProxyState().realm;
                // The thread check comes before the path check, so even a proxy from the same file
                // is rejected when its realm lives on another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.threadContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HwModel) cachedRealmObject;
        }
        RealmObjectProxy cachedRealmObject2 = cache.get(object);
        if (cachedRealmObject2 != null) {
            return (HwModel) cachedRealmObject2;
        }
        Table table = realm.schema.getTable(HwModel.class);
        OsSharedRealm sharedRealm = table.sharedRealm;
        long sharedRealmPtr = sharedRealm.getNativePtr();
        table.nativeGetColumnNames(table.nativeTableRefPtr);
        long tablePtr = table.nativeTableRefPtr;
        long builderPtr = OsObjectBuilder.nativeCreateBuilder();
        NativeContext nativeContext = sharedRealm.context;
        flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
        // Each field is added to a native object builder under its column key, and a null value is
        // added as null.
        long nameColumnIndex = columnInfo.nameColumnIndex;
        String name = object.realmGet$name();
        if (name == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, nameColumnIndex);
        } else {
            OsObjectBuilder.nativeAddString(builderPtr, nameColumnIndex, name);
        }
        long addressColumnIndex = columnInfo.addressColumnIndex;
        String address = object.realmGet$address();
        if (address == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, addressColumnIndex);
        } else {
            OsObjectBuilder.nativeAddString(builderPtr, addressColumnIndex, address);
        }
        long priorityColumnIndex = columnInfo.priorityColumnIndex;
        Long priority = object.realmGet$priority();
        if (priority == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, priorityColumnIndex);
        } else {
            OsObjectBuilder.nativeAddInteger(builderPtr, priorityColumnIndex, priority);
        }
        long serialNumberColumnIndex = columnInfo.serialNumberColumnIndex;
        String serialNumber = object.realmGet$serialNumber();
        if (serialNumber == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, serialNumberColumnIndex);
        } else {
            OsObjectBuilder.nativeAddString(builderPtr, serialNumberColumnIndex, serialNumber);
        }
        UncheckedRow row;
        try {
            // Builds the row from the builder; the finally block frees the native builder whether
            // creation succeeds or throws.
            long rowPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, builderPtr, false, false);
            row = new UncheckedRow(nativeContext, table, rowPtr);
        } finally {
            OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }
        // Primes the thread-local context so the new proxy's injectContext picks up this row and
        // the schema's column keys. acceptDefaultValue is false, so any setter run during
        // construction cannot overwrite the values just written.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.threadContext.get();
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(HwModel.class);
        List<String> excludeFields = Collections.emptyList();
        objectContext.realm = realm;
        objectContext.row = row;
        objectContext.columnInfo = rowColumnInfo;
        objectContext.acceptDefaultValue = false;
        objectContext.excludeFields = excludeFields;
        HwModelRealmProxy obj = new HwModelRealmProxy();
        // Cleared right after construction so a later proxy cannot pick up this row from a stale
        // context.
        objectContext.clear();
        // Recorded so a later reference to the same source object in this copy returns this proxy.
        cache.put(object, obj);
        return obj;
    }

    /**
     * Returns the existing object key when object is a live, non-frozen proxy from a Realm with
     * the same path; no thread check is made here. Otherwise it creates an empty row, records its
     * key in cache, then writes each column with the default flag off and returns the key.
     */
    public static long insertOrUpdate(Realm realm, HwModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(HwModel.class);
        long tableNativePtr = table.nativeTableRefPtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        HwModelColumnInfo columnInfo = (HwModelColumnInfo) schema.columnIndices.getColumnInfo(HwModel.class);
        // The row exists before any value is set, so its key can be cached before the fields are
        // written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String nameValue = object.realmGet$name();
        long nameColumnIndex = columnInfo.nameColumnIndex;
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, nameColumnIndex, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, nameColumnIndex, objKey, false);
        }
        String addressValue = object.realmGet$address();
        long addressColumnIndex = columnInfo.addressColumnIndex;
        if (addressValue != null) {
            Table.nativeSetString(tableNativePtr, addressColumnIndex, objKey, addressValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, addressColumnIndex, objKey, false);
        }
        // priority is a primitive long and is written without a null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.priorityColumnIndex, objKey, object.realmGet$priority(), false);
        String serialNumberValue = object.realmGet$serialNumber();
        long serialNumberColumnIndex = columnInfo.serialNumberColumnIndex;
        if (serialNumberValue != null) {
            Table.nativeSetString(tableNativePtr, serialNumberColumnIndex, objKey, serialNumberValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, serialNumberColumnIndex, objKey, false);
        }
        return objKey;
    }

    @Override
    public String toString() {
        // A deleted object or a closed realm yields the placeholder instead of failing in the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HwModel = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priority:");
        stringBuilder.append(realmGet$priority());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialNumber:");
        stringBuilder.append(realmGet$serialNumber() != null ? realmGet$serialNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal only when they share realm path, frozen state, snapshot version, table
     * name and object key. The same row seen from a frozen realm and a live realm, or at two
     * versions, compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || HwModelRealmProxy.class != o.getClass()) {
            return false;
        }
        HwModelRealmProxy aRealmObject = (HwModelRealmProxy) o;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = aRealmObject.proxyState.realm;
        String path = realm.configuration.path;
        String otherPath = otherRealm.configuration.path;
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen() || !realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = aRealmObject.proxyState.row.getTable().getName();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        return this.proxyState.row.getObjectKey() == aRealmObject.proxyState.row.getObjectKey();
    }

    /**
     * Mixes path, table name and object key with the usual 17/31 scheme (527 is 17 × 31). Frozen
     * state and version are left out, so equal proxies always hash alike. For example, with null
     * path and table and key 5: 527 × 31 = 16337, × 31 = 506447, plus 5 gives 506452.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.realm.configuration.path;
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getObjectKey();
        int result2 = ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its high half into its low half.
        return (result2 * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }
}
