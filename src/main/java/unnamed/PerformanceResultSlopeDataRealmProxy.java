/*
 * Realm proxy for a slope record with two float columns, altitude and timestamp. Each accessor
 * goes through a ProxyState whose realm and row come from a shared object context. copyOrUpdate
 * builds a native row, fills that context and constructs a proxy, while insert and insertOrUpdate
 * write a row straight through the table pointer. createDetachedCopy copies the values into a
 * plain model object. equals and hashCode depend on the realm string, the table name and the row
 * value read through proxyState. Column keys sit in the nested ColumnInfo class and are looked up
 * by property name.
 */
package unnamed;
import io.realm.internal.NativeContext;

import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.RealmSchema;
import io.realm.internal.Row;
import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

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

import pl.zalroto.dynoroad.db.models.PerformanceResultSlopeData;

public class PerformanceResultSlopeDataRealmProxy extends PerformanceResultSlopeData
    implements RealmObjectProxy, PerformanceResultSlopeDataRealmProxyInterface {

  /**
   * Schema built once at class load, listing exactly two persisted float properties and no
   * computed ones.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys used by every getter and setter; set from the object context in b().
   */
  public PerformanceResultSlopeDataColumnInfo columnInfo;
  /**
   * Null until b() runs; every accessor reads its realm and row through it.
   */
  public ProxyState<PerformanceResultSlopeData> proxyState;

  public PerformanceResultSlopeDataRealmProxy() {
    proxyState.c();
  }

  @Override
  public void b() {
    // Runs at most once: later calls return here because proxyState is already set. It copies the
    // realm, row, default-value flag and excluded fields from the context, so that context must be
    // filled beforehand, as copyOrUpdate does.
    if (proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
    columnInfo = (PerformanceResultSlopeDataColumnInfo) realmContext.columnInfo;
    proxyState = new ProxyState<PerformanceResultSlopeData>(this);
    proxyState.realm = realmContext.realm;
    proxyState.row = realmContext.row;
    proxyState.acceptDefaultValue = realmContext.acceptDefaultValue;
    proxyState.excludeFields = realmContext.excludeFields;
  }

  /**
   * Returns the state set up by b(), which is null before b() has run.
   */
  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  @Override
  public float realmGet$altitudeM() {
    proxyState.realm.d();
    return proxyState.row.I(columnInfo.altitudeMColumnKey);
  }

  @Override
  public void realmSet$altitudeM(float value) {
    // copyOrUpdate puts acceptDefaultValue as false into the context, so a proxy built there
    // ignores any value written to it while under construction.
    if (proxyState.underConstruction) {
      // Still under construction: only default values are written, straight into the table
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.r().s(columnInfo.altitudeMColumnKey, row.f0(), value, true);
      return;
    }

    proxyState.realm.d();
    proxyState.row.n(columnInfo.altitudeMColumnKey, value);
  }

  @Override
  public float realmGet$timestampS() {
    proxyState.realm.d();
    return proxyState.row.I(columnInfo.timestampSColumnKey);
  }

  @Override
  public void realmSet$timestampS(float value) {
    if (proxyState.underConstruction) {
      // Still under construction: only default values are written, straight into the table
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.r().s(columnInfo.timestampSColumnKey, row.f0(), value, true);
      return;
    }

    proxyState.realm.d();
    proxyState.row.n(columnInfo.timestampSColumnKey, value);
  }

  /**
   * Creates one native property handle per column, both of FLOAT type, then attaches the two
   * handles and the empty computed array to a new schema object for the class name.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];
    RealmFieldType type = RealmFieldType.FLOAT;
    persistedProperties[0] = Property.nativeCreatePersistedProperty("altitudeM", "", Property.a(type, true), false, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("timestampS", "", Property.a(type, true), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "PerformanceResultSlopeData", false, null);
    OsObjectSchemaInfo.nativeAddProperties(info.j, persistedProperties, computedProperties);
    return info;
  }

  /**
   * Returns the argument itself when it is an unfrozen proxy bound to a realm matching this one,
   * and throws IllegalArgumentException when that realm's l value differs. Otherwise it returns a
   * copy already cached for this source. Failing that, it builds a native row from the two values,
   * wraps it in an UncheckedRow, constructs a new proxy from the filled object context, and caches
   * it under the source object.
   */
  public static PerformanceResultSlopeData copyOrUpdate(Realm realm, PerformanceResultSlopeDataColumnInfo columnInfo, PerformanceResultSlopeData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // An unmanaged proxy has no realm, so it skips these checks and is copied.
      if (proxy.a().realm != null) {
        final BaseRealm otherRealm = proxy.a().realm;
        if (otherRealm.l != realm.l) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        // When both realms report the same m.e string the object is already here and is returned
        // unchanged.
        if (otherRealm.m.e.equals(realm.m.e)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PerformanceResultSlopeData) cachedRealmObject;
    }

    PerformanceResultSlopeData realmObject;
    RealmObjectProxy cachedCopy = cache.get(object);
    if (cachedCopy != null) {
      realmObject = (PerformanceResultSlopeData) cachedCopy;
    } else {
      Table table = realm.t.h(PerformanceResultSlopeData.class);
      OsSharedRealm sharedRealm = table.n;
      long sharedRealmPtr = sharedRealm.getNativePtr();
      table.nativeGetColumnNames(table.l);
      long tableNativePtr = table.l;
      // The builder holds native memory; the finally block below frees it even when row creation
      // throws.
      long builderPtr = OsObjectBuilder.nativeCreateBuilder();
      NativeContext context = sharedRealm.context;
      flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
      Float altitudeM = object.realmGet$altitudeM();
      if (altitudeM == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.altitudeMColumnKey);
      } else {
        OsObjectBuilder.nativeAddFloat(builderPtr, columnInfo.altitudeMColumnKey, altitudeM);
      }
      Float timestampS = object.realmGet$timestampS();
      if (timestampS == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.timestampSColumnKey);
      } else {
        OsObjectBuilder.nativeAddFloat(builderPtr, columnInfo.timestampSColumnKey, timestampS);
      }
      UncheckedRow uncheckedRow;
      try {
        // The returned pointer becomes the row through which the new proxy reads and writes.
        long rowPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tableNativePtr, builderPtr, false, false);
        uncheckedRow = new UncheckedRow(context, table, rowPtr);
      } finally {
        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
      }
      // The new proxy picks up its realm, row and column info from the thread-local object context
      final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
      final RealmSchema schema = realm.t;
      schema.a();
      final ColumnInfo columnType = schema.g.a(PerformanceResultSlopeData.class);
      final List<String> excludeFields = Collections.<String> emptyList();
      // b() reads realm, row, column info, the default flag and excluded fields from this context,
      // so they are set just before the proxy is made and cleared right after, so that no later
      // object picks them up.
      objectContext.realm = realm;
      objectContext.row = uncheckedRow;
      objectContext.columnInfo = columnType;
      // False makes both setters drop writes made during construction, so the values already built
      // into the row stay as they are.
      objectContext.acceptDefaultValue = false;
      objectContext.excludeFields = excludeFields;
      realmObject = new PerformanceResultSlopeDataRealmProxy();
      objectContext.clear();
      ((Map) cache).put(object, realmObject);
    }

    return realmObject;
  }

  /**
   * A proxy already managed by this realm returns its current row value with no new row. Otherwise
   * it creates a row, records it in the cache before writing, then sets both float columns by
   * table pointer and returns the new row index.
   */
  public static long insert(Realm realm, PerformanceResultSlopeData object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).a().realm != null
        && ((RealmObjectProxy) object).a().realm.m.e.equals(realm.m.e)) {
      return ((RealmObjectProxy) object).a().row.f0();
    }
    Table table = realm.t.h(PerformanceResultSlopeData.class);
    long tableNativePtr = table.l;
    final RealmSchema schema = realm.t;
    schema.a();
    PerformanceResultSlopeDataColumnInfo columnInfo = (PerformanceResultSlopeDataColumnInfo) schema.g.a(PerformanceResultSlopeData.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    Table.nativeSetFloat(tableNativePtr, columnInfo.altitudeMColumnKey, rowIndex, object.realmGet$altitudeM(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.timestampSColumnKey, rowIndex, object.realmGet$timestampS(), false);
    return rowIndex;
  }

  /**
   * Takes the same steps as insert: it returns early for a proxy of this realm, and otherwise
   * creates a row, caches it and sets both floats.
   */
  public static long insertOrUpdate(Realm realm, PerformanceResultSlopeData object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).a().realm != null
        && ((RealmObjectProxy) object).a().realm.m.e.equals(realm.m.e)) {
      return ((RealmObjectProxy) object).a().row.f0();
    }
    Table table = realm.t.h(PerformanceResultSlopeData.class);
    long tableNativePtr = table.l;
    final RealmSchema schema = realm.t;
    schema.a();
    PerformanceResultSlopeDataColumnInfo columnInfo = (PerformanceResultSlopeDataColumnInfo) schema.g.a(PerformanceResultSlopeData.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    Table.nativeSetFloat(tableNativePtr, columnInfo.altitudeMColumnKey, rowIndex, object.realmGet$altitudeM(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.timestampSColumnKey, rowIndex, object.realmGet$timestampS(), false);
    return rowIndex;
  }

  /**
   * Makes an unmanaged copy holding the two values, and returns null for null input or once
   * currentDepth exceeds maxDepth. The cache keeps one copy per source, tagged with the smallest
   * depth seen.
   */
  public static PerformanceResultSlopeData createDetachedCopy(PerformanceResultSlopeData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already in the cache
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PerformanceResultSlopeData unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new PerformanceResultSlopeData();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached object; it is refreshed when now reached at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (PerformanceResultSlopeData) cachedObject.object;
      } else {
        unmanagedObject = (PerformanceResultSlopeData) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().realm;
    unmanagedObject.realmSet$altitudeM(realmObject.realmGet$altitudeM());
    unmanagedObject.realmSet$timestampS(realmObject.realmGet$timestampS());
    return unmanagedObject;
  }

  @Override
  public String toString() {
    // An invalid object prints Invalid object without touching the row. A valid one prints, for
    // example, PerformanceResultSlopeData = proxy[{altitudeM:12.5},{timestampS:3.0}].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("PerformanceResultSlopeData = proxy[");
    stringBuilder.append("{altitudeM:");
    stringBuilder.append(realmGet$altitudeM());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{timestampS:");
    stringBuilder.append(realmGet$timestampS());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Uses a 17/31 mix of the realm string's hash, the table name's hash (0 when null) and the row
    // value folded to 32 bits by XOR of its halves. Example: row value 5 with both strings null
    // gives 17, then 527, then 16337, then 506452.
    String realmName = proxyState.realm.m.e;
    String tableName = proxyState.row.r().k();
    long rowIndex = proxyState.row.f0();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    // Equality needs the exact same proxy class, so a plain model object never equals a proxy. It
    // also needs the same realm string, Q() result, version ID, table name and row value. Equal
    // proxies therefore share every value that hashCode mixes.
    if (this == o) return true;
    if (o == null) return false;
    if (PerformanceResultSlopeDataRealmProxy.class != o.getClass()) return false;

    PerformanceResultSlopeDataRealmProxy aPerformanceResultSlopeData = (PerformanceResultSlopeDataRealmProxy)o;

    final BaseRealm realm = proxyState.realm;
    final BaseRealm otherRealm = aPerformanceResultSlopeData.proxyState.realm;
    String path = realm.m.e;
    String otherPath = otherRealm.m.e;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.Q() != otherRealm.Q()) return false;
    if (!realm.o.getVersionID().equals(otherRealm.o.getVersionID())) {
      return false;
    }

    String tableName = proxyState.row.r().k();
    String otherTableName = aPerformanceResultSlopeData.proxyState.row.r().k();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.f0() != aPerformanceResultSlopeData.proxyState.row.f0()) return false;

    return true;
  }

  /**
   * Holds the two column keys, each resolved by property name from the schema entry named
   * PerformanceResultSlopeData.
   */
  public static final class PerformanceResultSlopeDataColumnInfo extends ColumnInfo {
    public long altitudeMColumnKey;
    public long timestampSColumnKey;

    public PerformanceResultSlopeDataColumnInfo(OsSchemaInfo schemaInfo) {
      super(2, true);
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PerformanceResultSlopeData");
      this.altitudeMColumnKey = a("altitudeM", "altitudeM", objectSchemaInfo);
      this.timestampSColumnKey = a("timestampS", "timestampS", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final PerformanceResultSlopeDataColumnInfo src = (PerformanceResultSlopeDataColumnInfo) rawSrc;
      final PerformanceResultSlopeDataColumnInfo dst = (PerformanceResultSlopeDataColumnInfo) rawDst;
      dst.altitudeMColumnKey = src.altitudeMColumnKey;
      dst.timestampSColumnKey = src.timestampSColumnKey;
    }
  }
}
