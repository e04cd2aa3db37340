/*
 * Realm proxy that binds VehicleModelsTimestampModel to a row holding a required int primary key,
 * brandId, and a required long, modelsTimestamp. The static block registers the schema, and the
 * nested ColumnInfo resolves the two column keys. injectObjectContext copies realm, row and
 * default-value settings from the thread-local object context before the constructor finishes
 * construction. Getters read the row after a validity check, and setters apply defaults during
 * construction or write directly afterwards, except that realmSet$brandId refuses any change.
 * Equality and hashing identify the row, not its values.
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

import pl.zalroto.dynoroad.db.models.VehicleModelsTimestampModel;

public class VehicleModelsTimestampModelProxy extends VehicleModelsTimestampModel
    implements RealmObjectProxy, VehicleModelsTimestampModelRealmInterface {

  public static final OsObjectSchemaInfo schemaInfo;

  static {
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];
    RealmFieldType type = RealmFieldType.INTEGER;
    // brandId is registered as required and as the primary key, which is why its setter refuses
    // changes; modelsTimestamp is required but not a key.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("brandId", "",
        Property.convertFromRealmFieldType(type, true), true, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("modelsTimestamp", "",
        Property.convertFromRealmFieldType(type, true), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "VehicleModelsTimestampModel", false, null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    schemaInfo = info;
  }

  /**
   * Column indices of the {@link VehicleModelsTimestampModel} table, looked up from the schema.
   */
  public static final class VehicleModelsTimestampModelColumnInfo extends ColumnInfo {
    public long brandIdIndex;
    public long modelsTimestampIndex;

    public VehicleModelsTimestampModelColumnInfo(OsSchemaInfo schemaInfo) {
      super(2, true);
      // Looks up both column keys by internal name in the VehicleModelsTimestampModel entry of the
      // given schema.
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VehicleModelsTimestampModel");
      brandIdIndex = this.addColumnDetails("brandId", "brandId", objectSchemaInfo);
      modelsTimestampIndex = this.addColumnDetails("modelsTimestamp", "modelsTimestamp", objectSchemaInfo);
    }

    @Override
    public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Copies both keys so dst addresses the same columns as src; both arguments must be exactly
      // this class, or the casts throw.
      final VehicleModelsTimestampModelColumnInfo src = (VehicleModelsTimestampModelColumnInfo) rawSrc;
      final VehicleModelsTimestampModelColumnInfo dst = (VehicleModelsTimestampModelColumnInfo) rawDst;
      dst.brandIdIndex = src.brandIdIndex;
      dst.modelsTimestampIndex = src.modelsTimestampIndex;
    }
  }

  /**
   * Column keys taken from the thread-local context when the proxy is bound.
   */
  public VehicleModelsTimestampModelColumnInfo columnInfo;
  public ProxyState<VehicleModelsTimestampModel> proxyState;

  public VehicleModelsTimestampModelProxy() {
    // proxyState is dereferenced here, so injectObjectContext must already have set it; finishing
    // construction switches the setters from default handling to direct writes.
    proxyState.setConstructionFinished();
  }

    @Override
    public void injectObjectContext() {
        // An existing ProxyState means the proxy is already bound, so later calls do nothing.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (VehicleModelsTimestampModelColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<VehicleModelsTimestampModel>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
  public int realmGet$brandId() {
    proxyState.realm.checkIfValid();
    // Stored as an integer column, read as long, then narrowed to int.
    return (int) proxyState.row.getLong(columnInfo.brandIdIndex);
  }

  public long realmGet$modelsTimestamp() {
    proxyState.realm.checkIfValid();
    return (long) proxyState.row.getLong(columnInfo.modelsTimestampIndex);
  }

  public void realmSet$brandId(int value) {
    // @PrimaryKey
    if (proxyState.underConstruction) {
        // This is primary key. No need to update Row.
        return;
    }
    // The realm is validated before the key error, so a closed realm reports that problem instead;
    // any valid call then fails because the key is fixed once the row exists.
    proxyState.realm.checkIfValid();
    throw new RealmException("Primary key field 'brandId' cannot be changed after object was created.");
  }

  public void realmSet$modelsTimestamp(long value) {
    if (proxyState.underConstruction) {
      // Under construction the timestamp is written only when the context accepts default values;
      // otherwise the row keeps its value.
      if (!proxyState.acceptDefaultValue) {
        return;
      }

      final Row row = proxyState.row;
      // Writes through the table with the final flag marking a default value, because the proxy is
      // still being constructed.
      row.getTable().setLong(columnInfo.modelsTimestampIndex, row.getObjectKey(), value, true);
    } else {

      proxyState.realm.checkIfValid();
      proxyState.row.setLong(columnInfo.modelsTimestampIndex, value);
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object prints a fixed marker instead of touching the row; a valid one prints like
    // VehicleModelsTimestampModel = proxy[{brandId:7},{modelsTimestamp:1000}].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("VehicleModelsTimestampModel = proxy[");
    stringBuilder.append("{brandId:");
    stringBuilder.append(realmGet$brandId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{modelsTimestamp:");
    stringBuilder.append(realmGet$modelsTimestamp());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // The hash comes from the realm path, table name and object key only, so updating
    // modelsTimestamp does not change it.
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by xoring its upper and lower halves.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another proxy of exactly this class can match.
    if (o == null || VehicleModelsTimestampModelProxy.class != o.getClass()) return false;

    VehicleModelsTimestampModelProxy aVehicleModelsTimestampModel = (VehicleModelsTimestampModelProxy)o;

    BaseRealm realm = this.proxyState.realm;
    BaseRealm otherRealm = aVehicleModelsTimestampModel.proxyState.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Both proxies must see the same realm version, so the same row read from two snapshots
    // compares unequal.
    if (realm.getVersion() != otherRealm.getVersion()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aVehicleModelsTimestampModel.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Same file, version, table and object key mean the same row.
    return proxyState.row.getObjectKey() == aVehicleModelsTimestampModel.proxyState.row.getObjectKey();
  }
}
