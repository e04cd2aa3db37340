/*
 * Binds VehiclesTimestampModel's single brandsTimestamp field to a row of a Realm table.
 * copyOrUpdate writes a new row, puts the realm, the row and the column info into the thread-local
 * object context, and constructs a proxy, whose realm$injectObjectContext picks that context up.
 * The accessors then read and write the row through proxyState. createDetachedCopy goes the other
 * way and copies the value into a plain unmanaged model.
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

import pl.zalroto.dynoroad.db.models.VehiclesTimestampModel;

/**
 * Realm proxy for VehiclesTimestampModel, written like the generated proxies beside it: reads and writes go to the row in proxyState.
 */
public class VehiclesTimestampModelRealmProxy extends VehiclesTimestampModel implements RealmObjectProxy, VehiclesTimestampModelRealmProxyInterface {
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares the expected table: not embedded, with one persisted property and no computed
        // ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VehiclesTimestampModel", false, 1, 0);
        // brandsTimestamp is an integer column that is neither primary key nor indexed, and it is
        // required, so it cannot hold null.
        builder.addPersistedProperty("", "brandsTimestamp", RealmFieldType.INTEGER, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    public static final class VehiclesTimestampModelColumnInfo extends ColumnInfo {
        public long brandsTimestampIndex;

        public VehiclesTimestampModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(1, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VehiclesTimestampModel");
            this.brandsTimestampIndex = addColumnDetails("brandsTimestamp", "brandsTimestamp", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final VehiclesTimestampModelColumnInfo s = (VehiclesTimestampModelColumnInfo) src;
            final VehiclesTimestampModelColumnInfo d = (VehiclesTimestampModelColumnInfo) dst;
            d.brandsTimestampIndex = s.brandsTimestampIndex;
        }
    }

    public VehiclesTimestampModelColumnInfo columnInfo;
    public ProxyState<VehiclesTimestampModel> proxyState;

    public VehiclesTimestampModelRealmProxy() {
        // Ends the construction phase; until this point, setters take the underConstruction path
        // in realmSet$brandsTimestamp.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // This thread-local context is filled by copyOrUpdate just before the constructor runs and
        // is cleared right after it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VehiclesTimestampModelColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<VehiclesTimestampModel>(this);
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
    public long realmGet$brandsTimestamp() {
        // Throws if the Realm is closed or is used from another thread, before the row is touched.
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.brandsTimestampIndex);
    }

    @Override
    public void realmSet$brandsTimestamp(long value) {
        if (proxyState.underConstruction) {
            // During construction, a set is ignored unless default values are accepted for this
            // object.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // Writes through the table with the default flag set, marking the value as a default
            // rather than as an ordinary change.
            row.getTable().setLong(columnInfo.brandsTimestampIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.brandsTimestampIndex, value);
    }

    public static VehiclesTimestampModel copyOrUpdate(Realm realm, VehiclesTimestampModelColumnInfo columnInfo, VehiclesTimestampModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that is already managed by this same Realm and is not frozen is returned as it
        // is, and no new row is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == realm) {
            return object;
        }
        // The cache maps each source object to its managed copy, so an object met twice in one
        // copy operation yields only one row.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (VehiclesTimestampModel) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(VehiclesTimestampModel.class), flags);
        builder.addInteger(columnInfo.brandsTimestampIndex, object.realmGet$brandsTimestamp());
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must be set before the constructor so that realm$injectObjectContext can
        // read it, and it is cleared right after so that no later proxy on this thread picks it
        // up.
        context.set(realm, row, realm.schema.columnIndices.getColumnInfo(VehiclesTimestampModel.class), false, java.util.Collections.<String>emptyList());
        VehiclesTimestampModelRealmProxy managedCopy = new VehiclesTimestampModelRealmProxy();
        context.clear();
        cache.put(object, managedCopy);
        return managedCopy;
    }

    public static VehiclesTimestampModel createDetachedCopy(VehiclesTimestampModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null object, there is no copy. With maxDepth 0, depth 0 makes
        // a copy and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VehiclesTimestampModel unmanagedObject;
        if (cachedObject != null) {
            // A copy already made at this depth or shallower is reused as it is. If it was made
            // deeper, for example minDepth 2 and now depth 1, the same object is refilled and
            // minDepth is lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (VehiclesTimestampModel) cachedObject.object;
            }
            unmanagedObject = (VehiclesTimestampModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new VehiclesTimestampModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        unmanagedObject.realmSet$brandsTimestamp(realmObject.realmGet$brandsTimestamp());
        return unmanagedObject;
    }
}
