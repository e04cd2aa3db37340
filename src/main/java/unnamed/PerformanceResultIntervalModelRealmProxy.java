/*
 * Maps PerformanceResultIntervalModel onto a Realm table with one required float column, value.
 * The static block describes that schema, the column info class turns the column name into the key
 * used on rows, and proxyState ties each proxy to its realm and row. copyOrUpdate makes managed
 * proxies: it writes a new row, puts the realm and row in the thread's object context, constructs
 * the proxy and clears the context. realm$injectObjectContext copies them from that context into
 * proxyState. createDetachedCopy goes the other way, to an unmanaged object.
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

import pl.zalroto.dynoroad.db.models.PerformanceResultIntervalModel;

/**
 * Realm proxy for PerformanceResultIntervalModel, written like the generated proxies beside it: reads and writes go to the row in proxyState.
 */
public class PerformanceResultIntervalModelRealmProxy extends PerformanceResultIntervalModel implements RealmObjectProxy, FloatValueProxy {
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Capacity for one persisted property and no computed ones, matching the single
        // addPersistedProperty below; false marks the class as not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PerformanceResultIntervalModel", false, 1, 0);
        // Not a primary key, not indexed, and required, so the column cannot hold null.
        builder.addPersistedProperty("", "value", RealmFieldType.FLOAT, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    public static final class PerformanceResultIntervalModelColumnInfo extends ColumnInfo {
        public long valueIndex;

        public PerformanceResultIntervalModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Room for one column, created mutable so copyColumnInfo can overwrite valueIndex
            // later.
            super(1, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PerformanceResultIntervalModel");
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final PerformanceResultIntervalModelColumnInfo s = (PerformanceResultIntervalModelColumnInfo) src;
            final PerformanceResultIntervalModelColumnInfo d = (PerformanceResultIntervalModelColumnInfo) dst;
            d.valueIndex = s.valueIndex;
        }
    }

    public PerformanceResultIntervalModelColumnInfo columnInfo;
    public ProxyState<PerformanceResultIntervalModel> proxyState;

    public PerformanceResultIntervalModelRealmProxy() {
        // proxyState must already be set when this runs, or the call throws NullPointerException.
        // realm$injectObjectContext sets it from the context that copyOrUpdate fills before
        // construction.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy: a second call leaves the existing realm and row in place.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PerformanceResultIntervalModelColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<PerformanceResultIntervalModel>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public float realmGet$value() {
        // checkIfValid throws when the realm is closed or used from another thread, before the row
        // is read.
        proxyState.realm.checkIfValid();
        return proxyState.row.getFloat(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(float value) {
        // While the proxy is under construction, a value is written only when default values are
        // accepted, and then as a default through the table. copyOrUpdate sets acceptDefaultValue
        // false, so under it such writes are skipped and the copied value stays.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setFloat(columnInfo.valueIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setFloat(columnInfo.valueIndex, value);
    }

    public static PerformanceResultIntervalModel copyOrUpdate(Realm realm, PerformanceResultIntervalModelColumnInfo columnInfo, PerformanceResultIntervalModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this same realm and not frozen is returned unchanged. A
        // frozen one, or one from another realm, is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == realm) {
            return object;
        }
        // The cache maps each source object to its managed copy, so an object met twice during one
        // copy yields a single row.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (PerformanceResultIntervalModel) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(PerformanceResultIntervalModel.class), flags);
        builder.addFloat(columnInfo.valueIndex, object.realmGet$value());
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Sets acceptDefaultValue false and excludes no fields. The context must be set before the
        // proxy is constructed and cleared right after, because construction reads it.
        context.set(realm, row, realm.schema.columnIndices.getColumnInfo(PerformanceResultIntervalModel.class), false, java.util.Collections.<String>emptyList());
        PerformanceResultIntervalModelRealmProxy managedCopy = new PerformanceResultIntervalModelRealmProxy();
        context.clear();
        cache.put(object, managedCopy);
        return managedCopy;
    }

    public static PerformanceResultIntervalModel createDetachedCopy(PerformanceResultIntervalModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 copies, while a nested call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PerformanceResultIntervalModel unmanagedObject;
        if (cachedObject != null) {
            // Example: an object cached at minDepth 2 and reached again at depth 1 is reused,
            // minDepth drops to 1 and its value is copied again. Reached at depth 3, it is
            // returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (PerformanceResultIntervalModel) cachedObject.object;
            }
            unmanagedObject = (PerformanceResultIntervalModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new PerformanceResultIntervalModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        return unmanagedObject;
    }
}
