/*
 * Backs a ResultSettingsModel with a row in its Realm table, so every property read or write goes
 * to the database instead of to Java fields. A static block registers the table's five persisted
 * properties, ResultSettingsModelColumnInfo resolves their column keys from that schema, and
 * initializeProxy binds each proxy to a realm, row and column info taken from the thread-local
 * object context. The realmGet$/realmSet$ accessors then read and write the bound row. insert
 * writes an unmanaged model into a new row and returns its key, while copyOrUpdate creates the row
 * and returns a new proxy bound to it.
 */
package unnamed;

import io.realm.RealmSchema;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import io.realm.internal.NativeContext;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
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

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

/**
 * Holds no property values itself: every accessor goes through proxyState.row and columnInfo, so a
 * proxy is usable only once initializeProxy has set both.
 */
public class ResultSettingsModelProxy extends ResultSettingsModel
        implements RealmObjectProxy, RealmProxyInterface {

    /**
     * Column keys for the five properties, looked up by name in the ResultSettingsModel schema;
     * the count 5 passed to the superclass matches the five addColumnDetails calls below.
     */
    public static final class ResultSettingsModelColumnInfo extends ColumnInfo {
        public long enginePowerUnitsColumn;
        public long modificationsMadeManuallyColumn;
        public long normalizationColumn;
        public long powerTypeColumn;
        public long torqueUnitsColumn;

        public ResultSettingsModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(5, true);
            // The class name here must match the table name registered in the static schema block
            // at the end of this class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ResultSettingsModel");
            // Each property uses the same string for both names, so renaming a model field means
            // changing both strings, the static block and the matching field and copy line.
            this.enginePowerUnitsColumn = this.addColumnDetails("enginePowerUnits", "enginePowerUnits", objectSchemaInfo);
            this.modificationsMadeManuallyColumn = this.addColumnDetails("modificationsMadeManually", "modificationsMadeManually", objectSchemaInfo);
            this.normalizationColumn = this.addColumnDetails("normalization", "normalization", objectSchemaInfo);
            this.powerTypeColumn = this.addColumnDetails("powerType", "powerType", objectSchemaInfo);
            this.torqueUnitsColumn = this.addColumnDetails("torqueUnits", "torqueUnits", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo source, ColumnInfo dest) {
            ResultSettingsModelProxy.ResultSettingsModelColumnInfo sourceInfo =
                    (ResultSettingsModelProxy.ResultSettingsModelColumnInfo) source;
            ResultSettingsModelProxy.ResultSettingsModelColumnInfo destInfo =
                    (ResultSettingsModelProxy.ResultSettingsModelColumnInfo) dest;
            destInfo.enginePowerUnitsColumn = sourceInfo.enginePowerUnitsColumn;
            destInfo.modificationsMadeManuallyColumn = sourceInfo.modificationsMadeManuallyColumn;
            destInfo.normalizationColumn = sourceInfo.normalizationColumn;
            destInfo.powerTypeColumn = sourceInfo.powerTypeColumn;
            destInfo.torqueUnitsColumn = sourceInfo.torqueUnitsColumn;
        }
    }

    /**
     * Column keys taken from the thread context in initializeProxy; every accessor indexes the row
     * with these.
     */
    public ResultSettingsModelColumnInfo columnInfo;
    /**
     * Null until initializeProxy runs; carries the realm, the row, the construction flag and
     * acceptDefaultValue that the accessors consult.
     */
    public ProxyState<ResultSettingsModel> proxyState;

    /**
     * Dereferences proxyState, so it must already be set when this body runs; after this, setters
     * leave the under-construction path and write straight to the row.
     */
    public ResultSettingsModelProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void initializeProxy() {
        // The early return keeps a second call from rebinding an initialized proxy to another row
        // or realm.
        if (this.proxyState != null) return;
        // The caller must fill the thread-local context before constructing the proxy, as
        // copyOrUpdate does; the values are copied here, so the context can be cleared afterwards.
        BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ResultSettingsModelColumnInfo) threadContext.columnInfo;
        this.proxyState = new ProxyState<ResultSettingsModel>(this);
        this.proxyState.realm = threadContext.realm;
        this.proxyState.row = threadContext.row;
        this.proxyState.acceptDefaultValue = threadContext.acceptDefaultValue;
        this.proxyState.excludeFields = threadContext.excludeFields;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    @Override
    public Integer realmGet$enginePowerUnits() {
        // checkIfValid runs before every read, so reading through a closed realm fails before
        // touching the row; a null cell maps to null, and otherwise the stored long is narrowed to
        // int, dropping the high bits of any value outside the int range.
        this.proxyState.realm.checkIfValid();
        return (!this.proxyState.row.isNull(this.columnInfo.enginePowerUnitsColumn) ?
                (int) this.proxyState.row.getLong(this.columnInfo.enginePowerUnitsColumn) : null);
    }

    @Override
    public void realmSet$enginePowerUnits(Integer val) {
        // While the proxy is under construction, a value is written only when acceptDefaultValue
        // is set, through the table using the row's object key; otherwise it is dropped, and
        // either way the method returns without the validity check.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (val == null) {
                    row.getTable().v(columnInfo.enginePowerUnitsColumn, row.getObjectKey(), true);
                } else {
                    row.getTable().u(this.columnInfo.enginePowerUnitsColumn, row.getObjectKey(), val.longValue(), true);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        // After construction, null clears the cell and any other value is stored widened to long,
        // so 3 is stored as 3L and read back as 3.
        if (val == null) {
            this.proxyState.row.setNull(this.columnInfo.enginePowerUnitsColumn);
        } else {
            this.proxyState.row.setLong(this.columnInfo.enginePowerUnitsColumn, val.longValue());
        }
    }

    @Override
    public boolean realmGet$modificationsMadeManually() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.modificationsMadeManuallyColumn);
    }

    @Override
    public void realmSet$modificationsMadeManually(boolean val) {
        // Same construction rule as the Integer setters, but with no null branch because the value
        // is a primitive.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().r(columnInfo.modificationsMadeManuallyColumn, row.getObjectKey(), val, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.modificationsMadeManuallyColumn, val);
    }

    @Override
    public Integer realmGet$normalization() {
        this.proxyState.realm.checkIfValid();
        // Same null handling and long-to-int narrowing as realmGet$enginePowerUnits, for the
        // normalization column.
        return this.proxyState.row.isNull(this.columnInfo.normalizationColumn)
                ? null
                : (int) this.proxyState.row.getLong(this.columnInfo.normalizationColumn);
    }

    @Override
    public void realmSet$normalization(Integer val) {
        // Mirrors realmSet$enginePowerUnits: construction-time writes depend on
        // acceptDefaultValue, later writes set null or a long.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (val == null) {
                    row.getTable().v(columnInfo.normalizationColumn, row.getObjectKey(), true);
                } else {
                    row.getTable().u(columnInfo.normalizationColumn, row.getObjectKey(), val.longValue(), true);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (val == null) {
            this.proxyState.row.setNull(this.columnInfo.normalizationColumn);
        } else {
            this.proxyState.row.setLong(this.columnInfo.normalizationColumn, val.longValue());
        }
    }

    @Override
    public Integer realmGet$powerType() {
        this.proxyState.realm.checkIfValid();
        // Same pattern as the other nullable Integer getters, reading the powerType column.
        return this.proxyState.row.isNull(this.columnInfo.powerTypeColumn)
                ? null
                : (int) this.proxyState.row.getLong(this.columnInfo.powerTypeColumn);
    }

    @Override
    public void realmSet$powerType(Integer val) {
        // Same construction and null rules as the other Integer setters, for the powerType column.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (val == null) {
                    row.getTable().v(columnInfo.powerTypeColumn, row.getObjectKey(), true);
                } else {
                    row.getTable().u(columnInfo.powerTypeColumn, row.getObjectKey(), val.longValue(), true);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (val == null) {
            this.proxyState.row.setNull(this.columnInfo.powerTypeColumn);
        } else {
            this.proxyState.row.setLong(this.columnInfo.powerTypeColumn, val.longValue());
        }
    }

    @Override
    public Integer realmGet$torqueUnits() {
        this.proxyState.realm.checkIfValid();
        // Same pattern as the other nullable Integer getters, reading the torqueUnits column.
        return this.proxyState.row.isNull(this.columnInfo.torqueUnitsColumn)
                ? null
                : (int) this.proxyState.row.getLong(this.columnInfo.torqueUnitsColumn);
    }

    @Override
    public void realmSet$torqueUnits(Integer val) {
        // Same construction and null rules as the other Integer setters, for the torqueUnits
        // column.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (val == null) {
                    row.getTable().v(columnInfo.torqueUnitsColumn, row.getObjectKey(), true);
                } else {
                    row.getTable().u(columnInfo.torqueUnitsColumn, row.getObjectKey(), val.longValue(), true);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (val == null) {
            this.proxyState.row.setNull(this.columnInfo.torqueUnitsColumn);
        } else {
            this.proxyState.row.setLong(this.columnInfo.torqueUnitsColumn, val.longValue());
        }
    }

    /**
     * Writes the model's five values into a new row and returns that row's key, recording it in
     * cache under the source object; frozen objects and objects from another realm path do not
     * take the early return and always get a new row.
     */
    public static long insert(Realm realm, ResultSettingsModel object, Map<RealmModel, Long> cache) {
        // Objects already managed by this Realm keep their existing row
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).getProxyState().realm != null &&
                ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy) object).getProxyState().row.getObjectKey();
        }

        Table table = realm.schema.getTable(ResultSettingsModel.class);
        long tableNativePtr = table.l;
        // Makes the column index cache available before it is read on the next statement.
        realm.schema.checkColumnIndices();
        ResultSettingsModelColumnInfo columnInfo =
                (ResultSettingsModelProxy.ResultSettingsModelColumnInfo) realm.schema
                        .columnIndices.getColumnInfo(ResultSettingsModel.class);
        // The key is stored in cache right after the row is created and before any field is
        // written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Each nullable Integer is written as a long when present and as a null cell otherwise,
        // e.g. enginePowerUnits 2 becomes 2L, and null leaves the cell null.
        Number val = object.realmGet$enginePowerUnits();
        if (val != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.enginePowerUnitsColumn, rowIndex,
                    val.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enginePowerUnitsColumn, rowIndex, false);
        }
        // The boolean column has no null branch, so it is always written.
        boolean val$ = object.realmGet$modificationsMadeManually();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.modificationsMadeManuallyColumn,
                rowIndex, val$, false);
        val = object.realmGet$normalization();
        if (val != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.normalizationColumn, rowIndex,
                    val.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.normalizationColumn, rowIndex, false);
        }
        val = object.realmGet$powerType();
        if (val != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.powerTypeColumn, rowIndex,
                    val.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.powerTypeColumn, rowIndex, false);
        }
        val = object.realmGet$torqueUnits();
        if (val != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.torqueUnitsColumn, rowIndex,
                    val.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.torqueUnitsColumn, rowIndex, false);
        }
        return rowIndex;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || ResultSettingsModelProxy.class != obj.getClass()) return false;
        ResultSettingsModelProxy resultSettingsModel = (ResultSettingsModelProxy) obj;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm rs$realm = resultSettingsModel.proxyState.realm;
        String path = realm.configuration.path;
        String rs$path = rs$realm.configuration.path;
        if (path != null ? !path.equals(rs$path) : rs$path != null) return false;
        if (realm.isFrozen() != rs$realm.isFrozen()) {
            return false;
        }
        // The version check keeps two frozen snapshots of one row taken at different versions from
        // comparing equal.
        if (!realm.sharedRealm.getVersionID().equals(rs$realm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().k();
        String rs$tableName = resultSettingsModel.proxyState.row.getTable().k();
        if (tableName != null ? !tableName.equals(rs$tableName) : rs$tableName != null) return false;
        // Within one table and realm version, row identity is decided by the object key alone.
        return this.proxyState.row.getObjectKey() == resultSettingsModel.proxyState.row.getObjectKey();
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.realm.configuration.path;
        String tableName = this.proxyState.row.getTable().k();
        long rowIndex = this.proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high and low halves, as Long.hashCode
        // does; key 1 gives 1, and key 2^32 also gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns a managed proxy for object: a non-frozen object already managed by a realm with this
     * path is returned as is, one already in cache is reused, and anything else gets a new row
     * wrapped in a fresh proxy that is then cached; an object managed on another thread makes it
     * throw IllegalArgumentException.
     */
    public static ResultSettingsModel copyOrUpdate(Realm realm, ResultSettingsModelColumnInfo columnInfo,
                                            ResultSettingsModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null) {
                BaseRealm otherRealm = proxy.getProxyState().realm;
                // The thread check runs before the path test, so an object from another thread
                // throws even when its realm has the same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadContext1 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Reusing the cached proxy keeps one source object from producing two rows within the same
        // cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ResultSettingsModel) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        ResultSettingsModel realmObject;
        if (cachedCopy != null) {
            realmObject = (ResultSettingsModel) cachedCopy;
        } else {
            Table table = realm.schema.getTable(ResultSettingsModel.class);
            OsSharedRealm sharedRealm = table.n;
            long nativePtr = sharedRealm.getNativePtr();
            table.nativeGetColumnNames(table.l);
            long tableNativePtr = table.l;
            // Every field is staged in a native builder keyed by column, and the row is then
            // created from the builder in a single call.
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            final NativeContext context = sharedRealm.context;
            flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

            long enginePowerUnitsColumn = columnInfo.enginePowerUnitsColumn;
            Integer enginePowerUnits = object.realmGet$enginePowerUnits();
            // A null Integer is staged as a null cell, and any other value as an integer for its
            // column.
            if (enginePowerUnits == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, enginePowerUnitsColumn);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, enginePowerUnitsColumn, enginePowerUnits);
            }

            long modificationsMadeManuallyColumn = columnInfo.modificationsMadeManuallyColumn;
            Boolean modificationsMadeManually = object.realmGet$modificationsMadeManually();
            if (modificationsMadeManually == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, modificationsMadeManuallyColumn);
            } else {
                OsObjectBuilder.nativeAddBoolean(builderPtr, modificationsMadeManuallyColumn, modificationsMadeManually);
            }

            long normalizationColumn = columnInfo.normalizationColumn;
            Integer normalization = object.realmGet$normalization();
            if (normalization == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, normalizationColumn);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, normalizationColumn, normalization);
            }

            long powerTypeColumn = columnInfo.powerTypeColumn;
            Integer powerType = object.realmGet$powerType();
            if (powerType == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, powerTypeColumn);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, powerTypeColumn, powerType);
            }

            long torqueUnitsColumn = columnInfo.torqueUnitsColumn;
            Integer torqueUnits = object.realmGet$torqueUnits();
            if (torqueUnits == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, torqueUnitsColumn);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, torqueUnitsColumn, torqueUnits);
            }

            UncheckedRow row;
            // The finally block frees the native builder even if object creation throws, so each
            // builder is destroyed exactly once.
            try {
                long objectPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(
                        nativePtr, tableNativePtr, builderPtr, false, false);
                row = new UncheckedRow(context, table, objectPtr);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }

            // Hand the new row to the proxy constructor through the thread-local context
            BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmSchema config = realm.schema;
            config.checkColumnIndices();
            ColumnInfo realmInfo = config.columnIndices.getColumnInfo(ResultSettingsModel.class);
            // The new proxy excludes no fields and gets acceptDefaultValue false, so setter calls
            // made during its construction write nothing to the row just built.
            List<String> excludeFields = Collections.emptyList();
            threadContext.realm = realm;
            threadContext.row = row;
            threadContext.columnInfo = realmInfo;
            threadContext.acceptDefaultValue = false;
            threadContext.excludeFields = excludeFields;
            ResultSettingsModelProxy fakeObject = new ResultSettingsModelProxy();
            // Clearing right after construction keeps this row and realm from being picked up by
            // the next proxy built on this thread.
            threadContext.clear();
            // Maps the source to its new proxy so later lookups with the same cache return it
            // instead of creating another row.
            cache.put(object, fakeObject);
            realmObject = fakeObject;
        }
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = StringBuilderFactory.newBuilder("ResultSettingsModel = proxy[", "{enginePowerUnits:");
        StringBuilderFactory.appendAll(sb, realmGet$enginePowerUnits() != null ?
                realmGet$enginePowerUnits() : "null", "}", ",", "{modificationsMadeManually:");
        sb.append(realmGet$modificationsMadeManually());
        sb.append("}");
        sb.append(",");
        sb.append("{normalization:");
        StringBuilderFactory.appendAll(sb, realmGet$normalization() != null ? realmGet$normalization() : "null",
                "}", ",", "{powerType:");
        StringBuilderFactory.appendAll(sb, realmGet$powerType() != null ? realmGet$powerType() : "null",
                "}", ",", "{torqueUnits:");
        sb.append(realmGet$torqueUnits() != null ? (Object) realmGet$torqueUnits() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Schema of the ResultSettingsModel table, built once at class load by the static block below.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    // Registers the persisted properties of the ResultSettingsModel table
    static {
        // One property key per persisted property; the five entries must stay in step with the
        // five columns that ResultSettingsModelColumnInfo looks up.
        long[] keys = new long[5];
        long[] dummyLongArray = new long[0];
        keys[0] = Property.nativeCreatePersistedProperty("enginePowerUnits", "",
                Property.a(RealmFieldType.INTEGER, false), false, false);
        keys[1] = Property.nativeCreatePersistedProperty("modificationsMadeManually", "",
                Property.a(RealmFieldType.BOOLEAN, true), false, false);
        keys[2] = Property.nativeCreatePersistedProperty("normalization", "",
                Property.a(RealmFieldType.INTEGER, false), false, false);
        keys[3] = Property.nativeCreatePersistedProperty("powerType", "",
                Property.a(RealmFieldType.INTEGER, false), false, false);
        keys[4] = Property.nativeCreatePersistedProperty("torqueUnits", "",
                Property.a(RealmFieldType.INTEGER, false), false, false);
        // The table name registered here is the one ResultSettingsModelColumnInfo looks up, so the
        // two strings must stay identical.
        OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo("", "ResultSettingsModel", false, null);
        OsObjectSchemaInfo.nativeAddProperties(objectSchemaInfo.j, keys, dummyLongArray);
        schemaInfo = objectSchemaInfo;
    }

}
