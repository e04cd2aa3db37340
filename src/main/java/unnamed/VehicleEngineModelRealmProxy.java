/*
 * Maps VehicleEngineModel onto a Realm table with eight columns, looked up by the rowId string.
 * The static block declares the expected columns. copyOrUpdate, insert and insertOrUpdate move an
 * unmanaged model's values into the table. copyOrUpdate fills the thread-local object context just
 * before it constructs a proxy and clears it right after, because b() copies realm, row, column
 * keys and flags from that context into proxyState. Getters and setters then work only through
 * proxyState.row and the keys in columnInfo. equals and hashCode identify a proxy by its realm,
 * table and object key, not by its field values.
 */
package unnamed;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmSchema;
import io.realm.internal.Row;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import pl.zalroto.dynoroad.db.models.VehicleEngineModel;

/**
 * Realm proxy for VehicleEngineModel. Getters and setters go to the row in proxyState.row through
 * the column keys in columnInfo, not to Java fields. rowId is the primary key and cannot be
 * changed once the object exists.
 */
public class VehicleEngineModelRealmProxy extends VehicleEngineModel implements RealmObjectProxy, VehicleBrandRealmInterface {
    /**
     * Column keys for this proxy's row, taken from the thread-local context in b(). Every getter
     * and setter indexes the row with them.
     */
    public VehicleEngineModelColumnInfo columnInfo;
    /**
     * Null until b() runs. b() returns early once it is set, so the state is captured only once
     * per proxy.
     */
    public ProxyState<VehicleEngineModel> proxyState;
    /**
     * Column layout this proxy expects in the schema, built once in the static block below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 8 here matches the eight column declarations below and the eight keys in
        // VehicleEngineModelColumnInfo. Adding a field means changing all three, plus the copy
        // methods and accessors.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VehicleEngineModel", false, 8, 0);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // Each call declares one column: its name, its type and three flags. The last flag is
        // false only for engineCode, enginePowerKW and enginePowerPS, which are the three fields
        // whose setters accept null.
        builder.b("", "brandId", integerType, false, false, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("", "brandName", stringType, false, false, true);
        builder.b("", "engineCode", stringType, false, false, false);
        builder.b("", "enginePowerKW", integerType, false, false, false);
        builder.b("", "enginePowerPS", integerType, false, false, false);
        builder.b("", "fullName", stringType, false, false, true);
        builder.b("", "id", integerType, false, false, true);
        // rowId is the only column whose first flag is true, and it is the column that
        // copyOrUpdate, insert and insertOrUpdate search by to find an existing row.
        builder.b("", "rowId", stringType, true, false, true);
        expectedObjectSchemaInfo = builder.d();
    }

    /**
     * Returns a managed object for the given model. A proxy already belonging to this realm comes
     * back unchanged, and a model already in cache gets its cached proxy. With update set, an
     * existing row with the same rowId is wrapped and overwritten. Otherwise, or when no such row
     * exists, a new row is built from all eight fields and wrapped. Every new proxy is put into
     * cache against the input model.
     */
    public static VehicleEngineModel copyOrUpdate(Realm realm, VehicleEngineModelColumnInfo columnInfo, VehicleEngineModel vehicleEngineModel, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (vehicleEngineModel instanceof RealmObjectProxy && !RealmObject.isFrozen(vehicleEngineModel)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) vehicleEngineModel;
            if (realmObjectProxy.a().realm != null) {
                BaseRealm otherRealm = realmObjectProxy.a().realm;
                // Differing l values are rejected with the other-thread error before the m.e
                // comparison below is reached, so such a proxy is never returned as is.
                if (otherRealm.l != realm.l) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Matching m.e means the object is already managed by this realm, so nothing is
                // copied.
                if (otherRealm.m.e.equals(realm.m.e)) {
                    return vehicleEngineModel;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.j;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // The cache is keyed by the caller's object, so a model reached twice in one copy pass
        // yields the same proxy both times.
        RealmObjectProxy cachedRealmObject = cache.get(vehicleEngineModel);
        if (cachedRealmObject != null) {
            return (VehicleEngineModel) cachedRealmObject;
        }
        VehicleEngineModel realmObject = null;
        if (update) {
            Table table = realm.t.h(VehicleEngineModel.class);
            long pkColumnKey = columnInfo.rowIdColKey;
            String rowId = vehicleEngineModel.realmGet$rowId();
            Objects.requireNonNull(table);
            // With update on, a null rowId throws here. insert and insertOrUpdate instead treat a
            // null rowId as not found.
            if (rowId == null) {
                throw new IllegalArgumentException("null is not supported");
            }
            long objectKey = Table.nativeFindFirstString(table.l, pkColumnKey, rowId);
            // A key of -1 means no row has this rowId. Turning update off sends control to the
            // create branch. For example, rowId "a" with no matching row ends up as a newly built
            // row.
            if (objectKey == -1L) {
                update = false;
            } else {
                // The context fields must be set before the constructor runs because b() reads
                // them from this thread's context. The finally clears them even if construction
                // fails, so the next proxy on this thread does not pick up this row.
                try {
                    UncheckedRow row = table.m(objectKey);
                    List<String> excludeFields = Collections.emptyList();
                    realmObjectContext.realm = realm;
                    realmObjectContext.row = row;
                    realmObjectContext.columnInfo = columnInfo;
                    realmObjectContext.acceptDefaultValue = false;
                    realmObjectContext.excludeFields = excludeFields;
                    realmObject = new VehicleEngineModelRealmProxy();
                    ((Map) cache).put(vehicleEngineModel, realmObject);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        // Still true here only when a row with the same rowId was found. All eight columns are
        // written over that row from the input model, and the proxy created above is returned over
        // it.
        if (update) {
            Table table = realm.t.h(VehicleEngineModel.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
            osObjectBuilder.m(columnInfo.brandIdColKey, Integer.valueOf(vehicleEngineModel.realmGet$brandId()));
            osObjectBuilder.A(columnInfo.brandNameColKey, vehicleEngineModel.realmGet$brandName());
            osObjectBuilder.A(columnInfo.engineCodeColKey, vehicleEngineModel.realmGet$engineCode());
            osObjectBuilder.m(columnInfo.enginePowerKWColKey, vehicleEngineModel.realmGet$enginePowerKW());
            osObjectBuilder.m(columnInfo.enginePowerPSColKey, vehicleEngineModel.realmGet$enginePowerPS());
            osObjectBuilder.A(columnInfo.fullNameColKey, vehicleEngineModel.realmGet$fullName());
            osObjectBuilder.m(columnInfo.idColKey, Integer.valueOf(vehicleEngineModel.realmGet$id()));
            osObjectBuilder.A(columnInfo.rowIdColKey, vehicleEngineModel.realmGet$rowId());
            osObjectBuilder.M();
        } else {
            RealmObjectProxy cachedProxy = cache.get(vehicleEngineModel);
            if (cachedProxy != null) {
                realmObject = (VehicleEngineModel) cachedProxy;
            } else {
                Table table = realm.t.h(VehicleEngineModel.class);
                OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
                osObjectBuilder.m(columnInfo.brandIdColKey, Integer.valueOf(vehicleEngineModel.realmGet$brandId()));
                osObjectBuilder.A(columnInfo.brandNameColKey, vehicleEngineModel.realmGet$brandName());
                osObjectBuilder.A(columnInfo.engineCodeColKey, vehicleEngineModel.realmGet$engineCode());
                osObjectBuilder.m(columnInfo.enginePowerKWColKey, vehicleEngineModel.realmGet$enginePowerKW());
                osObjectBuilder.m(columnInfo.enginePowerPSColKey, vehicleEngineModel.realmGet$enginePowerPS());
                osObjectBuilder.A(columnInfo.fullNameColKey, vehicleEngineModel.realmGet$fullName());
                osObjectBuilder.m(columnInfo.idColKey, Integer.valueOf(vehicleEngineModel.realmGet$id()));
                osObjectBuilder.A(columnInfo.rowIdColKey, vehicleEngineModel.realmGet$rowId());
                // The new row returned by the builder is what the proxy wraps. Its column info is
                // fetched from the schema rather than taken from the columnInfo parameter.
                UncheckedRow newRow = osObjectBuilder.H();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
                RealmSchema schema = realm.t;
                schema.a();
                ColumnInfo newColumnInfo = schema.g.a(VehicleEngineModel.class);
                List<String> emptyList = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = newRow;
                newObjectContext.columnInfo = newColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = emptyList;
                realmObject = new VehicleEngineModelRealmProxy();
                newObjectContext.clear();
                ((Map) cache).put(vehicleEngineModel, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Writes the model as a new row and returns its object key. A proxy already in this realm
     * returns its own row's key and writes nothing. map receives model to key, so callers can find
     * the row made for each model.
     */
    public static long insert(Realm realm, VehicleEngineModel vehicleEngineModel, Map<RealmModel, Long> map) {
        if ((vehicleEngineModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(vehicleEngineModel)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) vehicleEngineModel;
            if (realmObjectProxy.a().realm != null && realmObjectProxy.a().realm.m.e.equals(realm.m.e)) {
                return realmObjectProxy.a().row.f0();
            }
        }
        Table table = realm.t.h(VehicleEngineModel.class);
        long tableNativePtr = table.l;
        RealmSchema schema = realm.t;
        schema.a();
        VehicleEngineModelColumnInfo columnInfo = (VehicleEngineModelColumnInfo) schema.g.a(VehicleEngineModel.class);
        long pkColumnKey = columnInfo.rowIdColKey;
        String realmGet$rowId = vehicleEngineModel.realmGet$rowId();
        // A null rowId skips the lookup and is treated as -1, so creation goes ahead with a null
        // key.
        if ((realmGet$rowId != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, realmGet$rowId) : -1L) != -1L) {
            // A row with this rowId already exists, so insert stops here before any field is
            // written or anything is put in map.
            Table.x(realmGet$rowId);
            throw null;
        }
        long objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$rowId);
        // The key is recorded before the fields are set, so the entry exists even if a later write
        // fails.
        map.put(vehicleEngineModel, Long.valueOf(objectKey));
        // brandId and id are primitives and are written on every insert. The nullable fields below
        // are written only when non-null, so a null value leaves that column of the new row as
        // created.
        Table.nativeSetLong(tableNativePtr, columnInfo.brandIdColKey, objectKey, vehicleEngineModel.realmGet$brandId(), false);
        String realmGet$brandName = vehicleEngineModel.realmGet$brandName();
        if (realmGet$brandName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandNameColKey, objectKey, realmGet$brandName, false);
        }
        String realmGet$engineCode = vehicleEngineModel.realmGet$engineCode();
        if (realmGet$engineCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineCodeColKey, objectKey, realmGet$engineCode, false);
        }
        Integer realmGet$enginePowerKW = vehicleEngineModel.realmGet$enginePowerKW();
        if (realmGet$enginePowerKW != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.enginePowerKWColKey, objectKey, realmGet$enginePowerKW.longValue(), false);
        }
        Integer realmGet$enginePowerPS = vehicleEngineModel.realmGet$enginePowerPS();
        if (realmGet$enginePowerPS != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.enginePowerPSColKey, objectKey, realmGet$enginePowerPS.longValue(), false);
        }
        String realmGet$fullName = vehicleEngineModel.realmGet$fullName();
        if (realmGet$fullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullNameColKey, objectKey, realmGet$fullName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objectKey, vehicleEngineModel.realmGet$id(), false);
        return objectKey;
    }

    /**
     * Same flow as insert, except that an existing row with the same rowId is reused, not
     * rejected, and every column is overwritten. Nulls are written explicitly, so old values
     * cannot survive. For example, a stored engineCode "X" becomes null when the model's
     * engineCode is null.
     */
    public static long insertOrUpdate(Realm realm, VehicleEngineModel vehicleEngineModel, Map<RealmModel, Long> map) {
        if ((vehicleEngineModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(vehicleEngineModel)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) vehicleEngineModel;
            if (realmObjectProxy.a().realm != null && realmObjectProxy.a().realm.m.e.equals(realm.m.e)) {
                return realmObjectProxy.a().row.f0();
            }
        }
        Table table = realm.t.h(VehicleEngineModel.class);
        long tableNativePtr = table.l;
        RealmSchema schema = realm.t;
        schema.a();
        VehicleEngineModelColumnInfo columnInfo = (VehicleEngineModelColumnInfo) schema.g.a(VehicleEngineModel.class);
        long pkColumnKey = columnInfo.rowIdColKey;
        String realmGet$rowId = vehicleEngineModel.realmGet$rowId();
        // -1 stands for both a null rowId and no matching row. Either way a new row is created
        // below.
        long objectKey = realmGet$rowId != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, realmGet$rowId) : -1L;
        if (objectKey == -1) {
            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$rowId);
        }
        map.put(vehicleEngineModel, Long.valueOf(objectKey));
        // From here every column is set whether the row is new or reused, so the stored row ends
        // up matching the model field for field.
        Table.nativeSetLong(tableNativePtr, columnInfo.brandIdColKey, objectKey, vehicleEngineModel.realmGet$brandId(), false);
        String realmGet$brandName = vehicleEngineModel.realmGet$brandName();
        long brandNameColKey = columnInfo.brandNameColKey;
        if (realmGet$brandName != null) {
            Table.nativeSetString(tableNativePtr, brandNameColKey, objectKey, realmGet$brandName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, brandNameColKey, objectKey, false);
        }
        String realmGet$engineCode = vehicleEngineModel.realmGet$engineCode();
        long engineCodeColKey = columnInfo.engineCodeColKey;
        if (realmGet$engineCode != null) {
            Table.nativeSetString(tableNativePtr, engineCodeColKey, objectKey, realmGet$engineCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, engineCodeColKey, objectKey, false);
        }
        Integer realmGet$enginePowerKW = vehicleEngineModel.realmGet$enginePowerKW();
        long enginePowerKWColKey = columnInfo.enginePowerKWColKey;
        if (realmGet$enginePowerKW != null) {
            Table.nativeSetLong(tableNativePtr, enginePowerKWColKey, objectKey, realmGet$enginePowerKW.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, enginePowerKWColKey, objectKey, false);
        }
        Integer realmGet$enginePowerPS = vehicleEngineModel.realmGet$enginePowerPS();
        long enginePowerPSColKey = columnInfo.enginePowerPSColKey;
        if (realmGet$enginePowerPS != null) {
            Table.nativeSetLong(tableNativePtr, enginePowerPSColKey, objectKey, realmGet$enginePowerPS.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, enginePowerPSColKey, objectKey, false);
        }
        String realmGet$fullName = vehicleEngineModel.realmGet$fullName();
        long fullNameColKey = columnInfo.fullNameColKey;
        if (realmGet$fullName != null) {
            Table.nativeSetString(tableNativePtr, fullNameColKey, objectKey, realmGet$fullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, fullNameColKey, objectKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objectKey, vehicleEngineModel.realmGet$id(), false);
        return objectKey;
    }

    /**
     * Fills proxyState from the thread-local object context that copyOrUpdate sets just before it
     * constructs a proxy. Running it again is a no-op, so a later context on the same thread
     * cannot rebind this proxy.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        this.columnInfo = (VehicleEngineModelColumnInfo) realmObjectContext.columnInfo;
        ProxyState<VehicleEngineModel> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    /**
     * Returns proxyState. The copy and insert methods call this on other proxies to read their
     * realm and row.
     */
    @Override
    public ProxyState<?> a() {
        return this.proxyState;
    }

    @Override
    public int realmGet$brandId() {
        this.proxyState.realm.d();
        // The column is read as a long and narrowed to int. Values written by realmSet$brandId are
        // ints, so the cast keeps them intact.
        return (int) this.proxyState.row.L(this.columnInfo.brandIdColKey);
    }

    @Override
    public String realmGet$brandName() {
        this.proxyState.realm.d();
        return this.proxyState.row.M(this.columnInfo.brandNameColKey);
    }

    @Override
    public String realmGet$engineCode() {
        this.proxyState.realm.d();
        return this.proxyState.row.M(this.columnInfo.engineCodeColKey);
    }

    @Override
    public Integer realmGet$enginePowerKW() {
        this.proxyState.realm.d();
        // A null column returns null before the long read, so the Integer getters can report a
        // missing value, while the int getters cannot.
        if (this.proxyState.row.U(this.columnInfo.enginePowerKWColKey)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.L(this.columnInfo.enginePowerKWColKey));
    }

    @Override
    public Integer realmGet$enginePowerPS() {
        this.proxyState.realm.d();
        if (this.proxyState.row.U(this.columnInfo.enginePowerPSColKey)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.L(this.columnInfo.enginePowerPSColKey));
    }

    @Override
    public String realmGet$fullName() {
        this.proxyState.realm.d();
        return this.proxyState.row.M(this.columnInfo.fullNameColKey);
    }

    @Override
    public int realmGet$id() {
        this.proxyState.realm.d();
        return (int) this.proxyState.row.L(this.columnInfo.idColKey);
    }

    @Override
    public String realmGet$rowId() {
        this.proxyState.realm.d();
        return this.proxyState.row.M(this.columnInfo.rowIdColKey);
    }

    /**
     * When proxyState.underConstruction is set, the write goes through the row's table, and only if g is also set;
     * otherwise it is dropped without error. When c is clear, the value goes straight to the row.
     */
    @Override
    public void realmSet$brandId(int i) {
        ProxyState<VehicleEngineModel> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                row.r().u(this.columnInfo.brandIdColKey, row.f0(), i, true);
                return;
            }
            return;
        }
        proxyState.realm.d();
        this.proxyState.row.P(this.columnInfo.brandIdColKey, i);
    }

    @Override
    public void realmSet$brandName(String str) {
        // Outside construction, null throws the non-nullable error. During construction, null
        // throws only when acceptDefaultValue is set. Without that flag, any value, null included,
        // is dropped without effect.
        ProxyState<VehicleEngineModel> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.d();
            if (str != null) {
                this.proxyState.row.j(this.columnInfo.brandNameColKey, str);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'brandName' to null.");
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'brandName' to null.");
            }
            row.r().w(this.columnInfo.brandNameColKey, row.f0(), str, true);
        }
    }

