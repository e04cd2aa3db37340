/*
 * Realm proxy that maps PerformanceResultSlopeModel's two fields, a link list of
 * PerformanceResultSlopeData and a float percentage, onto a database row. A static block registers
 * the schema, and the nested ColumnInfo resolves column keys by name. Instances bind to a row in
 * injectObjectContext, which reads a thread-local context that copy fills just before constructing
 * a proxy and clears right after. Getters and setters work on the bound row. The static copy,
 * createDetachedCopy, insert and insertOrUpdate move objects into or out of a Realm, sharing a
 * caller-supplied cache so an object reached twice is handled once.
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
import io.realm.internal.Row;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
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
import pl.zalroto.dynoroad.db.models.PerformanceResultSlopeModel;

public class PerformanceResultSlopeModelProxy extends PerformanceResultSlopeModel
    implements RealmObjectProxy, PerformanceResultSlopeModelRealmInterface {

  /**
   * Built once at class load and shared by every instance of the proxy.
   */
  public static final OsObjectSchemaInfo schemaInfo;

  static {
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];
    // The link list names PerformanceResultSlopeData as its target class, so that class must be
    // part of the same schema; percentage is registered as a float with the required flag set.
    persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("data", "",
        Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "PerformanceResultSlopeData");
    persistedProperties[1] = Property.nativeCreatePersistedProperty("percentage", "",
        Property.convertFromRealmFieldType(RealmFieldType.FLOAT, true), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "PerformanceResultSlopeModel", false, null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    schemaInfo = info;
  }

  /**
   * Column indices of the {@link PerformanceResultSlopeModel} table, looked up from the schema.
   */
  public static final class PerformanceResultSlopeModelColumnInfo extends ColumnInfo {
    /**
     * Column key of the data link list, resolved in the constructor and passed to the row by the
     * list getter and setter.
     */
    public long dataIndex;
    public long percentageIndex;

    /**
     * Resolves both column keys by internal name from the PerformanceResultSlopeModel entry of the
     * given schema.
     */
    public PerformanceResultSlopeModelColumnInfo(OsSchemaInfo schemaInfo) {
      super(2, true);
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PerformanceResultSlopeModel");
      dataIndex = this.addColumnDetails("data", "data", objectSchemaInfo);
      percentageIndex = this.addColumnDetails("percentage", "percentage", objectSchemaInfo);
    }

    @Override
    public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final PerformanceResultSlopeModelColumnInfo src = (PerformanceResultSlopeModelColumnInfo) rawSrc;
      final PerformanceResultSlopeModelColumnInfo dst = (PerformanceResultSlopeModelColumnInfo) rawDst;
      dst.dataIndex = src.dataIndex;
      dst.percentageIndex = src.percentageIndex;
    }
  }

  /**
   * Column keys for the bound table, taken from the thread-local context in injectObjectContext.
   */
  public PerformanceResultSlopeModelColumnInfo columnInfo;
  /**
   * Holds the realm, row and construction flags; null until injectObjectContext runs, so every
   * accessor depends on that call having happened.
   */
  public ProxyState<PerformanceResultSlopeModel> proxyState;
  /**
   * Lazily built view of the row's link list, created on the first realmGet$data and reused
   * afterwards.
   */
  public RealmList<PerformanceResultSlopeData> dataList;

  public PerformanceResultSlopeModelProxy() {
    // proxyState is dereferenced here, so injectObjectContext must already have set it; finishing
    // construction switches the setters from default-value handling to direct writes.
    proxyState.setConstructionFinished();
  }

    @Override
    public void injectObjectContext() {
        // Once a ProxyState exists the proxy is bound, so later calls do nothing and the context
        // is read only once per instance.
        if (this.proxyState != null) {
            return;
        }
        // The caller fills this context (see copy) before constructing the proxy, so its realm,
        // row, column info and default-value settings describe the row this proxy wraps.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (PerformanceResultSlopeModelColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<PerformanceResultSlopeModel>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
  public RealmList<PerformanceResultSlopeData> realmGet$data() {
    // The validity check runs before any row access, so a closed or wrongly threaded realm fails
    // here rather than in native code.
    proxyState.realm.checkIfValid();
    if (dataList != null) {
      return dataList;
    } else {
      // The OsList is a live view of the column, so the cached RealmList keeps reflecting later
      // writes to the row.
      OsList osList = proxyState.row.getModelList(columnInfo.dataIndex);
      dataList = new RealmList<PerformanceResultSlopeData>(PerformanceResultSlopeData.class, osList, proxyState.realm);
      return dataList;
    }
  }

  public float realmGet$percentage() {
    proxyState.realm.checkIfValid();
    return (float) proxyState.row.getFloat(columnInfo.percentageIndex);
  }

  public void realmSet$data(RealmList<PerformanceResultSlopeData> value) {
    // While the proxy is still being built, a value is applied only when the context accepts
    // default values and data is not an excluded field; otherwise the row's list is left as it is.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("data")) {
        return;
      }

      // An unmanaged list is rebuilt in order: each non-null unmanaged element is first copied
      // into the Realm with copyToRealmOrUpdate, and null or already managed elements are kept as
      // they are.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.realm;
        final RealmList<PerformanceResultSlopeData> original = value;
        value = new RealmList<PerformanceResultSlopeData>();

        for (PerformanceResultSlopeData item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getModelList(columnInfo.dataIndex);

    // When the new list has the same length as the stored one, each position is overwritten in
    // place; for example, 3 stored and 3 new links give three setRow calls and no removals.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i=0; i<objects; i++) {
        RealmModel linkedObject = value.get(i);
        // checkValidObject rejects an element that is not a valid object of this realm before its
        // proxy state is read for the row key.
        this.proxyState.checkValidObject(linkedObject);

        osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().row.getObjectKey());
      }
    } else {
      // Otherwise the stored list is emptied and rebuilt by appending, for example one remove-all
      // and two appends for 3 stored and 2 new links; a null value stops after the clear and
      // leaves the list empty.
      OsList.nativeRemoveAll(osList.nativePtr);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i=0; i<objects; i++) {
        RealmModel linkedObject = value.get(i);
        this.proxyState.checkValidObject(linkedObject);

        OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy)linkedObject).realmGet$proxyState().row.getObjectKey());
      }
    }
  }

  public void realmSet$percentage(float value) {
    if (proxyState.underConstruction) {
      // During construction the value is written only when the context accepts default values;
      // otherwise the row keeps its current value.
      if (!proxyState.acceptDefaultValue) {
        return;
      }

      final Row row = proxyState.row;
      // Writes through the table with the final flag marking the value as a default, because the
      // row is still under construction.
      row.getTable().setFloat(columnInfo.percentageIndex, row.getObjectKey(), value, true);
    } else {

      proxyState.realm.checkIfValid();
      proxyState.row.setFloat(columnInfo.percentageIndex, value);
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Copies object into realm and returns the managed counterpart. cache maps each source object to
   * the proxy made for it and is shared with the element copies, so an object met twice in one
   * copy gets one row. update is forwarded only to the element copies, and flags is passed down to
   * them unchanged.
   */
  public static PerformanceResultSlopeModel copy(Realm realm, PerformanceResultSlopeModelColumnInfo columnInfo, PerformanceResultSlopeModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A non-frozen proxy already attached to a realm is not copied: a realm on another thread is
    // refused, and one with the same canonical path returns the object itself. Unmanaged, frozen
    // or other-file objects fall through and get a new row.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    ThreadLocal objectContext = BaseRealm.objectContext;
    BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) objectContext.get();
    // A source already copied earlier in the same run returns the proxy made for it.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PerformanceResultSlopeModel) cachedRealmObject;
    }

    // The cache is looked up once more before a new row is created
    RealmObjectProxy cachedObject = cache.get(object);
    PerformanceResultSlopeModel result;
    if (cachedObject != null) {
      result = (PerformanceResultSlopeModel) cachedObject;
    } else {
      Table table = realm.schema.getTable(PerformanceResultSlopeModel.class);
      OsSharedRealm sharedRealm = table.sharedRealm;
      long sharedRealmPtr = sharedRealm.getNativePtr();
      table.nativeGetColumnNames(table.nativeTableRefPtr);
      long tablePtr = table.nativeTableRefPtr;
      // The builder collects column values natively and the create call turns them into a row; the
      // finally block destroys the builder even when row creation throws, so its native memory is
      // released.
      long builderPtr = OsObjectBuilder.nativeCreateBuilder();
      NativeContext nativeContext = sharedRealm.context;
      flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
      long percentageColumnKey = columnInfo.percentageIndex;
      Float percentage = object.realmGet$percentage();
      if (percentage == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, percentageColumnKey);
      } else {
        OsObjectBuilder.nativeAddFloat(builderPtr, percentageColumnKey, percentage);
      }
      UncheckedRow row;
      try {
        long rowPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, builderPtr, false, false);
        row = new UncheckedRow(nativeContext, table, rowPtr);
      } finally {
        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
      }
      // The context is filled right before construction so injectObjectContext binds the new proxy
      // to this row; acceptDefaultValue false makes setters called during construction leave the
      // row untouched.
      BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
      RealmSchema schema = realm.schema;
      schema.checkIndices();
      ColumnInfo proxyColumnInfo = schema.columnIndices.getColumnInfo(PerformanceResultSlopeModel.class);
      List<String> excludeFields = Collections.emptyList();
      context.realm = realm;
      context.row = row;
      context.columnInfo = proxyColumnInfo;
      context.acceptDefaultValue = false;
      context.excludeFields = excludeFields;
      PerformanceResultSlopeModelProxy proxyObject = new PerformanceResultSlopeModelProxy();
      // Clearing right after construction keeps this row's context from being picked up by an
      // unrelated proxy built later on the same thread.
      context.clear();
      // The proxy is cached before the data list is walked, so any lookup of object during the
      // element copies finds this proxy instead of starting another copy.
      cache.put(object, proxyObject);
      RealmList dataList = object.realmGet$data();
      if (dataList != null) {
        RealmList<PerformanceResultSlopeData> proxyDataList = proxyObject.realmGet$data();
        // The new row's list is cleared and filled in source order, reusing cached elements and
        // copying the rest through PerformanceResultSlopeDataRealmProxy.copyOrUpdate.
        proxyDataList.clear();
        for (int i = 0; i < dataList.size(); i++) {
          PerformanceResultSlopeData dataItem = (PerformanceResultSlopeData) dataList.get(i);
          PerformanceResultSlopeData cacheData = (PerformanceResultSlopeData) cache.get(dataItem);
          if (cacheData == null) {
            RealmSchema dataSchema = realm.schema;
            dataSchema.checkIndices();
            cacheData = PerformanceResultSlopeDataRealmProxy.copyOrUpdate(realm,
                (PerformanceResultSlopeDataRealmProxy.PerformanceResultSlopeDataColumnInfo) dataSchema.columnIndices.getColumnInfo(PerformanceResultSlopeData.class),
                dataItem, update, cache, flags);
          }
          proxyDataList.add(cacheData);
        }
      }
      result = proxyObject;
    }
    return result;
  }

  /**
   * Builds an unmanaged copy of realmObject, following links down to maxDepth, with the top object
   * at currentDepth; it returns null past the limit or for null input. cache is keyed by the
   * managed object and keeps each copy with the smallest depth it was made at, so shared or cyclic
   * links reuse one unmanaged object.
   */
  public static PerformanceResultSlopeModel createDetachedCopy(PerformanceResultSlopeModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }

    final RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    final PerformanceResultSlopeModel unmanagedObject;

    if (cachedObject == null) {
      unmanagedObject = new PerformanceResultSlopeModel();

      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy made at this depth or shallower is reused as is. A copy now reached at a shallower
      // depth is refilled with more levels of links: first met at depth 2 with maxDepth 3 and then
      // at depth 1, its minDepth drops to 1 and its list is rebuilt from depth 2.
      if (currentDepth >= cachedObject.minDepth) {
        return (PerformanceResultSlopeModel) cachedObject.object;
      }

      unmanagedObject = (PerformanceResultSlopeModel) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }

    final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;

    // At the depth limit links are cut, so data becomes null rather than an empty list; with
    // maxDepth 0 only percentage is copied.
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$data(null);
    } else {
      RealmList<PerformanceResultSlopeData> manageddata = realmObject.realmGet$data();
      RealmList<PerformanceResultSlopeData> unmanageddata = new RealmList<PerformanceResultSlopeData>();
      // The empty list is attached first and then filled; each element goes one level deeper,
      // which stays within maxDepth because this branch runs only below the limit.
      unmanagedObject.realmSet$data(unmanageddata);
      int nextDepth = currentDepth + 1;
      int size = manageddata.size();
      for (int i=0; i < size; i++) {
        PerformanceResultSlopeData item = PerformanceResultSlopeDataRealmProxy.createDetachedCopy(manageddata.get(i), nextDepth, maxDepth, cache);
        unmanageddata.add(item);
      }
    }

    unmanagedObject.realmSet$percentage(realmObject.realmGet$percentage());
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object, for example a deleted row or a closed realm, prints a fixed marker
    // instead of reading the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("PerformanceResultSlopeModel = proxy[");
    stringBuilder.append("{data:");
    // The list is shown by size only, for example PerformanceResultSlopeModel =
    // proxy[{data:RealmList<PerformanceResultSlopeData>[3]},{percentage:0.5}].
    stringBuilder.append("RealmList<PerformanceResultSlopeData>[").append(realmGet$data().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{percentage:");
    stringBuilder.append(realmGet$percentage());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // The hash comes from where the row lives, namely the realm file path, table name and object
    // key, and not from field values, so it stays the same when the fields change.
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key by xoring its halves: a key of 5 contributes 5, while a key of 2^32 + 1
    // becomes 2^32, which truncates to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another instance of exactly this proxy class can match; a plain unmanaged model is
    // never equal here.
    if (o == null || PerformanceResultSlopeModelProxy.class != o.getClass()) return false;

    PerformanceResultSlopeModelProxy aPerformanceResultSlopeModel = (PerformanceResultSlopeModelProxy)o;

    BaseRealm realm = this.proxyState.realm;
    BaseRealm otherRealm = aPerformanceResultSlopeModel.proxyState.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Both sides must also be read at the same realm version, so the same row seen from two
    // snapshots compares unequal, while the version-free hash stays consistent.
    if (realm.getVersion() != otherRealm.getVersion()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aPerformanceResultSlopeModel.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Equal path, table and key identify the same row, the same inputs hashCode uses.
    return proxyState.row.getObjectKey() == aPerformanceResultSlopeModel.proxyState.row.getObjectKey();
  }

    /**
     * Writes object into realm as a new row without creating a proxy and returns its object key.
     * An object already managed by the same realm file returns its existing key. cache maps each
     * written object to its key and is shared with the element inserts.
     */
    public static long insert(Realm realm, PerformanceResultSlopeModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(PerformanceResultSlopeModel.class);
        long tableNativePtr = table.nativeTableRefPtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        PerformanceResultSlopeModelColumnInfo columnInfo = (PerformanceResultSlopeModelColumnInfo) schema.columnIndices.getColumnInfo(PerformanceResultSlopeModel.class);
        long rowKey = OsObject.createRow(table);
        // The key is cached before the list is written, so reaching this object again through an
        // element reuses this row.
        cache.put(object, rowKey);

        RealmList<PerformanceResultSlopeData> dataList = object.realmGet$data();
        if (dataList != null) {
            OsList dataOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.dataIndex);
            // Each element's key comes from the cache or from inserting that element first, and
            // keys are appended in source order.
            for (PerformanceResultSlopeData dataItem : dataList) {
                Long cacheItemIndexdata = cache.get(dataItem);
                if (cacheItemIndexdata == null) {
                    cacheItemIndexdata = PerformanceResultSlopeDataRealmProxy.insert(realm, dataItem, cache);
                }
                OsList.nativeAddRow(dataOsList.nativePtr, cacheItemIndexdata);
            }
        }

        float percentage = object.realmGet$percentage();
        // Written with the default flag off, as an ordinary value.
        Table.nativeSetFloat(tableNativePtr, columnInfo.percentageIndex, rowKey, percentage, false);
        return rowKey;
    }

    /**
     * Follows the same flow as insert, except that elements go through insertOrUpdate and the list
     * uses the same overwrite-in-place-or-rebuild rule as realmSet$data.
     */
    public static long insertOrUpdate(Realm realm, PerformanceResultSlopeModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(PerformanceResultSlopeModel.class);
        long tableNativePtr = table.nativeTableRefPtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        PerformanceResultSlopeModelColumnInfo columnInfo = (PerformanceResultSlopeModelColumnInfo) schema.columnIndices.getColumnInfo(PerformanceResultSlopeModel.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);

        OsList dataOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.dataIndex);
        RealmList<PerformanceResultSlopeData> dataList = object.realmGet$data();
        if (dataList != null && dataList.size() == dataOsList.size()) {
            int objectsCount = dataList.size();
            for (int i = 0; i < objectsCount; i++) {
                PerformanceResultSlopeData dataItem = dataList.get(i);
                Long cacheItemIndexdata = cache.get(dataItem);
                if (cacheItemIndexdata == null) {
                    cacheItemIndexdata = PerformanceResultSlopeDataRealmProxy.insertOrUpdate(realm, dataItem, cache);
                }
                dataOsList.setRow(i, cacheItemIndexdata);
            }
        } else {
            OsList.nativeRemoveAll(dataOsList.nativePtr);
            if (dataList != null) {
                for (PerformanceResultSlopeData dataItem : dataList) {
                    Long cacheItemIndexdata = cache.get(dataItem);
                    if (cacheItemIndexdata == null) {
                        cacheItemIndexdata = PerformanceResultSlopeDataRealmProxy.insertOrUpdate(realm, dataItem, cache);
                    }
                    OsList.nativeAddRow(dataOsList.nativePtr, cacheItemIndexdata);
                }
            }
        }

        float percentage = object.realmGet$percentage();
        Table.nativeSetFloat(tableNativePtr, columnInfo.percentageIndex, rowKey, percentage, false);
        return rowKey;
    }
}
