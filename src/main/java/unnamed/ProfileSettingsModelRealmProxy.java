/*
 * Maps the nine ProfileSettingsModel fields onto one Realm table row. The static block declares
 * the schema the class expects, ProfileSettingsModelColumnInfo resolves each field's column index
 * from the live schema, and every accessor then reads or writes that column of the row held in
 * proxyState. realm$injectObjectContext must run before any accessor, because it sets columnInfo
 * and proxyState from the thread's object context; copyOrUpdate fills that context, constructs the
 * proxy and clears the context again. createDetachedCopy works the other way, copying a row's
 * values into a plain unmanaged object.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Map;
import java.util.Set;

import pl.zalroto.dynoroad.db.models.ProfileSettingsModel;

/**
 * Realm proxy for ProfileSettingsModel, written like the generated proxies beside it: reads and writes go to the row in proxyState.
 */
public class ProfileSettingsModelRealmProxy extends ProfileSettingsModel implements RealmObjectProxy, ProfileSettingsModelRealmProxyInterface {
    /**
     * Built once when the class loads and shared by every instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The capacities 9 and 0 match the nine persisted properties added below and the absence
        // of computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProfileSettingsModel", false, 9, 0);
        // The three false flags leave the column without primary key, index or required
        // constraint, which is why every setter may store null.
        builder.addPersistedProperty("", "address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "companyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "country", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "eMail", RealmFieldType.STRING, false, false, false);
        // logo is the only BINARY column; the rest are STRING, so only logo uses the byte-array
        // accessors.
        builder.addPersistedProperty("", "logo", RealmFieldType.BINARY, false, false, false);
        builder.addPersistedProperty("", "phoneNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "website", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "zipCodeOrPostalCode", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Holds each field's column index, looked up once by name so that accessors can address the
     * row directly.
     */
    public static final class ProfileSettingsModelColumnInfo extends ColumnInfo {
        public long addressIndex;
        public long cityIndex;
        public long companyNameIndex;
        public long countryIndex;
        public long eMailIndex;
        public long logoIndex;
        public long phoneNumberIndex;
        public long websiteIndex;
        public long zipCodeOrPostalCodeIndex;

        public ProfileSettingsModelColumnInfo(OsSchemaInfo schemaInfo) {
            // 9 is the number of columns. true makes this info mutable, which copyColumnInfo's
            // writes into a destination need.
            super(9, true);
            // Indices come from the schema passed in, so they follow the opened Realm file rather
            // than the order of the declaration above.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProfileSettingsModel");
            this.addressIndex = addColumnDetails("address", "address", objectSchemaInfo);
            this.cityIndex = addColumnDetails("city", "city", objectSchemaInfo);
            this.companyNameIndex = addColumnDetails("companyName", "companyName", objectSchemaInfo);
            this.countryIndex = addColumnDetails("country", "country", objectSchemaInfo);
            this.eMailIndex = addColumnDetails("eMail", "eMail", objectSchemaInfo);
            this.logoIndex = addColumnDetails("logo", "logo", objectSchemaInfo);
            this.phoneNumberIndex = addColumnDetails("phoneNumber", "phoneNumber", objectSchemaInfo);
            this.websiteIndex = addColumnDetails("website", "website", objectSchemaInfo);
            this.zipCodeOrPostalCodeIndex = addColumnDetails("zipCodeOrPostalCode", "zipCodeOrPostalCode", objectSchemaInfo);
        }

        /**
         * Overwrites each of the nine indices of dst with the value from src. Both arguments must
         * be of this class, else the casts throw ClassCastException.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final ProfileSettingsModelColumnInfo s = (ProfileSettingsModelColumnInfo) src;
            final ProfileSettingsModelColumnInfo d = (ProfileSettingsModelColumnInfo) dst;
            d.addressIndex = s.addressIndex;
            d.cityIndex = s.cityIndex;
            d.companyNameIndex = s.companyNameIndex;
            d.countryIndex = s.countryIndex;
            d.eMailIndex = s.eMailIndex;
            d.logoIndex = s.logoIndex;
            d.phoneNumberIndex = s.phoneNumberIndex;
            d.websiteIndex = s.websiteIndex;
            d.zipCodeOrPostalCodeIndex = s.zipCodeOrPostalCodeIndex;
        }
    }

    /**
     * Null until realm$injectObjectContext runs. Every accessor dereferences it together with
     * proxyState.
     */
    public ProfileSettingsModelColumnInfo columnInfo;
    public ProxyState<ProfileSettingsModel> proxyState;

