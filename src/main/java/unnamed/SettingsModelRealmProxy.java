/*
 * Realm-managed proxy for the SettingsModel table, which has six columns: four boolean and two
 * integer. A static block registers the table schema, SettingsModelColumnInfo resolves each
 * property's column key from the live schema, and every getter and setter reads or writes the
 * bound row through those keys. Each proxy takes its realm, row and column info from the
 * thread-local object context, which copyOrUpdate fills just before calling the constructor and
 * clears right after. insert writes an unmanaged object straight into a new row, and equality and
 * hashing identify a proxy by realm path, table name and object key.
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

import pl.zalroto.dynoroad.db.models.SettingsModel;

public class SettingsModelRealmProxy extends SettingsModel implements RealmObjectProxy, SettingsRealmInterface {
    public static final OsObjectSchemaInfo schemaInfo;
    public SettingsModelColumnInfo columnInfo;
    public ProxyState<SettingsModel> proxyState;

    /**
     * Holds the column key of each SettingsModel property, looked up by property name when the
     * column info is built from the schema.
     */
    public static final class SettingsModelColumnInfo extends ColumnInfo {
        public long advancedFeaturesEnabledIndex;
        public long autoLoginIndex;
        public long bluetoothModeIndex;
        public long gpsEnabledIndex;
        public long languageIndex;
        public long modificationsMadeManuallyIndex;

        /**
         * Copies all six keys from the first argument into the second; both arguments must be
         * SettingsModelColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo columnInfoBase, ColumnInfo columnInfoBase2) {
            SettingsModelColumnInfo settingsModelColumnInfo = (SettingsModelColumnInfo) columnInfoBase;
            SettingsModelColumnInfo settingsModelColumnInfo2 = (SettingsModelColumnInfo) columnInfoBase2;
            settingsModelColumnInfo2.advancedFeaturesEnabledIndex = settingsModelColumnInfo.advancedFeaturesEnabledIndex;
            settingsModelColumnInfo2.autoLoginIndex = settingsModelColumnInfo.autoLoginIndex;
            settingsModelColumnInfo2.bluetoothModeIndex = settingsModelColumnInfo.bluetoothModeIndex;
            settingsModelColumnInfo2.gpsEnabledIndex = settingsModelColumnInfo.gpsEnabledIndex;
            settingsModelColumnInfo2.languageIndex = settingsModelColumnInfo.languageIndex;
            settingsModelColumnInfo2.modificationsMadeManuallyIndex = settingsModelColumnInfo.modificationsMadeManuallyIndex;
        }

        public SettingsModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of six matches the six properties registered in the static block.
            super(6, true);
            // Each addColumnDetails call looks up the named property in the SettingsModel object
            // schema and returns its column key.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SettingsModel");
            this.advancedFeaturesEnabledIndex = addColumnDetails("advancedFeaturesEnabled", "advancedFeaturesEnabled", objectSchemaInfo);
            this.autoLoginIndex = addColumnDetails("autoLogin", "autoLogin", objectSchemaInfo);
            this.bluetoothModeIndex = addColumnDetails("bluetoothMode", "bluetoothMode", objectSchemaInfo);
            this.gpsEnabledIndex = addColumnDetails("gpsEnabled", "gpsEnabled", objectSchemaInfo);
            this.languageIndex = addColumnDetails("language", "language", objectSchemaInfo);
            this.modificationsMadeManuallyIndex = addColumnDetails("modificationsMadeManually", "modificationsMadeManually", objectSchemaInfo);
        }
    }

    static {
        // Builds the schema once, when the class loads: six persisted properties in a fixed order
        // and no computed ones. Each property is registered as required, not a primary key and not
        // indexed.
        long[] persistedProperties = new long[6];
        long[] computedProperties = new long[0];
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("advancedFeaturesEnabled", "", Property.convertFromRealmFieldType(booleanType, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("autoLogin", "", Property.convertFromRealmFieldType(booleanType, true), false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        persistedProperties[2] = Property.nativeCreatePersistedProperty("bluetoothMode", "", Property.convertFromRealmFieldType(integerType, true), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("gpsEnabled", "", Property.convertFromRealmFieldType(booleanType, true), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("language", "", Property.convertFromRealmFieldType(integerType, true), false, false);
        persistedProperties[5] = Property.nativeCreatePersistedProperty("modificationsMadeManually", "", Property.convertFromRealmFieldType(booleanType, true), false, false);
        // The info object is created under the class name SettingsModel, then the native property
        // handles are attached in the order they were created.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "SettingsModel", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * proxyState must already be non-null at this point, so the context injection has to run
     * first; marking construction finished switches the setters from default-value mode to normal
     * row writes.
     */
    public SettingsModelRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs once per proxy: it copies the realm, row, column info, default-value policy and
        // excluded fields from the current thread's object context, which the creating code must
        // fill beforehand.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext baseRealmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (SettingsModelColumnInfo) baseRealmThreadContext.columnInfo;
            this.proxyState = new ProxyState<>(this);
            this.proxyState.realm = baseRealmThreadContext.realm;
            this.proxyState.row = baseRealmThreadContext.row;
            this.proxyState.acceptDefaultValue = baseRealmThreadContext.acceptDefaultValue;
            this.proxyState.excludeFields = baseRealmThreadContext.excludedFields;
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public boolean realmGet$advancedFeaturesEnabled() {
        // Each getter checks that the realm is still valid before it reads from the row.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.advancedFeaturesEnabledIndex);
    }

    @Override
    public void realmSet$advancedFeaturesEnabled(boolean value) {
        // While the object is under construction, a value is written only when default values are
        // accepted, and then directly on the table with the default flag set; otherwise it is
        // dropped. After construction, writes go through the row.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().setBoolean(this.columnInfo.advancedFeaturesEnabledIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.advancedFeaturesEnabledIndex, value);
    }

    @Override
    public boolean realmGet$autoLogin() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.autoLoginIndex);
    }

    @Override
    public void realmSet$autoLogin(boolean value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().setBoolean(this.columnInfo.autoLoginIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.autoLoginIndex, value);
    }

    @Override
    public int realmGet$bluetoothMode() {
        this.proxyState.realm.checkIfValid();
        // The column stores a long, and the cast keeps only its low 32 bits, so a stored
        // 4294967297 reads back as 1.
        return (int) this.proxyState.row.getLong(this.columnInfo.bluetoothModeIndex);
    }

    @Override
    public void realmSet$bluetoothMode(int value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                // The int widens to long without loss, so every int round-trips through the
                // getter.
                row.getTable().setLong(this.columnInfo.bluetoothModeIndex, row.getObjectKey(), (long) value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.bluetoothModeIndex, (long) value);
    }

    @Override
    public boolean realmGet$gpsEnabled() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.gpsEnabledIndex);
    }

    @Override
    public void realmSet$gpsEnabled(boolean value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().setBoolean(this.columnInfo.gpsEnabledIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.gpsEnabledIndex, value);
    }

    @Override
    public int realmGet$language() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.languageIndex);
    }

    @Override
    public void realmSet$language(int value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().setLong(this.columnInfo.languageIndex, row.getObjectKey(), (long) value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.languageIndex, (long) value);
    }

    @Override
    public boolean realmGet$modificationsMadeManually() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.modificationsMadeManuallyIndex);
    }

    @Override
    public void realmSet$modificationsMadeManually(boolean value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().setBoolean(this.columnInfo.modificationsMadeManuallyIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.modificationsMadeManuallyIndex, value);
    }

    /**
     * Returns a managed SettingsModel for object in realm. That is the object itself when it is a
     * live proxy of the same realm file, the proxy already recorded in cache, or a proxy over a
     * newly created row filled from the object's six fields. A live proxy that belongs to another
     * thread is rejected with IllegalArgumentException.
     */
    public static SettingsModel copyOrUpdate(Realm realm, SettingsModelColumnInfo columnInfo, SettingsModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        SettingsModel settingsModel = object;
        Map<RealmModel, RealmObjectProxy> map = cache;
        // Frozen objects skip this shortcut and are copied as plain values unless the cache
        // already holds them.
        if ((settingsModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) settingsModel;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                // The thread check comes before the path check, so a proxy of the same file owned
                // by another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching canonical path means the object already lives in this realm file, so
                // it is returned unchanged instead of being copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return settingsModel;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext baseRealmThreadContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // A cache hit returns the proxy created earlier for this same object with this cache.
        RealmObjectProxy realmObjectProxy2 = map.get(settingsModel);
        if (realmObjectProxy2 != null) {
            return (SettingsModel) realmObjectProxy2;
        }
        RealmObjectProxy realmObject = map.get(settingsModel);
        if (realmObject != null) {
            return (SettingsModel) realmObject;
        }
        Table table = realm.schema.getTable(SettingsModel.class);
        OsSharedRealm sharedRealm = table.sharedRealm;
        long nativePtr = sharedRealm.getNativePtr();
        table.nativeGetColumnNames(table.nativeTableRefPtr);
        long tableNativePtr = table.nativeTableRefPtr;
        // The native builder collects one value per column key; the finally block below destroys
        // it even when object creation throws.
        long builderPtr = OsObjectBuilder.nativeCreateBuilder();
        NativeContext nativeContext = sharedRealm.context;
        flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
        long advancedFeaturesEnabledIndex = columnInfo.advancedFeaturesEnabledIndex;
        Boolean advancedFeaturesEnabled = settingsModel.realmGet$advancedFeaturesEnabled();
        // Each field is added under its column key, and a null value becomes a null cell.
        if (advancedFeaturesEnabled == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, advancedFeaturesEnabledIndex);
        } else {
            OsObjectBuilder.nativeAddBoolean(builderPtr, advancedFeaturesEnabledIndex, advancedFeaturesEnabled);
        }
        long autoLoginIndex = columnInfo.autoLoginIndex;
        Boolean autoLogin = settingsModel.realmGet$autoLogin();
        if (autoLogin == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, autoLoginIndex);
        } else {
            OsObjectBuilder.nativeAddBoolean(builderPtr, autoLoginIndex, autoLogin);
        }
        long bluetoothModeIndex = columnInfo.bluetoothModeIndex;
        Integer bluetoothMode = settingsModel.realmGet$bluetoothMode();
        if (bluetoothMode == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, bluetoothModeIndex);
        } else {
            OsObjectBuilder.nativeAddInteger(builderPtr, bluetoothModeIndex, bluetoothMode.intValue());
        }
        long gpsEnabledIndex = columnInfo.gpsEnabledIndex;
        Boolean gpsEnabled = settingsModel.realmGet$gpsEnabled();
        if (gpsEnabled == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, gpsEnabledIndex);
        } else {
            OsObjectBuilder.nativeAddBoolean(builderPtr, gpsEnabledIndex, gpsEnabled);
        }
        long languageIndex = columnInfo.languageIndex;
        Integer language = settingsModel.realmGet$language();
        if (language == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, languageIndex);
        } else {
            OsObjectBuilder.nativeAddInteger(builderPtr, languageIndex, language.intValue());
        }
        long modificationsMadeManuallyIndex = columnInfo.modificationsMadeManuallyIndex;
        Boolean modificationsMadeManually = settingsModel.realmGet$modificationsMadeManually();
        if (modificationsMadeManually == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, modificationsMadeManuallyIndex);
        } else {
            OsObjectBuilder.nativeAddBoolean(builderPtr, modificationsMadeManuallyIndex, modificationsMadeManually);
        }
        UncheckedRow uncheckedRow;
        try {
            // Creates the object from the builder and wraps the returned key in an UncheckedRow
            // bound to this table.
            long nativeCreateOrUpdateTopLevelObject = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, tableNativePtr, builderPtr, false, false);
            uncheckedRow = new UncheckedRow(nativeContext, table, nativeCreateOrUpdateTopLevelObject);
        } finally {
            OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }
        baseRealmThreadContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        // The column info comes from the realm's own schema rather than from the columnInfo
        // argument, so the proxy uses the keys cached for this realm.
        ColumnInfo settingsColumnInfo = schema.columnIndices.getColumnInfo(SettingsModel.class);
        List<String> emptyList = Collections.emptyList();
        // Fills the thread-local context that the proxy constructor reads through
        // realm$injectObjectContext; with acceptDefaultValue false, any setter called during
        // construction writes nothing.
        baseRealmThreadContext.realm = realm;
        baseRealmThreadContext.row = uncheckedRow;
        baseRealmThreadContext.columnInfo = settingsColumnInfo;
        baseRealmThreadContext.acceptDefaultValue = false;
        baseRealmThreadContext.excludedFields = emptyList;
        SettingsModelRealmProxy proxy = new SettingsModelRealmProxy();
        // Cleared right after construction so that a later proxy created on this thread cannot
        // pick up this row.
        baseRealmThreadContext.clear();
        // Recording the proxy against the source object makes repeated references to it resolve to
        // one row.
        map.put(settingsModel, proxy);
        return proxy;
    }

    /**
     * Writes object into a new SettingsModel row and returns that row's object key; a live proxy
     * already in this realm file returns its existing key without writing. Unlike copyOrUpdate,
     * this reads no cached entry, creates no proxy and does no thread check, though it still
     * records the new key in cache.
     */
    public static long insert(Realm realm, SettingsModel object, Map<RealmModel, Long> cache) {
        SettingsModel settingsModel = object;
        Map<RealmModel, Long> map = cache;
        if ((settingsModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) settingsModel;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(SettingsModel.class);
        long tableNativePtr = table.nativeTableRefPtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        SettingsModelColumnInfo settingsModelColumnInfo = (SettingsModelColumnInfo) schema.columnIndices.getColumnInfo(SettingsModel.class);
        // The key is cached before any field is written, so the cache entry exists even if a later
        // write fails.
        long createRow = OsObject.createRow(table);
        map.put(settingsModel, Long.valueOf(createRow));
        // Values go straight into the table through its native pointer with the default flag
        // false; the int fields widen to long.
        Table.nativeSetBoolean(tableNativePtr, settingsModelColumnInfo.advancedFeaturesEnabledIndex, createRow, settingsModel.realmGet$advancedFeaturesEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, settingsModelColumnInfo.autoLoginIndex, createRow, settingsModel.realmGet$autoLogin(), false);
        Table.nativeSetLong(tableNativePtr, settingsModelColumnInfo.bluetoothModeIndex, createRow, (long) settingsModel.realmGet$bluetoothMode(), false);
        Table.nativeSetBoolean(tableNativePtr, settingsModelColumnInfo.gpsEnabledIndex, createRow, settingsModel.realmGet$gpsEnabled(), false);
        Table.nativeSetLong(tableNativePtr, settingsModelColumnInfo.languageIndex, createRow, (long) settingsModel.realmGet$language(), false);
        Table.nativeSetBoolean(tableNativePtr, settingsModelColumnInfo.modificationsMadeManuallyIndex, createRow, settingsModel.realmGet$modificationsMadeManually(), false);
        return createRow;
    }

    @Override
    public String toString() {
        // An invalid object, such as a deleted one or one whose realm is closed, prints a fixed
        // string instead of reading its row, because the getters' validity check would fail.
        if (RealmObject.isValid(this)) {
            StringBuilder stringBuilder = new StringBuilder("SettingsModel = proxy[");
            stringBuilder.append("{advancedFeaturesEnabled:");
            stringBuilder.append(realmGet$advancedFeaturesEnabled());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{autoLogin:");
            stringBuilder.append(realmGet$autoLogin());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{bluetoothMode:");
            stringBuilder.append(realmGet$bluetoothMode());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{gpsEnabled:");
            stringBuilder.append(realmGet$gpsEnabled());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{language:");
            stringBuilder.append(realmGet$language());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{modificationsMadeManually:");
            stringBuilder.append(realmGet$modificationsMadeManually());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
        String str = "Invalid object";
        return str;
    }

    @Override
    public int hashCode() {
        // Computes ((527 + path) * 31 + name) * 31 + folded key, with null strings counted as 0;
        // the key's high and low 32-bit halves are XORed, so key 5 contributes 5.
        String path = this.proxyState.realm.configuration.canonicalPath;
        String name = this.proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        int i = 0;
        int hashCode = (527 + (path != null ? path.hashCode() : 0)) * 31;
        if (name != null) {
            i = name.hashCode();
        }
        return ((hashCode + i) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public boolean equals(Object o) {
        // Proxies are equal only when they share realm file path, frozen state, realm version,
        // table name and object key, so the same row seen at two realm versions compares unequal.
        // hashCode uses a subset of these fields, so equal proxies hash alike.
        if (this == o) {
            return true;
        }
        if (o == null || SettingsModelRealmProxy.class != o.getClass()) {
            return false;
        }
        SettingsModelRealmProxy aSettingsModelRealmProxy = (SettingsModelRealmProxy) o;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm vStack = aSettingsModelRealmProxy.proxyState.realm;
        String path = baseRealm.configuration.canonicalPath;
        String vPath = vStack.configuration.canonicalPath;
        if (path == null ? vPath != null : !path.equals(vPath)) {
            return false;
        }
        if (baseRealm.isFrozen() != vStack.isFrozen()) {
            return false;
        }
        if (!baseRealm.sharedRealm.getVersionID().equals(vStack.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String vStackTableName = aSettingsModelRealmProxy.proxyState.row.getTable().getName();
        if (tableName == null ? vStackTableName != null : !tableName.equals(vStackTableName)) {
            return false;
        }
        if (this.proxyState.row.getObjectKey() != aSettingsModelRealmProxy.proxyState.row.getObjectKey()) {
            return false;
        }
        return true;
    }
}
