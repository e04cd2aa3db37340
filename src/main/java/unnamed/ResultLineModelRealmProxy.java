/*
 * Maps ResultLineModel onto a Realm table row: this subclass overrides the accessors of three
 * nullable integer fields (color, size, type) so that reads and writes go to the row's columns.
 * Static helpers move data between plain objects and rows: copyOrUpdate builds a managed proxy,
 * copy makes a detached copy, and insert and insertOrUpdate write rows without creating proxies. A
 * proxy gets its realm, row and column keys from the thread-local BaseRealm.j context, which
 * copyOrUpdate fills just before construction and clears just after. The static block declares the
 * table layout the database must match.
 */
package unnamed;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import io.realm.internal.NativeContext;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmSchema;
import io.realm.internal.Row;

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

import pl.zalroto.dynoroad.db.models.ResultLineModel;

public class ResultLineModelRealmProxy extends ResultLineModel implements RealmObjectProxy, ResultLineModelRealmProxyInterface {
    /**
     * Table layout built by the static initializer when the class loads.
     */
    public static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO;
    /**
     * Native column keys for this proxy, taken from the thread-local context in
     * realm$injectObjectContext.
     */
    public ResultLineModelColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags; it is null until realm$injectObjectContext
     * runs, and every accessor dereferences it.
     */
    public ProxyState<ResultLineModel> proxyState;

    /**
     * Caches the key of each of the three columns, looked up by column name in the ResultLineModel
     * schema entry.
     */
    public static final class ResultLineModelColumnInfo extends ColumnInfo {
        public long colorIndex;
        public long sizeIndex;
        public long typeIndex;

        public ResultLineModelColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The count of 3 matches the three columns looked up below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("ResultLineModel");
            this.colorIndex = a("color", "color", objectSchemaInfo);
            this.sizeIndex = a("size", "size", objectSchemaInfo);
            this.typeIndex = a("type", "type", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo source, ColumnInfo target) {
            ResultLineModelColumnInfo sourceInfo = (ResultLineModelColumnInfo) source;
            ResultLineModelColumnInfo targetInfo = (ResultLineModelColumnInfo) target;
            targetInfo.colorIndex = sourceInfo.colorIndex;
            targetInfo.sizeIndex = sourceInfo.sizeIndex;
            targetInfo.typeIndex = sourceInfo.typeIndex;
        }
    }