    public ProfileSettingsModelRealmProxy() {
        // This dereferences proxyState, so the context must already have been injected when this
        // body runs. Ending construction here sends every later setter call down the live-row path
        // instead of the default-value path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens only once; a second call leaves the existing row binding untouched.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local: it holds whatever was set on this thread just before the
        // proxy was constructed, as copyOrUpdate does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProfileSettingsModelColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<ProfileSettingsModel>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // Decides whether setter calls made during construction reach the row at all.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$address() {
        // checkIfValid throws IllegalStateException when the Realm is closed or used from a thread
        // other than its own, so a stale proxy fails before the row is read.
        proxyState.realm.checkIfValid();
        // The column is nullable, so null comes back for an empty cell.
        return proxyState.row.getString(columnInfo.addressIndex);
    }

    @Override
    public void realmSet$address(String value) {
        // Setter calls made before construction finishes are default-value writes. They are
        // dropped unless the context accepted defaults; otherwise they go straight to the table.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.addressIndex, row.getObjectKey(), true);
                return;
            }
            // The trailing true marks the write as a default value.
            row.getTable().setString(columnInfo.addressIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction, a write needs a valid Realm on its own thread and, as for any
        // managed Realm object, an open write transaction.
        proxyState.realm.checkIfValid();
        // A null value clears the cell instead of storing an empty string.
        if (value == null) {
            proxyState.row.setNull(columnInfo.addressIndex);
            return;
        }
        proxyState.row.setString(columnInfo.addressIndex, value);
    }