    @Override
    public void realmSet$engineCode(String str) {
        ProxyState<VehicleEngineModel> proxyState = this.proxyState;
        // Unlike brandName, engineCode accepts null and clears the column, both on a live object
        // and during construction with acceptDefaultValue set.
        if (!proxyState.underConstruction) {
            proxyState.realm.d();
            if (str == null) {
                this.proxyState.row.u(this.columnInfo.engineCodeColKey);
                return;
            }
            this.proxyState.row.j(this.columnInfo.engineCodeColKey, str);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                row.r().v(this.columnInfo.engineCodeColKey, row.f0(), true);
            } else {
                row.r().w(this.columnInfo.engineCodeColKey, row.f0(), str, true);
            }
        }
    }

    @Override
    public void realmSet$enginePowerKW(Integer num) {
        ProxyState<VehicleEngineModel> proxyState = this.proxyState;
        // The same three-way split as engineCode: direct write outside construction, table write
        // during construction with acceptDefaultValue, and otherwise nothing.
        if (!proxyState.underConstruction) {
            proxyState.realm.d();
            if (num == null) {
                this.proxyState.row.u(this.columnInfo.enginePowerKWColKey);
            } else {
                this.proxyState.row.P(this.columnInfo.enginePowerKWColKey, num.intValue());
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (num == null) {
                row.r().v(this.columnInfo.enginePowerKWColKey, row.f0(), true);
            } else {
                row.r().u(this.columnInfo.enginePowerKWColKey, row.f0(), num.intValue(), true);
            }
        }
    }

    @Override
    public void realmSet$enginePowerPS(Integer num) {
        ProxyState<VehicleEngineModel> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.d();
            if (num == null) {
                this.proxyState.row.u(this.columnInfo.enginePowerPSColKey);
            } else {
                this.proxyState.row.P(this.columnInfo.enginePowerPSColKey, num.intValue());
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (num == null) {
                row.r().v(this.columnInfo.enginePowerPSColKey, row.f0(), true);
            } else {
                row.r().u(this.columnInfo.enginePowerPSColKey, row.f0(), num.intValue(), true);
            }
        }
    }

    @Override
    public void realmSet$fullName(String str) {
        ProxyState<VehicleEngineModel> proxyState = this.proxyState;
        // Same null rule as brandName: null is rejected in both writing paths, and is silently
        // ignored only during construction without acceptDefaultValue.
        if (!proxyState.underConstruction) {
            proxyState.realm.d();
            if (str != null) {
                this.proxyState.row.j(this.columnInfo.fullNameColKey, str);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'fullName' to null.");
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fullName' to null.");
            }
            row.r().w(this.columnInfo.fullNameColKey, row.f0(), str, true);
        }
    }

    @Override
    public void realmSet$id(int i) {
        ProxyState<VehicleEngineModel> proxyState = this.proxyState;
        // Same pattern as realmSet$brandId: during construction the write happens only with
        // acceptDefaultValue, and is otherwise dropped.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                row.r().u(this.columnInfo.idColKey, row.f0(), i, true);
                return;
            }
            return;
        }
        proxyState.realm.d();
        this.proxyState.row.P(this.columnInfo.idColKey, i);
    }

    @Override
    public void realmSet$rowId(String str) {
        ProxyState<VehicleEngineModel> proxyState = this.proxyState;
        // Outside construction this always throws, because the row is located by rowId. During
        // construction the value is ignored, so rowId comes only from the key the row was created
        // with.
        if (!proxyState.underConstruction) {
            proxyState.realm.d();
            throw new RealmException("Primary key field 'rowId' cannot be changed after object was created.");
        }
    }

    public VehicleEngineModelRealmProxy() {
        this.proxyState.c();
    }

    public String toString() {
        // An invalid object prints a fixed marker instead of reading columns from its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds "VehicleEngineModel = proxy[" followed by one "{name:value}" entry per column in
        // schema order, separated by commas and closed with "]". The nullable fields print the
        // word null when empty.
        StringBuilder builder = StringBuilderFactory.newBuilder("VehicleEngineModel = proxy[", "{brandId:");
        builder.append(realmGet$brandId());
        builder.append("}");
        builder.append(",");
        builder.append("{brandName:");
        builder.append(realmGet$brandName());
        builder.append("}");
        builder.append(",");
        builder.append("{engineCode:");
        StringBuilderFactory.appendStrings(builder, realmGet$engineCode() != null ? realmGet$engineCode() : "null", "}", ",", "{enginePowerKW:");
        StringBuilderFactory.appendValue(builder, realmGet$enginePowerKW() != null ? realmGet$enginePowerKW() : "null", "}", ",", "{enginePowerPS:");
        StringBuilderFactory.appendValue(builder, realmGet$enginePowerPS() != null ? realmGet$enginePowerPS() : "null", "}", ",", "{fullName:");
        return StringBuilderFactory.appendAndBuild(builder.append(realmGet$fullName()).append("}").append(",").append("{id:").append(realmGet$id())
                .append("}").append(",").append("{rowId:").append(realmGet$rowId()), "}", "]");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (VehicleEngineModelRealmProxy.class == otherClass) {
                VehicleEngineModelRealmProxy other = (VehicleEngineModelRealmProxy) o;
                BaseRealm realm = this.proxyState.realm;
                BaseRealm otherRealm = other.proxyState.realm;
                String realmPath = realm.m.e;
                String otherRealmPath = otherRealm.m.e;
                if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) {
                    return false;
                }
                if (realm.Q() != otherRealm.Q()) {
                    return false;
                }
                if (!realm.o.getVersionID().equals(otherRealm.o.getVersionID())) {
                    return false;
                }
                String tableName = this.proxyState.row.r().k();
                String otherTableName = other.proxyState.row.r().k();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return this.proxyState.row.f0() == other.proxyState.row.f0();
            }
        }
        return false;
    }

    /**
     * Mixes the same m.e string, table name and object key that equals compares, so equal proxies
     * hash alike. The hash is ((h + 527) * 31 + t) * 31 + k. For example, with both strings null
     * and key 5, the result is (527 * 31 + 0) * 31 + 5 = 506452.
     */
    public int hashCode() {
        ProxyState<VehicleEngineModel> proxyState = this.proxyState;
        String realmPath = proxyState.realm.m.e;
        String tableName = proxyState.row.r().k();
        long objectKey = this.proxyState.row.f0();
        int tableNameHash = 0;
        int hashCode = (realmPath != null ? realmPath.hashCode() : 0) + 527;
        if (tableName != null) {
            tableNameHash = tableName.hashCode();
        }
        // XOR-ing the key with itself shifted right by 32 folds its upper half into the low 32
        // bits before the int cast. A key below 2^32 therefore contributes its own value.
        return (((hashCode * 31) + tableNameHash) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    /**
     * Holds the eight column keys for VehicleEngineModel, resolved by column name from the schema,
     * so the proxy can index rows without name lookups.
     */
    public static final class VehicleEngineModelColumnInfo extends ColumnInfo {
        public long brandIdColKey;
        public long brandNameColKey;
        public long engineCodeColKey;
        public long enginePowerKWColKey;
        public long enginePowerPSColKey;
        public long fullNameColKey;
        public long idColKey;
        public long rowIdColKey;

        public VehicleEngineModelColumnInfo(OsSchemaInfo osSchemaInfo) {
            // 8 is the column count, matching the eight keys resolved below and the eight columns
            // in the static schema.
            super(8, true);
            // Each key comes from the "VehicleEngineModel" object schema by its column name, so
            // the keys follow the actual table layout rather than field order.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("VehicleEngineModel");
            this.brandIdColKey = a("brandId", "brandId", objectSchemaInfo);
            this.brandNameColKey = a("brandName", "brandName", objectSchemaInfo);
            this.engineCodeColKey = a("engineCode", "engineCode", objectSchemaInfo);
            this.enginePowerKWColKey = a("enginePowerKW", "enginePowerKW", objectSchemaInfo);
            this.enginePowerPSColKey = a("enginePowerPS", "enginePowerPS", objectSchemaInfo);
            this.fullNameColKey = a("fullName", "fullName", objectSchemaInfo);
            this.idColKey = a("id", "id", objectSchemaInfo);
            this.rowIdColKey = a("rowId", "rowId", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            VehicleEngineModelColumnInfo source = (VehicleEngineModelColumnInfo) src;
            VehicleEngineModelColumnInfo target = (VehicleEngineModelColumnInfo) dst;
            target.brandIdColKey = source.brandIdColKey;
            target.brandNameColKey = source.brandNameColKey;
            target.engineCodeColKey = source.engineCodeColKey;
            target.enginePowerKWColKey = source.enginePowerKWColKey;
            target.enginePowerPSColKey = source.enginePowerPSColKey;
            target.fullNameColKey = source.fullNameColKey;
            target.idColKey = source.idColKey;
            target.rowIdColKey = source.rowIdColKey;
        }
    }
}