    /**
     * Returns a managed ResultLineModel for the given object. If the object is already managed by
     * this Realm, it is returned as is. If the map already records it, the proxy stored there is
     * returned. Otherwise a proxy is built over a new row that holds the object's three values.
     */
    public static ResultLineModel copyOrUpdate(Realm realm, ResultLineModelColumnInfo resultLineModelColumnInfo, ResultLineModel resultLineModel, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Frozen objects and plain objects skip this shortcut and are copied.
        if (resultLineModel instanceof RealmObjectProxy && !RealmObject.isFrozen(resultLineModel)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) resultLineModel;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                // An object managed by a realm whose l differs from the target's is rejected with
                // IllegalArgumentException before anything is written.
                if (baseRealm.l != realm.l) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal m.e strings mean the object already lives in the target Realm, so it is
                // returned without copying.
                if (baseRealm.m.e.equals(realm.m.e)) {
                    return resultLineModel;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.j;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // The map records source objects copied earlier in the same operation, so a source reached
        // twice still maps to a single managed row.
        RealmObjectProxy cachedProxy = map.get(resultLineModel);
        if (cachedProxy != null) {
            return (ResultLineModel) cachedProxy;
        }
        RealmObjectProxy cachedCopy = map.get(resultLineModel);
        ResultLineModel result;
        if (cachedCopy != null) {
            result = (ResultLineModel) cachedCopy;
        } else {
            // The new row is assembled in a native builder: each column key is paired with the
            // field's value, and then the row is created in one call.
            Table table = realm.t.h(ResultLineModel.class);
            OsSharedRealm sharedRealm = table.n;
            long sharedRealmPtr = sharedRealm.getNativePtr();
            table.nativeGetColumnNames(table.l);
            long tablePtr = table.l;
            long nativeCreateBuilder = OsObjectBuilder.nativeCreateBuilder();
            NativeContext nativeContext = sharedRealm.context;
            set.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            long colorColumn = resultLineModelColumnInfo.colorIndex;
            Integer realmGet$color = resultLineModel.realmGet$color();
            // A null field becomes a null cell, not 0, so an unset value can still be told apart
            // from zero when read back; size and type below follow the same rule.
            if (realmGet$color == null) {
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder, colorColumn);
            } else {
                OsObjectBuilder.nativeAddInteger(nativeCreateBuilder, colorColumn, realmGet$color.intValue());
            }
            long sizeColumn = resultLineModelColumnInfo.sizeIndex;
            Integer realmGet$size = resultLineModel.realmGet$size();
            if (realmGet$size == null) {
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder, sizeColumn);
            } else {
                OsObjectBuilder.nativeAddInteger(nativeCreateBuilder, sizeColumn, realmGet$size.intValue());
            }
            long typeColumn = resultLineModelColumnInfo.typeIndex;
            Integer realmGet$type = resultLineModel.realmGet$type();
            if (realmGet$type == null) {
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder, typeColumn);
            } else {
                OsObjectBuilder.nativeAddInteger(nativeCreateBuilder, typeColumn, realmGet$type.intValue());
            }
            UncheckedRow row;
            try {
                // Both boolean flags are passed as false; the returned row pointer is wrapped in
                // an UncheckedRow on this realm's native context.
                long rowPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, nativeCreateBuilder, false, false);
                row = new UncheckedRow(nativeContext, table, rowPtr);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(nativeCreateBuilder);
            }
            // The context must hold this realm, row and column info while the proxy is
            // constructed, because realm$injectObjectContext reads them from the same
            // thread-local.
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
            RealmSchema schema = realm.t;
            schema.a();
            ColumnInfo columnInfo = schema.g.a(ResultLineModel.class);
            List<String> emptyList = Collections.emptyList();
            realmObjectContext.realm = realm;
            realmObjectContext.row = row;
            realmObjectContext.columnInfo = columnInfo;
            realmObjectContext.acceptDefaultValue = false;
            realmObjectContext.excludeFields = emptyList;
            result = new ResultLineModelRealmProxy();
            // Clearing right after construction keeps a later object built on this thread from
            // picking up this row; the map entry that follows lets repeated references reuse this
            // proxy.
            realmObjectContext.clear();
            ((Map) map).put(resultLineModel, result);
        }
        return result;
    }

    /**
     * Makes an unmanaged ResultLineModel carrying the same color, size and type. It returns null
     * when the source is null or when currentDepth is above maxDepth; for example, depth 3 with a
     * maximum of 2 gives null.
     */
    public static ResultLineModel copy(ResultLineModel resultLineModel, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        if (currentDepth <= maxDepth && resultLineModel != null) {
            RealmObjectProxy.CacheData cacheEntry = map.get(resultLineModel);
            ResultLineModel unmanagedCopy;
            // The map remembers each copy together with the shallowest depth at which it was made.
            if (cacheEntry == null) {
                unmanagedCopy = new ResultLineModel();
                map.put(resultLineModel, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedCopy));
            } else {
                // A copy made at the same or a shallower depth is reused unchanged. Example:
                // cached at depth 1 and reached again at depth 2, the cached object is returned;
                // cached at depth 2 and reached at depth 1, the code falls through, copies the
                // values again and records depth 1.
                if (currentDepth >= cacheEntry.minDepth) {
                    return (ResultLineModel) cacheEntry.object;
                }
                unmanagedCopy = (ResultLineModel) cacheEntry.object;
                cacheEntry.minDepth = currentDepth;
            }
            Realm realm = (Realm) ((RealmObjectProxy) resultLineModel).realmGet$proxyState().realm;
            unmanagedCopy.realmSet$color(resultLineModel.realmGet$color());
            unmanagedCopy.realmSet$size(resultLineModel.realmGet$size());
            unmanagedCopy.realmSet$type(resultLineModel.realmGet$type());
            return unmanagedCopy;
        }
        return null;
    }

    /**
     * Writes the object into a new row without building a proxy and returns the row's key. An
     * object already managed in this Realm file returns the f0() value of its existing row
     * instead, and nothing is written.
     */
    public static long insert(Realm realm, ResultLineModel resultLineModel, Map<RealmModel, Long> map) {
        if (resultLineModel instanceof RealmObjectProxy && !RealmObject.isFrozen(resultLineModel)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) resultLineModel;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.m.e.equals(realm.m.e)) {
                return realmObjectProxy.realmGet$proxyState().row.f0();
            }
        }
        Table table = realm.t.h(ResultLineModel.class);
        long tablePtr = table.l;
        RealmSchema schema = realm.t;
        schema.a();
        ResultLineModelColumnInfo resultLineModelColumnInfo = (ResultLineModelColumnInfo) schema.g.a(ResultLineModel.class);
        // The row is created empty and recorded in the map before its cells are filled.
        long createRow = OsObject.createRow(table);
        map.put(resultLineModel, createRow);
        Number realmGet$color = resultLineModel.realmGet$color();
        // Null fields are skipped, so the new row's cell stays as it was created; the same holds
        // for size and type.
        if (realmGet$color != null) {
            Table.nativeSetLong(tablePtr, resultLineModelColumnInfo.colorIndex, createRow, realmGet$color.longValue(), false);
        }
        Number realmGet$size = resultLineModel.realmGet$size();
        if (realmGet$size != null) {
            Table.nativeSetLong(tablePtr, resultLineModelColumnInfo.sizeIndex, createRow, realmGet$size.longValue(), false);
        }
        Number realmGet$type = resultLineModel.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetLong(tablePtr, resultLineModelColumnInfo.typeIndex, createRow, realmGet$type.longValue(), false);
        }
        return createRow;
    }

    /**
     * Like insert, but every field is written: a null value is stored as an explicit null cell
     * instead of being left untouched.
     */
    public static long insertOrUpdate(Realm realm, ResultLineModel resultLineModel, Map<RealmModel, Long> map) {
        if (resultLineModel instanceof RealmObjectProxy && !RealmObject.isFrozen(resultLineModel)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) resultLineModel;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.m.e.equals(realm.m.e)) {
                return realmObjectProxy.realmGet$proxyState().row.f0();
            }
        }
        Table table = realm.t.h(ResultLineModel.class);
        long tablePtr = table.l;
        RealmSchema schema = realm.t;
        schema.a();
        ResultLineModelColumnInfo resultLineModelColumnInfo = (ResultLineModelColumnInfo) schema.g.a(ResultLineModel.class);
        long createRow = OsObject.createRow(table);
        map.put(resultLineModel, createRow);
        Number realmGet$color = resultLineModel.realmGet$color();
        long colorColumn = resultLineModelColumnInfo.colorIndex;
        if (realmGet$color != null) {
            Table.nativeSetLong(tablePtr, colorColumn, createRow, realmGet$color.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, colorColumn, createRow, false);
        }
        Number realmGet$size = resultLineModel.realmGet$size();
        long sizeColumn = resultLineModelColumnInfo.sizeIndex;
        if (realmGet$size != null) {
            Table.nativeSetLong(tablePtr, sizeColumn, createRow, realmGet$size.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, sizeColumn, createRow, false);
        }
        Number realmGet$type = resultLineModel.realmGet$type();
        long typeColumn = resultLineModelColumnInfo.typeIndex;
        if (realmGet$type != null) {
            Table.nativeSetLong(tablePtr, typeColumn, createRow, realmGet$type.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, typeColumn, createRow, false);
        }
        return createRow;
    }

    /**
     * c() is called on proxyState, so proxyState must already be set when this body runs; if it is
     * still null, the call throws NullPointerException.
     */
    public ResultLineModelRealmProxy() {
        this.proxyState.c();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Runs its body only once per proxy: after proxyState exists, later calls return at once. The
     * values come from the thread-local context that copyOrUpdate fills.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        this.columnInfo = (ResultLineModelColumnInfo) realmObjectContext.columnInfo;
        ProxyState<ResultLineModel> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    /**
     * Combines the realm's m.e string, the name of the row's table and the row key using the
     * 31-multiplier pattern from a seed of 527 (17 × 31); a null string adds 0. The key is folded
     * to an int as (int)(k ^ (k >>> 32)), so k = 5 gives 5.
     */
    @Override
    public int hashCode() {
        ProxyState<ResultLineModel> proxyState = this.proxyState;
        String path = proxyState.realm.m.e;
        String tableName = proxyState.row.r().k();
        long f0 = this.proxyState.row.f0();
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (f0 ^ (f0 >>> 32)));
    }

    @Override
    public Integer realmGet$color() {
        this.proxyState.realm.d();
        // When row.U reports true for the column, the getter returns null; otherwise the long from
        // row.L is narrowed to int, keeping only its low 32 bits.
        if (this.proxyState.row.U(this.columnInfo.colorIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.L(this.columnInfo.colorIndex));
    }

    @Override
    public Integer realmGet$size() {
        this.proxyState.realm.d();
        // Same read pattern as realmGet$color, applied to the size column.
        if (this.proxyState.row.U(this.columnInfo.sizeIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.L(this.columnInfo.sizeIndex));
    }

    @Override
    public Integer realmGet$type() {
        this.proxyState.realm.d();
        // Same read pattern as realmGet$color, applied to the type column.
        if (this.proxyState.row.U(this.columnInfo.typeIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.L(this.columnInfo.typeIndex));
    }

    @Override
    public void realmSet$color(Integer value) {
        ProxyState<ResultLineModel> proxyState = this.proxyState;
        // Once construction is over, the write goes straight to the row: null goes through row.u
        // and any other value through row.P.
        if (!proxyState.underConstruction) {
            proxyState.realm.d();
            ProxyState<ResultLineModel> state = this.proxyState;
            if (value == null) {
                state.row.u(this.columnInfo.colorIndex);
                return;
            } else {
                state.row.P(this.columnInfo.colorIndex, value.intValue());
                return;
            }
        }
        // While the proxy is under construction, a value is written only when acceptDefaultValue
        // is set, through the row's table with the row key and a final argument of true; otherwise
        // the call has no effect.
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.r().v(this.columnInfo.colorIndex, row.f0(), true);
                return;
            }
            row.r().u(this.columnInfo.colorIndex, row.f0(), value.intValue(), true);
        }
    }

    /**
     * Same write rules as realmSet$color, applied to the size column.
     */
    @Override
    public void realmSet$size(Integer value) {
        ProxyState<ResultLineModel> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.d();
            ProxyState<ResultLineModel> state = this.proxyState;
            if (value == null) {
                state.row.u(this.columnInfo.sizeIndex);
                return;
            } else {
                state.row.P(this.columnInfo.sizeIndex, value.intValue());
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.r().v(this.columnInfo.sizeIndex, row.f0(), true);
                return;
            }
            row.r().u(this.columnInfo.sizeIndex, row.f0(), value.intValue(), true);
        }
    }

    /**
     * Same write rules as realmSet$color, applied to the type column.
     */
    @Override
    public void realmSet$type(Integer value) {
        ProxyState<ResultLineModel> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.d();
            ProxyState<ResultLineModel> state = this.proxyState;
            if (value == null) {
                state.row.u(this.columnInfo.typeIndex);
                return;
            } else {
                state.row.P(this.columnInfo.typeIndex, value.intValue());
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.r().v(this.columnInfo.typeIndex, row.f0(), true);
                return;
            }
            row.r().u(this.columnInfo.typeIndex, row.f0(), value.intValue(), true);
        }
    }

    /**
     * Produces ResultLineModel = proxy[...] with each field in braces and the word null for null
     * fields, or a fixed message when the object is no longer valid.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = StringBuilderFactory.newBuilder("ResultLineModel = proxy[", "{color:");
        StringBuilderFactory.appendValue(builder, realmGet$color() != null ? realmGet$color() : "null", "}", ",", "{size:");
        StringBuilderFactory.appendValue(builder, realmGet$size() != null ? realmGet$size() : "null", "}", ",", "{type:");
        return builder.append(realmGet$type() != null ? (Object) realmGet$type() : "null").append("}").append("]").toString();
    }

    static {
        // Declares the expected layout: three integer properties named color, size and type, with
        // no computed properties, in a class named ResultLineModel.
        long[] properties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        properties[0] = Property.nativeCreatePersistedProperty("color", "", Property.a(realmFieldType, false), false, false);
        properties[1] = Property.nativeCreatePersistedProperty("size", "", Property.a(realmFieldType, false), false, false);
        properties[2] = Property.nativeCreatePersistedProperty("type", "", Property.a(realmFieldType, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "ResultLineModel", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.j, properties, computedProperties);
        EXPECTED_SCHEMA_INFO = info;
    }
}
