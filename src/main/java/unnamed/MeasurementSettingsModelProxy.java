/*
 * Maps MeasurementSettingsModel onto a Realm table row. A static schema declares eight required
 * boolean and integer columns, and a nested ColumnInfo resolves each column's key from the live
 * schema. Each getter or setter reads or writes the bound row through that key.
 * realm$injectObjectContext must run before any accessor, since it supplies the column info, realm
 * and row that every method shares. Setters behave differently while the object is still under
 * construction. equals and hashCode compare row identity rather than field values.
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

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

public class MeasurementSettingsModelProxy extends MeasurementSettingsModel
    implements RealmObjectProxy, SettingsRealmAccessor {

  /**
   * Built once when the class loads; the property names here must match those looked up with
   * getColumnIndex in MeasurementSettingsModelColumnInfo.
   */
  public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 8 and 0 are the persisted and computed property counts. Adding a field means adding a
    // property below, raising this 8 and the 8 in MeasurementSettingsModelColumnInfo, and adding an index field plus its
    // copy line.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MeasurementSettingsModel", false, 8, 0);
    // Each call passes an empty public name, the column name, its type and three flags: not a
    // primary key, not indexed, and required, so none of these columns can hold null.
    builder.addPersistedProperty("", "confirmMeasurementAbort", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "confirmMeasurementRepetition", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "confirmVehicleDataOverwrite", RealmFieldType.BOOLEAN, false, false, true);
    // INTEGER columns hold 64-bit values while the matching accessors use int, so reads narrow and
    // writes widen.
    builder.addPersistedProperty("", "engineSpeedStartingPoint", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "minimalAccelerationTime", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "minimalDecelerationTime", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "modificationsMadeManually", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "speedUnits", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  /**
   * Holds one column key per field, looked up by name once per schema, so accessors pass a key to
   * the row instead of searching by name on each call.
   */
  public static final class MeasurementSettingsModelColumnInfo extends ColumnInfo {
    public long confirmMeasurementAbortIndex;
    public long confirmMeasurementRepetitionIndex;
    public long confirmVehicleDataOverwriteIndex;
    public long engineSpeedStartingPointIndex;
    public long minimalAccelerationTimeIndex;
    public long minimalDecelerationTimeIndex;
    public long modificationsMadeManuallyIndex;
    public long speedUnitsIndex;

    public MeasurementSettingsModelColumnInfo(OsSchemaInfo schemaInfo) {
      super(8, true);
      // This class name must match the one given to the schema builder.
      final OsObjectSchemaInfo objectInfo = schemaInfo.getObjectSchemaInfo("MeasurementSettingsModel");
      confirmMeasurementAbortIndex = this.getColumnIndex("confirmMeasurementAbort", "confirmMeasurementAbort", objectInfo);
      confirmMeasurementRepetitionIndex = this.getColumnIndex("confirmMeasurementRepetition", "confirmMeasurementRepetition", objectInfo);
      confirmVehicleDataOverwriteIndex = this.getColumnIndex("confirmVehicleDataOverwrite", "confirmVehicleDataOverwrite", objectInfo);
      engineSpeedStartingPointIndex = this.getColumnIndex("engineSpeedStartingPoint", "engineSpeedStartingPoint", objectInfo);
      minimalAccelerationTimeIndex = this.getColumnIndex("minimalAccelerationTime", "minimalAccelerationTime", objectInfo);
      minimalDecelerationTimeIndex = this.getColumnIndex("minimalDecelerationTime", "minimalDecelerationTime", objectInfo);
      modificationsMadeManuallyIndex = this.getColumnIndex("modificationsMadeManually", "modificationsMadeManually", objectInfo);
      speedUnitsIndex = this.getColumnIndex("speedUnits", "speedUnits", objectInfo);
    }

    /**
     * Overwrites every key in dst with the one from src. Both arguments are cast to this type, so
     * another ColumnInfo subclass throws ClassCastException. A field left out here would keep its
     * old key in dst.
     */
    @Override
    public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
      final MeasurementSettingsModelColumnInfo srcInfo = (MeasurementSettingsModelColumnInfo) src;
      final MeasurementSettingsModelColumnInfo dstInfo = (MeasurementSettingsModelColumnInfo) dst;
      dstInfo.confirmMeasurementAbortIndex = srcInfo.confirmMeasurementAbortIndex;
      dstInfo.confirmMeasurementRepetitionIndex = srcInfo.confirmMeasurementRepetitionIndex;
      dstInfo.confirmVehicleDataOverwriteIndex = srcInfo.confirmVehicleDataOverwriteIndex;
      dstInfo.engineSpeedStartingPointIndex = srcInfo.engineSpeedStartingPointIndex;
      dstInfo.minimalAccelerationTimeIndex = srcInfo.minimalAccelerationTimeIndex;
      dstInfo.minimalDecelerationTimeIndex = srcInfo.minimalDecelerationTimeIndex;
      dstInfo.modificationsMadeManuallyIndex = srcInfo.modificationsMadeManuallyIndex;
      dstInfo.speedUnitsIndex = srcInfo.speedUnitsIndex;
    }
  }

  /**
   * Both fields stay null until realm$injectObjectContext runs; columnInfo supplies the keys, and
   * proxyState supplies the realm and row.
   */
  public MeasurementSettingsModelColumnInfo columnInfo;
  public ProxyState<MeasurementSettingsModel> proxyState;

  /**
   * proxyState has no initializer, so it must already be injected when this line runs. Once
   * construction is marked finished, setters stop taking the default-value path and write to the
   * live row.
   */
  public MeasurementSettingsModelProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Makes injection happen once: a second call keeps the context from the first.
    if (proxyState != null) {
      return;
    }
    // Reads the context the realm stored for the object being created. Its column info is cast to
    // this type, so it must come from the MeasurementSettingsModel schema.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (MeasurementSettingsModelColumnInfo) context.columnInfo;
    proxyState = new ProxyState<>(this);
    proxyState.setRealm$realm(context.realm);
    proxyState.row = context.row;
    // Decides whether values the setters receive during construction are written or dropped.
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  /**
   * Every getter first calls checkIfValid, which throws if the realm can no longer be used from
   * here.
   */
  @Override
  public boolean realmGet$confirmMeasurementAbort() {
    proxyState.realm.checkIfValid();
    return (boolean) proxyState.row.getBoolean(columnInfo.confirmMeasurementAbortIndex);
  }

  @Override
  public void realmSet$confirmMeasurementAbort(boolean value) {
    // While under construction, checkIfValid is skipped and the value goes through the table with
    // the default flag true. If acceptDefaultValue is false, the value is dropped and the row
    // keeps what it holds.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setBoolean(columnInfo.confirmMeasurementAbortIndex, row.getObjectKey(), value, true);
      return;
    }
    // After construction, each write checks the realm like the getters do and goes straight to the
    // bound row.
    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.confirmMeasurementAbortIndex, value);
  }

  @Override
  public boolean realmGet$confirmMeasurementRepetition() {
    proxyState.realm.checkIfValid();
    return (boolean) proxyState.row.getBoolean(columnInfo.confirmMeasurementRepetitionIndex);
  }

  @Override
  public void realmSet$confirmMeasurementRepetition(boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setBoolean(columnInfo.confirmMeasurementRepetitionIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.confirmMeasurementRepetitionIndex, value);
  }

  @Override
  public boolean realmGet$confirmVehicleDataOverwrite() {
    proxyState.realm.checkIfValid();
    return (boolean) proxyState.row.getBoolean(columnInfo.confirmVehicleDataOverwriteIndex);
  }

  @Override
  public void realmSet$confirmVehicleDataOverwrite(boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setBoolean(columnInfo.confirmVehicleDataOverwriteIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.confirmVehicleDataOverwriteIndex, value);
  }

  @Override
  public int realmGet$engineSpeedStartingPoint() {
    proxyState.realm.checkIfValid();
    // The stored long is cast to int, keeping only the low 32 bits: a stored 4294967297 reads back
    // as 1.
    return (int) proxyState.row.getLong(columnInfo.engineSpeedStartingPointIndex);
  }

  @Override
  public void realmSet$engineSpeedStartingPoint(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // The int widens to long without loss, so any int written here reads back unchanged through
      // the getter.
      row.getTable().setLong(columnInfo.engineSpeedStartingPointIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.engineSpeedStartingPointIndex, value);
  }

  @Override
  public int realmGet$minimalAccelerationTime() {
    proxyState.realm.checkIfValid();
    return (int) proxyState.row.getLong(columnInfo.minimalAccelerationTimeIndex);
  }

  @Override
  public void realmSet$minimalAccelerationTime(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setLong(columnInfo.minimalAccelerationTimeIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.minimalAccelerationTimeIndex, value);
  }

  @Override
  public int realmGet$minimalDecelerationTime() {
    proxyState.realm.checkIfValid();
    return (int) proxyState.row.getLong(columnInfo.minimalDecelerationTimeIndex);
  }

  @Override
  public void realmSet$minimalDecelerationTime(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setLong(columnInfo.minimalDecelerationTimeIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.minimalDecelerationTimeIndex, value);
  }

  @Override
  public boolean realmGet$modificationsMadeManually() {
    proxyState.realm.checkIfValid();
    return (boolean) proxyState.row.getBoolean(columnInfo.modificationsMadeManuallyIndex);
  }

  @Override
  public void realmSet$modificationsMadeManually(boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setBoolean(columnInfo.modificationsMadeManuallyIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.modificationsMadeManuallyIndex, value);
  }

  @Override
  public int realmGet$speedUnits() {
    proxyState.realm.checkIfValid();
    return (int) proxyState.row.getLong(columnInfo.speedUnitsIndex);
  }

  @Override
  public void realmSet$speedUnits(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setLong(columnInfo.speedUnitsIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.speedUnitsIndex, value);
  }

  /**
   * Returns null before realm$injectObjectContext has run, since that is the only place the field
   * is set.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Two proxies are equal only when they point at the same row of the same realm file, at the same
   * version and with the same frozen state.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so a plain MeasurementSettingsModel is never equal to a
    // proxy.
    if (o == null || MeasurementSettingsModelProxy.class != o.getClass()) {
      return false;
    }

    MeasurementSettingsModelProxy other = (MeasurementSettingsModelProxy)o;

    final BaseRealm realm = proxyState.realm;
    final BaseRealm otherRealm = other.proxyState.realm;
    String path = realm.getConfiguration().getPath();
    String otherPath = otherRealm.getConfiguration().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen copy and a live copy of one row are unequal, even though they share path, table and
    // key.
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // Two frozen snapshots taken at different versions make otherwise identical rows unequal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = other.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getObjectKey() != other.proxyState.row.getObjectKey()) {
      return false;
    }

    return true;
  }

  /**
   * Combines path, table name and object key but not version or frozen state, so equal proxies
   * share a hash, while frozen and live copies of one row collide.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.realm.getConfiguration().getPath();
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits: for key 4294967301, rowIndex >>> 32 is 1, the XOR gives
    // 4294967300, and the int cast keeps the low bits, which are 4.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Checked first because each getter below calls checkIfValid and would throw on an invalid
    // object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Each field appears as {name:value} with commas between. Values are read through the getters
    // at call time, so the text shows the row's current contents.
    return StringBuilderFactory.endBuilder(StringBuilderFactory.startBuilder("MeasurementSettingsModel = proxy[", "{confirmMeasurementAbort:")
        .append(realmGet$confirmMeasurementAbort())
        .append("}")
        .append(",")
        .append("{confirmMeasurementRepetition:")
        .append(realmGet$confirmMeasurementRepetition())
        .append("}")
        .append(",")
        .append("{confirmVehicleDataOverwrite:")
        .append(realmGet$confirmVehicleDataOverwrite())
        .append("}")
        .append(",")
        .append("{engineSpeedStartingPoint:")
        .append(realmGet$engineSpeedStartingPoint())
        .append("}")
        .append(",")
        .append("{minimalAccelerationTime:")
        .append(realmGet$minimalAccelerationTime())
        .append("}")
        .append(",")
        .append("{minimalDecelerationTime:")
        .append(realmGet$minimalDecelerationTime())
        .append("}")
        .append(",")
        .append("{modificationsMadeManually:")
        .append(realmGet$modificationsMadeManually())
        .append("}")
        .append(",")
        .append("{speedUnits:")
        .append(realmGet$speedUnits()), "}", "]");
  }
}
