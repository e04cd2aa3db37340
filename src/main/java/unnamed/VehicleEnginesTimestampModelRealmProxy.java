/*
 * Realm proxy that backs a VehicleEnginesTimestampModel with a database row of two integer
 * columns: brandId as primary key, and enginesTimestamp. initProxy copies the realm, row and
 * column info from the thread's object context into proxyState. The accessors then check that the
 * realm is valid and read or write that row. The nested column info holds the column keys the
 * accessors use. Equality and hashing compare realm path, table name and object key, not field
 * values.
 */
package unnamed;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ProxyState;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import pl.zalroto.dynoroad.db.models.VehicleEnginesTimestampModel;

public class VehicleEnginesTimestampModelRealmProxy extends VehicleEnginesTimestampModel
        implements RealmObjectProxy, EngineRealmInterface {
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Set by initProxy from the object context, and it supplies the column keys for every
     * accessor.
     */
    public VehicleEnginesTimestampModelColumnInfo columnInfo;
    public ProxyState<VehicleEnginesTimestampModel> proxyState;

    public static final class VehicleEnginesTimestampModelColumnInfo extends ColumnInfo {
        public long brandIdIndex;
        public long enginesTimestampIndex;

        public VehicleEnginesTimestampModelColumnInfo(OsSchemaInfo osSchemaInfo) {
            // 2 is the number of columns described, and true marks this column info as mutable.
            super(2, true);
            OsObjectSchemaInfo schemaInfo = osSchemaInfo.a("VehicleEnginesTimestampModel");
            // The same string is used as the Java field name and the column name. The returned key
            // is what later row reads and writes pass.
            this.brandIdIndex = addColumnDetails("brandId", "brandId", schemaInfo);
            this.enginesTimestampIndex = addColumnDetails("enginesTimestamp", "enginesTimestamp", schemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo columnInfoBase) {
            VehicleEnginesTimestampModelColumnInfo src2 = (VehicleEnginesTimestampModelColumnInfo) src;
            VehicleEnginesTimestampModelColumnInfo columnInfo = (VehicleEnginesTimestampModelColumnInfo) columnInfoBase;
            columnInfo.brandIdIndex = src2.brandIdIndex;
            columnInfo.enginesTimestampIndex = src2.enginesTimestampIndex;
        }
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    static {
        // Two persisted properties and no computed ones. Only brandId has true as the fourth
        // native argument, which matches the primary-key guard in realmSet$brandId.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.INTEGER;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("brandId", "", Property.a(type, true), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("enginesTimestamp", "", Property.a(type, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "VehicleEnginesTimestampModel", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.j, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public VehicleEnginesTimestampModelRealmProxy() {
        // proxyState must already be set by initProxy when this runs, or this line throws
        // NullPointerException. Finishing construction here ends the phase in which setters take
        // the construction path.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void initProxy() {
        // The null check makes repeated calls harmless. The context comes from a thread-local, so
        // this must run on the thread that is creating the object.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext threadLocalRealmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (VehicleEnginesTimestampModelColumnInfo) threadLocalRealmObjectContext.columnInfo;
            this.proxyState = new ProxyState<VehicleEnginesTimestampModel>(this);
            this.proxyState.realm = threadLocalRealmObjectContext.realm;
            this.proxyState.row = threadLocalRealmObjectContext.row;
            this.proxyState.acceptDefaultValue = threadLocalRealmObjectContext.acceptDefaultValue;
            this.proxyState.excludeFields = threadLocalRealmObjectContext.excludeFields;
        }
    }

    @Override
    public int realmGet$brandId() {
        this.proxyState.realm.checkIfValid();
        // Columns store longs, and the cast narrows the value to int. For example, a stored
        // 4294967301 (2^32 + 5) reads back as 5.
        return (int) this.proxyState.row.getLong(this.columnInfo.brandIdIndex);
    }

    @Override
    public void realmSet$brandId(int n) {
        // During construction the call is ignored and nothing is written. Afterwards any call,
        // even with the current value, throws RealmException once the realm check passes.
        if (this.proxyState.underConstruction)
            return;
        this.proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'brandId' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$enginesTimestamp() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.enginesTimestampIndex);
    }

    @Override
    public void realmSet$enginesTimestamp(long l) {
        if (this.proxyState.underConstruction) {
            // During construction, a value is written only when default values are accepted. It
            // then goes through the table with the final flag marking it as a default.
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().setLong(this.columnInfo.enginesTimestampIndex, row.getObjectKey(), l, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.enginesTimestampIndex, l);
    }

    @Override
    public String toString() {
        // A deleted or detached object prints a fixed marker instead of reading its row. A valid
        // one prints, for example, VehicleEnginesTimestampModel =
        // proxy[{brandId:7},{enginesTimestamp:1000}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("VehicleEnginesTimestampModel = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("brandId");
        stringBuilder.append(":");
        stringBuilder.append(this.realmGet$brandId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("enginesTimestamp");
        stringBuilder.append(":");
        stringBuilder.append(this.realmGet$enginesTimestamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String string2 = this.proxyState.realm.configuration.path;
        String string3 = this.proxyState.row.getTable().getName();
        long l2 = this.proxyState.row.getObjectKey();
        // Starts from 17 times 31 (527) and folds in path, table name and the 64-bit key as its
        // high half XOR its low half. For example, key 5 contributes 5.
        return ((527 + (string2 != null ? string2.hashCode() : 0)) * 31 + (string3 != null ? string3.hashCode() : 0)) * 31
                + (int) (l2 >>> 32 ^ l2);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // Requires the exact class, so a different proxy type never counts as equal even with the
        // same key.
        if (VehicleEnginesTimestampModelRealmProxy.class != object.getClass()) {
            return false;
        }
        VehicleEnginesTimestampModelRealmProxy vehicleEnginesTimestampModelRealmProxy =
                (VehicleEnginesTimestampModelRealmProxy) object;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = vehicleEnginesTimestampModelRealmProxy.proxyState.realm;
        String string2 = realm.configuration.path;
        String string3 = otherRealm.configuration.path;
        if (string2 != null ? !string2.equals(string3) : string3 != null) {
            return false;
        }
        // A frozen and a live view of the same row, or two different snapshot versions, count as
        // different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String string4 = this.proxyState.row.getTable().getName();
        String string5 = vehicleEnginesTimestampModelRealmProxy.proxyState.row.getTable().getName();
        if (string4 != null ? !string4.equals(string5) : string5 != null) {
            return false;
        }
        return this.proxyState.row.getObjectKey() == vehicleEnginesTimestampModelRealmProxy.proxyState.row.getObjectKey();
    }
}
