/*
 * Proxy subclass of ReportSettingsModel whose realmGet$/realmSet$ accessors read and write columns
 * of a bound row rather than Java fields. A proxy binds itself in b() from the context object in
 * BaseRealm.j, and copyOrUpdate fills that context just before it constructs one. copyOrUpdate
 * writes the two scalar columns through an OsObjectBuilder and creates the row. It then fills the
 * powerLines and torqueLines link lists, recursing into ResultLineModelRealmProxy.copyOrUpdate
 * with one shared cache. equals and hashCode identify a proxy by path, table name and the row
 * value from f0().
 */
package unnamed;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import io.realm.internal.NativeContext;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmSchema;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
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

import pl.zalroto.dynoroad.db.models.ReportSettingsModel;
import pl.zalroto.dynoroad.db.models.ResultLineModel;

public class ReportSettingsModelProxy extends ReportSettingsModel
    implements RealmObjectProxy, ReportSettingsModelInterface {

  /**
   * Holds the column index of each of the four ReportSettingsModel properties, resolved by name
   * from the schema info it is given. Proxies reach columns only through these indices. The 4
   * passed to super equals the number of indices set below.
   */
  public static final class ReportSettingsColumnInfo extends ColumnInfo {
    public long modificationsMadeManuallyIndex;
    public long powerLinesIndex;
    public long resultsOrderIndex;
    public long torqueLinesIndex;

    public ReportSettingsColumnInfo(OsSchemaInfo schemaInfo) {
      super(4, true);
      // The class name looked up here must match the one given to the OsObjectSchemaInfo in
      // createExpectedObjectSchemaInfo. Each property name below must match a property added
      // there.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ReportSettingsModel");
      this.modificationsMadeManuallyIndex = a("modificationsMadeManually", "modificationsMadeManually", objectSchemaInfo);
      this.powerLinesIndex = a("powerLines", "powerLines", objectSchemaInfo);
      this.resultsOrderIndex = a("resultsOrder", "resultsOrder", objectSchemaInfo);
      this.torqueLinesIndex = a("torqueLines", "torqueLines", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ReportSettingsColumnInfo src = (ReportSettingsColumnInfo) rawSrc;
      final ReportSettingsColumnInfo dst = (ReportSettingsColumnInfo) rawDst;
      dst.modificationsMadeManuallyIndex = src.modificationsMadeManuallyIndex;
      dst.powerLinesIndex = src.powerLinesIndex;
      dst.resultsOrderIndex = src.resultsOrderIndex;
      dst.torqueLinesIndex = src.torqueLinesIndex;
    }
  }

  /**
   * Built once, when the class is initialised, by createExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set in b() from the context, and every accessor reads its column index from it, so it must be
   * set before any realmGet$ or realmSet$ call.
   */
  public ReportSettingsColumnInfo columnInfo;
  /**
   * Stays null until b() runs; b() treats a non-null value as already bound.
   */
  public ProxyState<ReportSettingsModel> proxyState;
  /**
   * Filled on the first realmGet$powerLines call and returned on every later call.
   * realmSet$powerLines never resets it.
   */
  public RealmList<ResultLineModel> powerLinesList;
  public RealmList<ResultLineModel> torqueLinesList;

  public ReportSettingsModelProxy() {
    proxyState.c();
  }

  // Binds this proxy to the row and column info prepared in the thread's object context.
  @Override
  public void b() {
    // Returning early keeps a bound proxy from being rebound to whatever the context holds on a
    // later call.
    if (proxyState != null) {
      return;
    }

    // The context must have been filled just before this proxy was created, as copyOrUpdate does.
    // Its columnInfo must be a ReportSettingsColumnInfo, or the cast throws.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
    this.columnInfo = (ReportSettingsColumnInfo) context.columnInfo;

    // The new ProxyState copies realm, row, acceptDefaultValue and excludeFields from the context.
    // The setters consult the last two while underConstruction is set.
    @SuppressWarnings("unchecked")
    ProxyState<ReportSettingsModel> state = proxyState = new ProxyState<ReportSettingsModel>(this);
    state.realm = context.realm;
    state.row = context.row;
    state.acceptDefaultValue = context.acceptDefaultValue;
    state.excludeFields = context.excludeFields;
  }

  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  @Override
  public boolean realmGet$modificationsMadeManually() {
    proxyState.realm.d();
    // The value comes straight from the bound row at modificationsMadeManuallyIndex; no Java field
    // caches it.
    return proxyState.row.G(columnInfo.modificationsMadeManuallyIndex);
  }

  @Override
  public void realmSet$modificationsMadeManually(boolean value) {
    // copyOrUpdate fills the context with acceptDefaultValue false. So when a proxy built on that
    // path is underConstruction, this setter returns without writing. Outside construction, the
    // value goes through the row.
    if (proxyState.underConstruction) {
      // Do nothing.
      if (!proxyState.acceptDefaultValue) {
        return;
      }

      // Write directly to Realm.
      final Table table = proxyState.row.r();
      final long columnIndex = columnInfo.modificationsMadeManuallyIndex;
      final long rowIndex = proxyState.row.f0();

      table.r(columnIndex, rowIndex, value, true);
      return;
    }

    proxyState.realm.d();
    proxyState.row.w(columnInfo.modificationsMadeManuallyIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<ResultLineModel> realmGet$powerLines() {
    proxyState.realm.d();
    // Only the first call wraps the row's list at powerLinesIndex in a RealmList; later calls
    // return that same wrapper.
    if (powerLinesList != null) {
      return powerLinesList;
    } else {
      @SuppressWarnings("UnnecessaryLocalVariable")
      OsList osList = proxyState.row.O(columnInfo.powerLinesIndex);
      powerLinesList = new RealmList<ResultLineModel>(ResultLineModel.class, osList, proxyState.realm);
      return powerLinesList;
    }
  }

  @Override
  public void realmSet$powerLines(RealmList<ResultLineModel> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }

      // During construction, a field named in excludeFields is left untouched.
      if (proxyState.excludeFields.contains("powerLines")) {
        return;
      }

      // An unmanaged list gets its unmanaged items copied into the Realm
      if (value != null && !value.q()) {
        final Realm realm = (Realm) proxyState.realm;
        RealmList<ResultLineModel> unmanagedList = new RealmList<ResultLineModel>();
        for (ResultLineModel item : value) {
          if (item == null || RealmObject.isManaged(item)) {
            unmanagedList.add(item);
          } else {
            ResultLineModel realmObject = realm.e0(item);
            unmanagedList.add(realmObject);
          }
        }
        value = unmanagedList;
      }
    }

    proxyState.realm.d();
    OsList osList = proxyState.row.O(columnInfo.powerLinesIndex);

    // A null value counts as length 0 and always takes the clearing branch. Example: with 3 stored
    // entries, a 3-item value gives three in-place writes. A 2-item value clears the list and then
    // appends two entries. A null value clears it and returns at once, leaving the list empty.
    int objects = (value == null) ? 0 : value.size();
    if (value != null && objects == osList.c()) {
      // For lists of equal lengths, set each element directly
      for (int i = 0; i < objects; i++) {
        ResultLineModel linkedObject = value.get(i);
        proxyState.a(linkedObject);
        // Each element must be a RealmObjectProxy, or this cast throws ClassCastException. The
        // entry written is the element's row value from f0(), the same value equals and hashCode
        // compare.
        osList.b(i, ((RealmObjectProxy) linkedObject).a().row.f0());
      }
    } else {
      OsList.nativeRemoveAll(osList.j);
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        ResultLineModel linkedObject = value.get(i);
        proxyState.a(linkedObject);
        OsList.nativeAddRow(osList.j, ((RealmObjectProxy) linkedObject).a().row.f0());
      }
    }
  }

  @Override
  public Integer realmGet$resultsOrder() {
    proxyState.realm.d();
    // When U is true for resultsOrderIndex, the getter returns null. Otherwise the long from L is
    // narrowed by the int cast, keeping only the low 32 bits, so 4294967301 would come back as 5.
    if (proxyState.row.U(columnInfo.resultsOrderIndex)) {
      return null;
    }
    return (int) proxyState.row.L(columnInfo.resultsOrderIndex);
  }

  @Override
  public void realmSet$resultsOrder(Integer value) {
    // Follows the same construction rules as realmSet$modificationsMadeManually. In both branches,
    // null and non-null values take separate table or row calls.
    if (proxyState.underConstruction) {
      // Do nothing.
      if (!proxyState.acceptDefaultValue) {
        return;
      }

      // Write directly to Realm.
      final Table table = proxyState.row.r();
      final long columnIndex = columnInfo.resultsOrderIndex;
      final long rowIndex = proxyState.row.f0();

      if (value == null) {
        table.v(columnIndex, rowIndex, true);
      } else {
        table.u(columnIndex, rowIndex, value, true);
      }
      return;
    }

    proxyState.realm.d();
    if (value == null) {
      proxyState.row.u(columnInfo.resultsOrderIndex);
    } else {
      proxyState.row.P(columnInfo.resultsOrderIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<ResultLineModel> realmGet$torqueLines() {
    proxyState.realm.d();
    // Cached on first use the same way as realmGet$powerLines, but over torqueLinesIndex.
    if (torqueLinesList != null) {
      return torqueLinesList;
    } else {
      @SuppressWarnings("UnnecessaryLocalVariable")
      OsList osList = proxyState.row.O(columnInfo.torqueLinesIndex);
      torqueLinesList = new RealmList<ResultLineModel>(ResultLineModel.class, osList, proxyState.realm);
      return torqueLinesList;
    }
  }

  @Override
  public void realmSet$torqueLines(RealmList<ResultLineModel> value) {
    // Mirrors realmSet$powerLines step for step, with torqueLines as the excluded name and
    // torqueLinesIndex as the column, so a change to one setter needs the same change in the
    // other.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }

      if (proxyState.excludeFields.contains("torqueLines")) {
        return;
      }

      // An unmanaged list gets its unmanaged items copied into the Realm
      if (value != null && !value.q()) {
        final Realm realm = (Realm) proxyState.realm;
        RealmList<ResultLineModel> unmanagedList = new RealmList<ResultLineModel>();
        for (ResultLineModel item : value) {
          if (item == null || RealmObject.isManaged(item)) {
            unmanagedList.add(item);
          } else {
            ResultLineModel realmObject = realm.e0(item);
            unmanagedList.add(realmObject);
          }
        }
        value = unmanagedList;
      }
    }

    proxyState.realm.d();
    OsList osList = proxyState.row.O(columnInfo.torqueLinesIndex);

    int objects = (value == null) ? 0 : value.size();
    // Uses the same length rule as realmSet$powerLines: equal lengths overwrite in place, while
    // any other length or a null value clears first.
    if (value != null && objects == osList.c()) {
      // For lists of equal lengths, set each element directly
      for (int i = 0; i < objects; i++) {
        ResultLineModel linkedObject = value.get(i);
        proxyState.a(linkedObject);
        osList.b(i, ((RealmObjectProxy) linkedObject).a().row.f0());
      }
    } else {
      OsList.nativeRemoveAll(osList.j);
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        ResultLineModel linkedObject = value.get(i);
        proxyState.a(linkedObject);
        OsList.nativeAddRow(osList.j, ((RealmObjectProxy) linkedObject).a().row.f0());
      }
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares four persisted properties in the same order as the ReportSettingsColumnInfo fields,
    // and no computed ones. powerLines and torqueLines are lists linking to ResultLineModel.
    long[] persistedProperties = new long[4];
    long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("modificationsMadeManually", "",
        Property.a(RealmFieldType.BOOLEAN, true), false, false);
    RealmFieldType listType = RealmFieldType.LIST;
    persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("powerLines", "",
        Property.a(listType, false), "ResultLineModel");
    persistedProperties[2] = Property.nativeCreatePersistedProperty("resultsOrder", "",
        Property.a(RealmFieldType.INTEGER, false), false, false);
    persistedProperties[3] = Property.nativeCreatePersistedLinkProperty("torqueLines", "",
        Property.a(listType, false), "ResultLineModel");
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "ReportSettingsModel", false, null);
    OsObjectSchemaInfo.nativeAddProperties(info.j, persistedProperties, computedProperties);
    return info;
  }

  /**
   * An unfrozen proxy whose realm has the same path as realm is returned as it is, and one whose
   * realm differs in l throws IllegalArgumentException. Otherwise a new row gets the two scalar
   * values, a proxy is built over it, and both link lists are copied item by item. cache maps each
   * source object to its copy.
   */
  public static ReportSettingsModel copyOrUpdate(Realm realm, ReportSettingsColumnInfo columnInfo, ReportSettingsModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.a().realm != null) {
        final BaseRealm otherRealm = objProxy.a().realm;
        if (otherRealm.l != realm.l) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.m.e.equals(realm.m.e)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
    // A hit means this object was already copied earlier in the same call tree. Returning that
    // copy keeps shared and repeated references on one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ReportSettingsModel) cachedRealmObject;
    }

    RealmObjectProxy cachedCopy = cache.get(object);
    if (cachedCopy != null) {
      return (ReportSettingsModel) cachedCopy;
    }
    Table table = realm.t.h(ReportSettingsModel.class);
    final OsSharedRealm sharedRealm = table.n;
    final long realmNativePtr = sharedRealm.getNativePtr();
    table.nativeGetColumnNames(table.l);
    final long tablePtr = table.l;
    final long builderPtr = OsObjectBuilder.nativeCreateBuilder();
    final NativeContext context = sharedRealm.context;
    flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

    // Only the scalar columns go into the builder. The link lists are filled after the row and its
    // proxy exist, since they are written through the new proxy.
    final long modificationsColumn = columnInfo.modificationsMadeManuallyIndex;
    Boolean modificationsMadeManually = object.realmGet$modificationsMadeManually();
    if (modificationsMadeManually == null) {
      OsObjectBuilder.nativeAddNull(builderPtr, modificationsColumn);
    } else {
      OsObjectBuilder.nativeAddBoolean(builderPtr, modificationsColumn, modificationsMadeManually);
    }
    final long resultsOrderColumn = columnInfo.resultsOrderIndex;
    Integer resultsOrder = object.realmGet$resultsOrder();
    if (resultsOrder == null) {
      OsObjectBuilder.nativeAddNull(builderPtr, resultsOrderColumn);
    } else {
      OsObjectBuilder.nativeAddInteger(builderPtr, resultsOrderColumn, resultsOrder.intValue());
    }

    UncheckedRow row;
    // The builder is destroyed in finally, so it is released even if creating the row throws.
    try {
      long objKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(realmNativePtr, tablePtr, builderPtr, false, false);
      row = new UncheckedRow(context, table, objKey);
    } finally {
      OsObjectBuilder.nativeDestroyBuilder(builderPtr);
    }

    // The context must be filled before the constructor call, because b() reads realm, row,
    // columnInfo and both flags from it. It is cleared once the proxy exists.
    final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
    RealmSchema schema = realm.t;
    schema.a();
    ColumnInfo newObjectColumnInfo = schema.g.a(ReportSettingsModel.class);
    final List<String> excludedFields = Collections.<String> emptyList();
    threadContext.realm = realm;
    threadContext.row = row;
    threadContext.columnInfo = newObjectColumnInfo;
    threadContext.acceptDefaultValue = false;
    threadContext.excludeFields = excludedFields;

    ReportSettingsModelProxy realmObjectCopy = new ReportSettingsModelProxy();

    threadContext.clear();
    // The copy is cached before its lists are filled. Any lookup of object during the recursive
    // list copies therefore finds this copy instead of starting another.
    cache.put(object, realmObjectCopy);

    RealmList<ResultLineModel> powerLinesList = object.realmGet$powerLines();
    // A null source list leaves the new list as created. Otherwise the new list is cleared and
    // each item appended in source order. A cached copy is used when present; otherwise
    // ResultLineModelRealmProxy.copyOrUpdate runs with the same update, cache and flags.
    if (powerLinesList != null) {
      RealmList<ResultLineModel> powerLinesRealmList = realmObjectCopy.realmGet$powerLines();
      powerLinesRealmList.clear();
      for (int i = 0; i < powerLinesList.size(); i++) {
        ResultLineModel powerLinesItem = powerLinesList.get(i);
        ResultLineModel cachepowerLines = (ResultLineModel) cache.get(powerLinesItem);
        if (cachepowerLines != null) {
          powerLinesRealmList.add(cachepowerLines);
        } else {
          RealmSchema realmConfig = realm.t;
          realmConfig.a();
          final ResultLineModelRealmProxy.ResultLineModelColumnInfo columnInfo2 = (ResultLineModelRealmProxy.ResultLineModelColumnInfo) realmConfig.g.a(ResultLineModel.class);
          powerLinesRealmList.add(ResultLineModelRealmProxy.copyOrUpdate(realm, columnInfo2, powerLinesItem, update, cache, flags));
        }
      }
    }

    RealmList<ResultLineModel> torqueLinesList = object.realmGet$torqueLines();
    // Same steps as for powerLines, over torqueLines.
    if (torqueLinesList != null) {
      RealmList<ResultLineModel> torqueLinesRealmList = realmObjectCopy.realmGet$torqueLines();
      torqueLinesRealmList.clear();
      for (int i = 0; i < torqueLinesList.size(); i++) {
        ResultLineModel torqueLinesItem = torqueLinesList.get(i);
        ResultLineModel cachetorqueLines = (ResultLineModel) cache.get(torqueLinesItem);
        if (cachetorqueLines != null) {
          torqueLinesRealmList.add(cachetorqueLines);
        } else {
          RealmSchema realmConfig = realm.t;
          realmConfig.a();
          final ResultLineModelRealmProxy.ResultLineModelColumnInfo columnInfo2 = (ResultLineModelRealmProxy.ResultLineModelColumnInfo) realmConfig.g.a(ResultLineModel.class);
          torqueLinesRealmList.add(ResultLineModelRealmProxy.copyOrUpdate(realm, columnInfo2, torqueLinesItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact proxy class, so an instance of a subclass never compares equal.
    if (o == null || ReportSettingsModelProxy.class != o.getClass()) return false;

    ReportSettingsModelProxy aReportSettingsModel = (ReportSettingsModelProxy)o;

    BaseRealm realm = proxyState.realm;
    BaseRealm otherRealm = aReportSettingsModel.proxyState.realm;
    String path = realm.m.e;
    String otherPath = otherRealm.m.e;
    // Two proxies are equal only when they share path (null matching null), Q() result, version
    // ID, table name and row value from f0().
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    if (realm.Q() != otherRealm.Q()) return false;
    if (!realm.o.getVersionID().equals(otherRealm.o.getVersionID())) return false;

    String tableName = proxyState.row.r().k();
    String otherTableName = aReportSettingsModel.proxyState.row.r().k();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (proxyState.row.f0() != aReportSettingsModel.proxyState.row.f0()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.realm.m.e;
    String tableName = proxyState.row.r().k();
    long rowIndex = proxyState.row.f0();

    // Combines path, table name and row value with multipliers 17 and 31. The long row value is
    // folded by xor of its high and low halves, so 5 contributes 5 and 4294967296 contributes 1.
    // equals checks every input used here, so equal proxies always hash alike.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // An invalid object prints a fixed string without touching its row. Lists are shown by size
    // only; for example, true, two power lines, no resultsOrder and no torque lines print as
    // ReportSettingsModel =
    // proxy[{modificationsMadeManually:true},{powerLines:RealmList<ResultLineModel>[2]},{resultsOrder:null},{torqueLines:RealmList<ResultLineModel>[0]}].
    if (!RealmObject.isValid(this)){
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ReportSettingsModel = proxy[");
    stringBuilder.append("{modificationsMadeManually:");
    stringBuilder.append(realmGet$modificationsMadeManually());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{powerLines:");
    stringBuilder.append("RealmList<ResultLineModel>[").append(realmGet$powerLines().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{resultsOrder:");
    stringBuilder.append(realmGet$resultsOrder() != null ? realmGet$resultsOrder() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{torqueLines:");
    stringBuilder.append("RealmList<ResultLineModel>[").append(realmGet$torqueLines().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
