/*
 * Maps a calibration settings model onto a Realm row with four integer columns and one boolean
 * column. The column info resolves each property's column key from the live schema, and every
 * getter and setter goes through proxyState to read or write that row. proxyState must be injected
 * from the thread's object context before any accessor runs. During construction, setters write
 * only when default values are accepted. Equality and hashing identify an object by realm path,
 * table name and object key; equality also checks the frozen flag and version.
 */
package unnamed;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ProxyState;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;

public class CalibrationSettingsRealmProxy extends CalibrationSettingsModel
    implements RealmObjectProxy, CalibrationSettingsModelInterface {

    /**
     * Holds the column key for each of the five properties, resolved once per schema and copied
     * over when the schema is refreshed.
     */
    public static final class CalibrationSettingsColumnInfo extends ColumnInfo {
        public long calibrationDurationIndex;
        public long countdownTimeIndex;
        public long defaultGearIndex;
        public long engineSpeedStartingPointIndex;
        public long modificationsMadeManuallyIndex;

        public CalibrationSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // The five matches the number of addColumnDetails calls below.
            super(5, true);
            // The lookup name must match the class name given to the builder in
            // createExpectedObjectSchemaInfo, or the column lookups have no schema to read from.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CalibrationSettingsModel");
            this.calibrationDurationIndex = addColumnDetails("calibrationDuration", "calibrationDuration", objectSchemaInfo);
            this.countdownTimeIndex = addColumnDetails("countdownTime", "countdownTime", objectSchemaInfo);
            this.defaultGearIndex = addColumnDetails("defaultGear", "defaultGear", objectSchemaInfo);
            this.engineSpeedStartingPointIndex = addColumnDetails("engineSpeedStartingPoint", "engineSpeedStartingPoint", objectSchemaInfo);
            this.modificationsMadeManuallyIndex = addColumnDetails("modificationsMadeManually", "modificationsMadeManually", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo newColumnInfo) {
            final CalibrationSettingsColumnInfo src = (CalibrationSettingsColumnInfo) columnInfo;
            final CalibrationSettingsColumnInfo dst = (CalibrationSettingsColumnInfo) newColumnInfo;
            dst.calibrationDurationIndex = src.calibrationDurationIndex;
            dst.countdownTimeIndex = src.countdownTimeIndex;
            dst.defaultGearIndex = src.defaultGearIndex;
            dst.engineSpeedStartingPointIndex = src.engineSpeedStartingPointIndex;
            dst.modificationsMadeManuallyIndex = src.modificationsMadeManuallyIndex;
        }
    }

    /**
     * Built once when the class loads and describes the table the stored schema is expected to
     * match.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    public CalibrationSettingsColumnInfo columnInfo;
    public ProxyState<CalibrationSettingsModel> proxyState;

    public CalibrationSettingsRealmProxy() {
        // proxyState is set up by realm$injectObjectContext() during the model's constructor
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early so that a second call cannot replace the row or realm of an
        // already-initialised proxy.
        if (proxyState != null) {
            return;
        }
        // Column info, realm, row, the default-value flag and the excluded fields all come from
        // the context the Realm put on this thread before creating the object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CalibrationSettingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CalibrationSettingsModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$calibrationDuration() {
        // Fails if the realm can no longer be used here, so a closed or wrong-thread realm never
        // reaches the row read.
        proxyState.realm.checkIfValid();
        // The column holds a 64-bit long and the cast keeps only the low 32 bits; a stored
        // 4294967297 reads back as 1.
        return (int) proxyState.row.getLong(columnInfo.calibrationDurationIndex);
    }

    @Override
    public void realmSet$calibrationDuration(int value) {
        // While the model's constructor is still running, field initialisers reach this setter.
        // Without default acceptance the value is dropped and the row keeps what it already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // Writes through the table with the trailing flag set to true, which marks the value
            // as a default rather than an ordinary edit.
            row.getTable().setLong(columnInfo.calibrationDurationIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.calibrationDurationIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$countdownTime() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.countdownTimeIndex);
    }

    @Override
    public void realmSet$countdownTime(int value) {
        // Same construction-time rule as calibrationDuration; the other setters below follow it as
        // well.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.countdownTimeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.countdownTimeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$defaultGear() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.defaultGearIndex);
    }

    @Override
    public void realmSet$defaultGear(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.defaultGearIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.defaultGearIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$engineSpeedStartingPoint() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.engineSpeedStartingPointIndex);
    }

    @Override
    public void realmSet$engineSpeedStartingPoint(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.engineSpeedStartingPointIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.engineSpeedStartingPointIndex, value);
    }

    @Override
    public boolean realmGet$modificationsMadeManually() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.modificationsMadeManuallyIndex);
    }

    @Override
    public void realmSet$modificationsMadeManually(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // The boolean column uses the table's boolean setter but the same default-flag write
            // as the integer columns.
            row.getTable().setBoolean(columnInfo.modificationsMadeManuallyIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.modificationsMadeManuallyIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Five persisted and zero computed properties, matching the five properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CalibrationSettingsModel", false, 5, 0);
        // Each property is required, unindexed and not a primary key, so none may hold null and
        // rows are addressed only by object key.
        builder.addPersistedProperty("", "calibrationDuration", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "countdownTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "defaultGear", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "engineSpeedStartingPoint", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "modificationsMadeManually", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below would throw on a deleted or closed object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as CalibrationSettingsModel =
        // proxy[{calibrationDuration:30},{countdownTime:3},...] with the five fields in schema
        // order.
        StringBuilder stringBuilder = new StringBuilder("CalibrationSettingsModel = proxy[");
        stringBuilder.append("{calibrationDuration:");
        stringBuilder.append(realmGet$calibrationDuration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countdownTime:");
        stringBuilder.append(realmGet$countdownTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultGear:");
        stringBuilder.append(realmGet$defaultGear());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{engineSpeedStartingPoint:");
        stringBuilder.append(realmGet$engineSpeedStartingPoint());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modificationsMadeManually:");
        stringBuilder.append(realmGet$modificationsMadeManually());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines path, table name and object key with the usual 31 multiplier. The frozen flag
        // and version are left out, so objects that are equal still get the same hash.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its high half into its low half.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain unmanaged model never equals a managed one.
        if (o == null || CalibrationSettingsRealmProxy.class != o.getClass()) return false;

        CalibrationSettingsRealmProxy aCalibrationSettingsModel = (CalibrationSettingsRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aCalibrationSettingsModel.proxyState.realm;
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live copy of the same row, or copies at different versions, compare
        // unequal even when path, table and key agree.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aCalibrationSettingsModel.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aCalibrationSettingsModel.proxyState.row.getObjectKey()) return false;

        return true;
    }

}