    @Override
    public String realmGet$city() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.cityIndex);
    }

    /**
     * Same default-value and live-row paths as address, applied to the city column.
     */
    @Override
    public void realmSet$city(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.cityIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cityIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.cityIndex);
            return;
        }
        proxyState.row.setString(columnInfo.cityIndex, value);
    }

    @Override
    public String realmGet$companyName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.companyNameIndex);
    }

    @Override
    public void realmSet$companyName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.companyNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.companyNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.companyNameIndex);
            return;
        }
        proxyState.row.setString(columnInfo.companyNameIndex, value);
    }

    @Override
    public String realmGet$country() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.countryIndex);
    }

    @Override
    public void realmSet$country(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.countryIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.countryIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.countryIndex);
            return;
        }
        proxyState.row.setString(columnInfo.countryIndex, value);
    }

    @Override
    public String realmGet$eMail() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.eMailIndex);
    }

    /**
     * The stored e-mail is written through the same two paths, so a null clears it.
     */
    @Override
    public void realmSet$eMail(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.eMailIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eMailIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.eMailIndex);
            return;
        }
        proxyState.row.setString(columnInfo.eMailIndex, value);
    }

    /**
     * Returns the stored bytes as a byte array, or null for an empty cell.
     */
    @Override
    public byte[] realmGet$logo() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBinaryByteArray(columnInfo.logoIndex);
    }

    @Override
    public void realmSet$logo(byte[] value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.logoIndex, row.getObjectKey(), true);
                return;
            }
            // The binary default write uses Table.set with the object key first and the column
            // index second, the reverse of the argument order in the string path.
            row.getTable().set(row.getObjectKey(), columnInfo.logoIndex, value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.logoIndex);
            return;
        }
        // A live write replaces the whole binary value.
        proxyState.row.setBinaryByteArray(columnInfo.logoIndex, value);
    }

    @Override
    public String realmGet$phoneNumber() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.phoneNumberIndex);
    }

    @Override
    public void realmSet$phoneNumber(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneNumberIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.phoneNumberIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.phoneNumberIndex);
            return;
        }
        proxyState.row.setString(columnInfo.phoneNumberIndex, value);
    }

    @Override
    public String realmGet$website() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.websiteIndex);
    }

    @Override
    public void realmSet$website(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.websiteIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.websiteIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.websiteIndex);
            return;
        }
        proxyState.row.setString(columnInfo.websiteIndex, value);
    }

    @Override
    public String realmGet$zipCodeOrPostalCode() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.zipCodeOrPostalCodeIndex);
    }

    @Override
    public void realmSet$zipCodeOrPostalCode(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.zipCodeOrPostalCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.zipCodeOrPostalCodeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.zipCodeOrPostalCodeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.zipCodeOrPostalCodeIndex, value);
    }

    /**
     * Returns a managed ProfileSettingsModel for object. That is the object itself if this Realm
     * already manages it, the copy made earlier in the same operation if the cache has one, or
     * otherwise a newly inserted row.
     */
    public static ProfileSettingsModel copyOrUpdate(Realm realm, ProfileSettingsModelColumnInfo columnInfo, ProfileSettingsModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects managed by another Realm are always copied, never returned as
        // they are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == realm) {
            return object;
        }
        // The cache maps each source object to its managed copy, so one object met twice in a
        // single copy operation yields one row, not two.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (ProfileSettingsModel) cached;
        }
        // The builder collects the eight string values and creates the row with them in one step.
        OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(ProfileSettingsModel.class), flags);
        builder.addString(columnInfo.addressIndex, object.realmGet$address());
        builder.addString(columnInfo.cityIndex, object.realmGet$city());
        builder.addString(columnInfo.companyNameIndex, object.realmGet$companyName());
        builder.addString(columnInfo.countryIndex, object.realmGet$country());
        builder.addString(columnInfo.eMailIndex, object.realmGet$eMail());
        builder.addString(columnInfo.phoneNumberIndex, object.realmGet$phoneNumber());
        builder.addString(columnInfo.websiteIndex, object.realmGet$website());
        builder.addString(columnInfo.zipCodeOrPostalCodeIndex, object.realmGet$zipCodeOrPostalCode());
        // createNewObject inserts the row, which requires an open write transaction.
        UncheckedRow row = builder.createNewObject();
        // The logo is written onto the new row after it exists, rather than through the builder.
        row.setBinaryByteArray(columnInfo.logoIndex, object.realmGet$logo());
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // false makes setter calls during construction be ignored, so the values just written
        // cannot be overwritten by defaults. No fields are excluded.
        context.set(realm, row, realm.schema.columnIndices.getColumnInfo(ProfileSettingsModel.class), false, java.util.Collections.<String>emptyList());
        // The constructor and realm$injectObjectContext bind this proxy to the row set in the
        // context just above.
        ProfileSettingsModelRealmProxy managedCopy = new ProfileSettingsModelRealmProxy();
        // Cleared right away, so a later construction on this thread does not bind to the same
        // row.
        context.clear();
        // Recorded before returning, so later references to object in the same operation resolve
        // to this copy.
        cache.put(object, managedCopy);
        return managedCopy;
    }

    /**
     * Copies a row's values into an unmanaged ProfileSettingsModel, reusing copies through cache.
     * It returns null when given null or when currentDepth is past maxDepth.
     */
    public static ProfileSettingsModel createDetachedCopy(ProfileSettingsModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, currentDepth 1 with maxDepth 0 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProfileSettingsModel unmanagedObject;
        if (cachedObject != null) {
            // A copy made at the same or a shallower depth is reused as it is. For example, an
            // object cached at minDepth 0 and met again at depth 2 is returned without copying
            // again.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProfileSettingsModel) cachedObject.object;
            }
            // The object was met before, but deeper than now. The same unmanaged object is filled
            // again and its minDepth is lowered, so the cache records the shallowest depth
            // reached.
            unmanagedObject = (ProfileSettingsModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new ProfileSettingsModel();
            // Registered before the fields are copied, so a reference back to realmObject met
            // during the copy would find this entry.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // All fields are plain values, so depth only matters for the cache here. When realmObject
        // is a proxy, each of its getters runs checkIfValid first.
        unmanagedObject.realmSet$address(realmObject.realmGet$address());
        unmanagedObject.realmSet$city(realmObject.realmGet$city());
        unmanagedObject.realmSet$companyName(realmObject.realmGet$companyName());
        unmanagedObject.realmSet$country(realmObject.realmGet$country());
        unmanagedObject.realmSet$eMail(realmObject.realmGet$eMail());
        unmanagedObject.realmSet$logo(realmObject.realmGet$logo());
        unmanagedObject.realmSet$phoneNumber(realmObject.realmGet$phoneNumber());
        unmanagedObject.realmSet$website(realmObject.realmGet$website());
        unmanagedObject.realmSet$zipCodeOrPostalCode(realmObject.realmGet$zipCodeOrPostalCode());
        return unmanagedObject;
    }
}
