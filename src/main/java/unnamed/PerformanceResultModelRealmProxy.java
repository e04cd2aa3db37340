/*
 * Realm proxy for PerformanceResultModel that reads and writes each property through a database
 * row instead of Java fields. The static block declares the ten-property table schema,
 * PerformanceResultModelColumnInfo resolves those names to column indexes, and b() attaches the
 * proxy to its realm, row and column info from the current object context. Every getter calls
 * realm.d() and then reads the row at a column index, and the three interval lists are wrapped
 * once and cached in fields. Setters take one of two paths: a normal write when the object is
 * live, or a default-value write while proxyState reports it under construction.
 */
package unnamed;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.Collections;
import java.util.Iterator;

import pl.zalroto.dynoroad.db.models.PerformanceResultIntervalModel;
import pl.zalroto.dynoroad.db.models.PerformanceResultModel;
import pl.zalroto.dynoroad.db.models.PerformanceResultSlopeModel;

/**
 * Column info, proxy state and cached lists are per instance; only schemaInfo is shared by every
 * proxy of this type.
 */
public class PerformanceResultModelRealmProxy extends PerformanceResultModel implements RealmObjectProxy, PerformanceResultModelInterface {
    /**
     * Built once in the static block and not reassigned afterwards.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    public PerformanceResultModelColumnInfo columnInfo;
    public ProxyState<PerformanceResultModel> proxyState;
    /**
     * Each of these three lists stays null until its getter first runs; the getter then stores the
     * wrapper here and returns that same instance on later calls.
     */
    public RealmList<PerformanceResultIntervalModel> distanceIntervalsList;
    public RealmList<PerformanceResultIntervalModel> speedIntervalsList;
    public RealmList<PerformanceResultIntervalModel> timeIntervalsList;

    /**
     * Maps each persisted property name to the column index used by every getter and setter;
     * indexes are looked up by name, so they follow the stored schema rather than the declaration
     * order here.
     */
    public static final class PerformanceResultModelColumnInfo extends ColumnInfo {
        public long carRemoteIdIndex;
        public long createdTimestampSIndex;
        public long distanceIntervalsMIndex;
        public long maxSpeedKmhIndex;
        public long remoteIdIndex;
        public long slopeIndex;
        public long speedIntervalsKmhIndex;
        public long timeIntervalsSIndex;
        public long totalDistanceMIndex;
        public long totalTimeSIndex;

        public PerformanceResultModelColumnInfo(OsSchemaInfo osSchemaInfo) {
            // 10 matches the ten addColumnDetails calls that follow.
            super(10, true);
            // The table is looked up by the same class name that the static schema block
            // registers.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("PerformanceResultModel");
            // Each call passes the property name twice and keeps the returned index for later row
            // access.
            this.carRemoteIdIndex = addColumnDetails("carRemoteId", "carRemoteId", objectSchemaInfo);
            this.createdTimestampSIndex = addColumnDetails("createdTimestampS", "createdTimestampS", objectSchemaInfo);
            this.distanceIntervalsMIndex = addColumnDetails("distanceIntervalsM", "distanceIntervalsM", objectSchemaInfo);
            this.maxSpeedKmhIndex = addColumnDetails("maxSpeedKmh", "maxSpeedKmh", objectSchemaInfo);
            this.remoteIdIndex = addColumnDetails("remoteId", "remoteId", objectSchemaInfo);
            this.slopeIndex = addColumnDetails("slope", "slope", objectSchemaInfo);
            this.speedIntervalsKmhIndex = addColumnDetails("speedIntervalsKmh", "speedIntervalsKmh", objectSchemaInfo);
            this.timeIntervalsSIndex = addColumnDetails("timeIntervalsS", "timeIntervalsS", objectSchemaInfo);
            this.totalDistanceMIndex = addColumnDetails("totalDistanceM", "totalDistanceM", objectSchemaInfo);
            this.totalTimeSIndex = addColumnDetails("totalTimeS", "totalTimeS", objectSchemaInfo);
        }

        /**
         * Copies every index from the first argument into the second, so both resolve the same
         * columns; both arguments must be PerformanceResultModelColumnInfo, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo columnInfoBase, ColumnInfo columnInfoBase2) {
            PerformanceResultModelColumnInfo performanceResultModelColumnInfo = (PerformanceResultModelColumnInfo) columnInfoBase;
            PerformanceResultModelColumnInfo performanceResultModelColumnInfo2 = (PerformanceResultModelColumnInfo) columnInfoBase2;
            performanceResultModelColumnInfo2.carRemoteIdIndex = performanceResultModelColumnInfo.carRemoteIdIndex;
            performanceResultModelColumnInfo2.createdTimestampSIndex = performanceResultModelColumnInfo.createdTimestampSIndex;
            performanceResultModelColumnInfo2.distanceIntervalsMIndex = performanceResultModelColumnInfo.distanceIntervalsMIndex;
            performanceResultModelColumnInfo2.maxSpeedKmhIndex = performanceResultModelColumnInfo.maxSpeedKmhIndex;
            performanceResultModelColumnInfo2.remoteIdIndex = performanceResultModelColumnInfo.remoteIdIndex;
            performanceResultModelColumnInfo2.slopeIndex = performanceResultModelColumnInfo.slopeIndex;
            performanceResultModelColumnInfo2.speedIntervalsKmhIndex = performanceResultModelColumnInfo.speedIntervalsKmhIndex;
            performanceResultModelColumnInfo2.timeIntervalsSIndex = performanceResultModelColumnInfo.timeIntervalsSIndex;
            performanceResultModelColumnInfo2.totalDistanceMIndex = performanceResultModelColumnInfo.totalDistanceMIndex;
            performanceResultModelColumnInfo2.totalTimeSIndex = performanceResultModelColumnInfo.totalTimeSIndex;
        }
    }

    static {
        // Builds the schema once per class load, with ten properties, each registered below by
        // name and field type.
        OsObjectSchemaInfo.b bVar = new OsObjectSchemaInfo.b("", "PerformanceResultModel", false, 10, 0);
        // Scalar columns go through b() with three flags, link columns through a() with the target
        // class name; maxSpeedKmh differs from the other integer columns only in its last flag,
        // and its getter is the one scalar getter that can return null.
        bVar.b("", "carRemoteId", RealmFieldType.INTEGER, false, false, true);
        bVar.b("", "createdTimestampS", RealmFieldType.INTEGER, false, false, true);
        // The three interval lists and the slope link refer to other model tables by class name.
        bVar.a("", "distanceIntervalsM", RealmFieldType.LIST, "PerformanceResultIntervalModel");
        bVar.b("", "maxSpeedKmh", RealmFieldType.INTEGER, false, false, false);
        bVar.b("", "remoteId", RealmFieldType.INTEGER, false, false, true);
        bVar.a("", "slope", RealmFieldType.OBJECT, "PerformanceResultSlopeModel");
        bVar.a("", "speedIntervalsKmh", RealmFieldType.LIST, "PerformanceResultIntervalModel");
        bVar.a("", "timeIntervalsS", RealmFieldType.LIST, "PerformanceResultIntervalModel");
        bVar.b("", "totalDistanceM", RealmFieldType.FLOAT, false, false, true);
        bVar.b("", "totalTimeS", RealmFieldType.FLOAT, false, false, true);
        schemaInfo = bVar.d();
    }

    public PerformanceResultModelRealmProxy() {
        this.proxyState.c();
    }

    /**
     * Attaches this proxy to its realm and row; the null check makes later calls no-ops, so the
     * state set by the first call is kept.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        // Column info, realm, row, default-value flag and excluded field names all come from this
        // context, so it must describe this object when b() runs.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (PerformanceResultModelColumnInfo) objectContext.columnInfo;
        ProxyState<PerformanceResultModel> proxyState = (ProxyState) new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludedFields;
    }

    /**
     * Combines realm path, table name and row key in the 17/31 pattern (527 is 17*31), with nulls
     * counted as 0. With both strings null and key 5: 527*31 = 16337, times 31 = 506447, plus 5
     * gives 506452. Proxies over the same row in the same realm file therefore hash alike.
     */
    @Override
    public int hashCode() {
        ProxyState<PerformanceResultModel> proxyState = this.proxyState;
        String realmPath = proxyState.realm.m.e;
        String tableName = proxyState.row.r().k();
        long rowKey = this.proxyState.row.f0();
        // The long key is folded to an int by XOR of its high and low 32 bits, as Long.hashCode
        // does.
        return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (rowKey >>> 32 ^ rowKey);
    }

    @Override
    public int realmGet$carRemoteId() {
        this.proxyState.realm.d();
        // Narrowed with a plain int cast, so a stored value outside the int range keeps only its
        // low 32 bits.
        return (int) this.proxyState.row.L(this.columnInfo.carRemoteIdIndex);
    }

    @Override
    public long realmGet$createdTimestampS() {
        this.proxyState.realm.d();
        return this.proxyState.row.L(this.columnInfo.createdTimestampSIndex);
    }

    @Override
    public RealmList<PerformanceResultIntervalModel> realmGet$distanceIntervalsM() {
        this.proxyState.realm.d();
        // The first call wraps the row's list column in a RealmList tied to this realm; later
        // calls return the cached wrapper without going back to the row.
        RealmList<PerformanceResultIntervalModel> realmList = this.distanceIntervalsList;
        if (realmList != null) {
            return realmList;
        }
        Class<PerformanceResultIntervalModel> cls = PerformanceResultIntervalModel.class;
        OsList osList = this.proxyState.row.O(this.columnInfo.distanceIntervalsMIndex);
        RealmList<PerformanceResultIntervalModel> realmList2 = new RealmList<>(cls, osList, this.proxyState.realm);
        this.distanceIntervalsList = realmList2;
        return realmList2;
    }

    @Override
    public Integer realmGet$maxSpeedKmh() {
        this.proxyState.realm.d();
        // This branch returns null; otherwise the stored value is narrowed to int and boxed.
        if (this.proxyState.row.U(this.columnInfo.maxSpeedKmhIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.L(this.columnInfo.maxSpeedKmhIndex));
    }

    @Override
    public int realmGet$remoteId() {
        this.proxyState.realm.d();
        return (int) this.proxyState.row.L(this.columnInfo.remoteIdIndex);
    }

    @Override
    public PerformanceResultSlopeModel realmGet$slope() {
        this.proxyState.realm.d();
        // A true result from row.s() for the slope column yields null; otherwise the linked row
        // from row.H() is resolved through realm.s() as a PerformanceResultSlopeModel, with false
        // and an empty list as the remaining arguments.
        if (this.proxyState.row.s(this.columnInfo.slopeIndex)) {
            return null;
        }
        ProxyState<PerformanceResultModel> proxyState = this.proxyState;
        return proxyState.realm.s(PerformanceResultSlopeModel.class, proxyState.row.H(this.columnInfo.slopeIndex), false, Collections.emptyList());
    }

    @Override
    public RealmList<PerformanceResultIntervalModel> realmGet$speedIntervalsKmh() {
        this.proxyState.realm.d();
        RealmList<PerformanceResultIntervalModel> realmList = this.speedIntervalsList;
        if (realmList != null) {
            return realmList;
        }
        Class<PerformanceResultIntervalModel> cls = PerformanceResultIntervalModel.class;
        OsList osList = this.proxyState.row.O(this.columnInfo.speedIntervalsKmhIndex);
        RealmList<PerformanceResultIntervalModel> realmList2 = new RealmList<>(cls, osList, this.proxyState.realm);
        this.speedIntervalsList = realmList2;
        return realmList2;
    }

    @Override
    public RealmList<PerformanceResultIntervalModel> realmGet$timeIntervalsS() {
        this.proxyState.realm.d();
        RealmList<PerformanceResultIntervalModel> realmList = this.timeIntervalsList;
        if (realmList != null) {
            return realmList;
        }
        Class<PerformanceResultIntervalModel> cls = PerformanceResultIntervalModel.class;
        OsList osList = this.proxyState.row.O(this.columnInfo.timeIntervalsSIndex);
        RealmList<PerformanceResultIntervalModel> realmList2 = new RealmList<>(cls, osList, this.proxyState.realm);
        this.timeIntervalsList = realmList2;
        return realmList2;
    }

    @Override
    public float realmGet$totalDistanceM() {
        this.proxyState.realm.d();
        // Both float columns are read with row.I() and returned unchanged.
        return this.proxyState.row.I(this.columnInfo.totalDistanceMIndex);
    }

    @Override
    public float realmGet$totalTimeS() {
        this.proxyState.realm.d();
        return this.proxyState.row.I(this.columnInfo.totalTimeSIndex);
    }

    /**
     * Outside construction the value is written through row.P() after realm.d(). During
     * construction it is written through the table only when acceptDefaultValue is set, and
     * otherwise ignored. The same two-path rule holds for every scalar setter below.
     */
    @Override
    public void realmSet$carRemoteId(int i) {
        ProxyState<PerformanceResultModel> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.d();
            this.proxyState.row.P(this.columnInfo.carRemoteIdIndex, i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            // The default-value path addresses the cell by column index and the row's f0() value,
            // passing true as the final flag.
            row.r().u(this.columnInfo.carRemoteIdIndex, row.f0(), i, true);
        }
    }

    @Override
    public void realmSet$createdTimestampS(long j) {
        ProxyState<PerformanceResultModel> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.d();
            this.proxyState.row.P(this.columnInfo.createdTimestampSIndex, j);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.r().u(this.columnInfo.createdTimestampSIndex, row.f0(), j, true);
        }
    }

    /**
     * Replaces the contents of the distanceIntervalsM list column. During construction it does
     * nothing unless acceptDefaultValue is set and the field is not named in excludeFields.
     */
    @Override
    public void realmSet$distanceIntervalsM(RealmList<PerformanceResultIntervalModel> realmList) {
        int i = 0;
        ProxyState<PerformanceResultModel> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("distanceIntervalsM")) {
                return;
            }
            // Rebuilds the list so that each non-null element that is not yet managed is passed
            // through realm.e0(), while null and already-managed elements are copied across as
            // they are. The step is skipped when realmList.q() is true.
            if (realmList != null && !realmList.q()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList<PerformanceResultIntervalModel> realmList2 = new RealmList<>();
                Iterator<PerformanceResultIntervalModel> it = realmList.iterator();
                while (it.hasNext()) {
                    PerformanceResultIntervalModel next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        realmList2.add(next);
                    } else {
                        realmList2.add(realm.e0(next));
                    }
                }
                realmList = realmList2;
            }
        }
        this.proxyState.realm.d();
        OsList osList = this.proxyState.row.O(this.columnInfo.distanceIntervalsMIndex);
        // When the new list has as many elements as the stored one, each slot is overwritten in
        // place; for example, 3 new items over 3 stored ones give three osList.b() calls and no
        // removal.
        if (realmList != null && realmList.size() == osList.c()) {
            int size = realmList.size();
            while (i < size) {
                PerformanceResultIntervalModel realmModel = realmList.get(i);
                this.proxyState.a(realmModel);
                // Each element must implement RealmObjectProxy; anything else fails here with
                // ClassCastException.
                osList.b(i, ((RealmObjectProxy) realmModel).a().row.f0());
                i++;
            }
            return;
        }
        // A size mismatch, such as 3 new items over 2 stored ones, clears the list and then
        // appends every element; a null argument stops right after the clear, leaving the list
        // empty.
        OsList.nativeRemoveAll(osList.j);
        if (realmList == null) {
            return;
        }
        int size2 = realmList.size();
        while (i < size2) {
            PerformanceResultIntervalModel realmModel2 = realmList.get(i);
            this.proxyState.a(realmModel2);
            OsList.nativeAddRow(osList.j, ((RealmObjectProxy) realmModel2).a().row.f0());
            i++;
        }
    }

    @Override
    public void realmSet$maxSpeedKmh(Integer num) {
        ProxyState<PerformanceResultModel> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.d();
            // A null Integer clears the cell through row.u(); any other value is stored as its
            // int.
            if (num == null) {
                this.proxyState.row.u(this.columnInfo.maxSpeedKmhIndex);
                return;
            } else {
                this.proxyState.row.P(this.columnInfo.maxSpeedKmhIndex, num.intValue());
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (num == null) {
                // During construction a null goes through the table's v() instead, still flagged
                // as a default value.
                row.r().v(this.columnInfo.maxSpeedKmhIndex, row.f0(), true);
            } else {
                row.r().u(this.columnInfo.maxSpeedKmhIndex, row.f0(), num.intValue(), true);
            }
        }
    }

    @Override
    public void realmSet$remoteId(int i) {
        ProxyState<PerformanceResultModel> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.d();
            this.proxyState.row.P(this.columnInfo.remoteIdIndex, i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.r().u(this.columnInfo.remoteIdIndex, row.f0(), i, true);
        }
    }

    @Override
    public void realmSet$slope(PerformanceResultSlopeModel performanceResultSlopeModel) {
        ProxyState<PerformanceResultModel> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.realm;
        // The cast runs before any branch, so proxyState.realm must be a Realm even when the call
        // ends up ignored.
        Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue && !proxyState.excludeFields.contains("slope")) {
                PerformanceResultSlopeModel performanceResultSlopeModel2 = performanceResultSlopeModel;
                if (performanceResultSlopeModel != null && !RealmObject.isManaged(performanceResultSlopeModel)) {
                    performanceResultSlopeModel2 = (PerformanceResultSlopeModel) realm.e0(performanceResultSlopeModel);
                }
                ProxyState<PerformanceResultModel> proxyState2 = this.proxyState;
                Row row = proxyState2.row;
                if (performanceResultSlopeModel2 == null) {
                    // A null value clears the link through row.e0() and returns.
                    row.e0(this.columnInfo.slopeIndex);
                    return;
                }
                proxyState2.a(performanceResultSlopeModel2);
                row.r().t(this.columnInfo.slopeIndex, row.f0(), ((RealmObjectProxy) performanceResultSlopeModel2).a().row.f0(), true);
                return;
            }
            return;
        }
        baseRealm.d();
        if (performanceResultSlopeModel == null) {
            this.proxyState.row.e0(this.columnInfo.slopeIndex);
            return;
        }
        this.proxyState.a(performanceResultSlopeModel);
        // The target is passed to proxyState.a(), and its row's f0() value is stored in the slope
        // column through row.N().
        this.proxyState.row.N(this.columnInfo.slopeIndex, ((RealmObjectProxy) performanceResultSlopeModel).a().row.f0());
    }

    /**
     * Same algorithm as realmSet$distanceIntervalsM, applied to the speedIntervalsKmh column and
     * its exclusion name.
     */
    @Override
    public void realmSet$speedIntervalsKmh(RealmList<PerformanceResultIntervalModel> realmList) {
        int i = 0;
        ProxyState<PerformanceResultModel> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("speedIntervalsKmh")) {
                return;
            }
            if (realmList != null && !realmList.q()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList<PerformanceResultIntervalModel> realmList2 = new RealmList<>();
                Iterator<PerformanceResultIntervalModel> it = realmList.iterator();
                while (it.hasNext()) {
                    PerformanceResultIntervalModel next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        realmList2.add(next);
                    } else {
                        realmList2.add(realm.e0(next));
                    }
                }
                realmList = realmList2;
            }
        }
        this.proxyState.realm.d();
        OsList osList = this.proxyState.row.O(this.columnInfo.speedIntervalsKmhIndex);
        if (realmList != null && realmList.size() == osList.c()) {
            int size = realmList.size();
            while (i < size) {
                PerformanceResultIntervalModel realmModel = realmList.get(i);
                this.proxyState.a(realmModel);
                osList.b(i, ((RealmObjectProxy) realmModel).a().row.f0());
                i++;
            }
            return;
        }
        OsList.nativeRemoveAll(osList.j);
        if (realmList == null) {
            return;
        }
        int size2 = realmList.size();
        while (i < size2) {
            PerformanceResultIntervalModel realmModel2 = realmList.get(i);
            this.proxyState.a(realmModel2);
            OsList.nativeAddRow(osList.j, ((RealmObjectProxy) realmModel2).a().row.f0());
            i++;
        }
    }

    /**
     * Same algorithm as realmSet$distanceIntervalsM, applied to the timeIntervalsS column and its
     * exclusion name.
     */
    @Override
    public void realmSet$timeIntervalsS(RealmList<PerformanceResultIntervalModel> realmList) {
        int i = 0;
        ProxyState<PerformanceResultModel> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("timeIntervalsS")) {
                return;
            }
            if (realmList != null && !realmList.q()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList<PerformanceResultIntervalModel> realmList2 = new RealmList<>();
                Iterator<PerformanceResultIntervalModel> it = realmList.iterator();
                while (it.hasNext()) {
                    PerformanceResultIntervalModel next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        realmList2.add(next);
                    } else {
                        realmList2.add(realm.e0(next));
                    }
                }
                realmList = realmList2;
            }
        }
        this.proxyState.realm.d();
        OsList osList = this.proxyState.row.O(this.columnInfo.timeIntervalsSIndex);
        if (realmList != null && realmList.size() == osList.c()) {
            int size = realmList.size();
            while (i < size) {
                PerformanceResultIntervalModel realmModel = realmList.get(i);
                this.proxyState.a(realmModel);
                osList.b(i, ((RealmObjectProxy) realmModel).a().row.f0());
                i++;
            }
            return;
        }
        OsList.nativeRemoveAll(osList.j);
        if (realmList == null) {
            return;
        }
        int size2 = realmList.size();
        while (i < size2) {
            PerformanceResultIntervalModel realmModel2 = realmList.get(i);
            this.proxyState.a(realmModel2);
            OsList.nativeAddRow(osList.j, ((RealmObjectProxy) realmModel2).a().row.f0());
            i++;
        }
    }

    /**
     * The float setters follow the scalar two-path rule, using row.n() for live writes and the
     * table's s() for default-value writes.
     */
    @Override
    public void realmSet$totalDistanceM(float f2) {
        ProxyState<PerformanceResultModel> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.d();
            this.proxyState.row.n(this.columnInfo.totalDistanceMIndex, f2);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.r().s(this.columnInfo.totalDistanceMIndex, row.f0(), f2, true);
        }
    }

    @Override
    public void realmSet$totalTimeS(float f2) {
        ProxyState<PerformanceResultModel> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.d();
            this.proxyState.row.n(this.columnInfo.totalTimeSIndex, f2);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.r().s(this.columnInfo.totalTimeSIndex, row.f0(), f2, true);
        }
    }

    /**
     * Exposes the proxy state; the list and link setters call this on each target to reach its
     * row.
     */
    @Override
    public ProxyState<?> a() {
        return this.proxyState;
    }

    /**
     * An invalid object prints as "Invalid object" without reading any column. Otherwise each
     * property appears as {name:value}, separated by commas; lists show only their size, as in
     * RealmList<PerformanceResultIntervalModel>[3], and slope shows only its class name or null,
     * never its fields.
     */
    @Override
    public String toString() {
        if (RealmObject.isValid(this)) {
            StringBuilder builder = StringBuilderFactory.start("PerformanceResultModel = proxy[", "{carRemoteId:");
            builder.append(realmGet$carRemoteId());
            builder.append("}");
            builder.append(",");
            builder.append("{createdTimestampS:");
            builder.append(realmGet$createdTimestampS());
            StringBuilderFactory.appendAll(builder, "}", ",", "{distanceIntervalsM:", "RealmList<PerformanceResultIntervalModel>[");
            builder.append(realmGet$distanceIntervalsM().size());
            builder.append("]");
            builder.append("}");
            builder.append(",");
            builder.append("{maxSpeedKmh:");
            // maxSpeedKmh is read twice here, once for the null test and once for the value.
            StringBuilderFactory.appendValue(builder, realmGet$maxSpeedKmh() != null ? realmGet$maxSpeedKmh() : "null", "}", ",", "{remoteId:");
            builder.append(realmGet$remoteId());
            builder.append("}");
            builder.append(",");
            builder.append("{slope:");
            StringBuilderFactory.appendAll(builder, realmGet$slope() != null ? "PerformanceResultSlopeModel" : "null", "}", ",", "{speedIntervalsKmh:");
            builder.append("RealmList<PerformanceResultIntervalModel>[");
            builder.append(realmGet$speedIntervalsKmh().size());
            builder.append("]");
            builder.append("}");
            builder.append(",");
            builder.append("{timeIntervalsS:");
            builder.append("RealmList<PerformanceResultIntervalModel>[");
            builder.append(realmGet$timeIntervalsS().size());
            StringBuilderFactory.appendAll(builder, "]", "}", ",", "{totalDistanceM:");
            return StringBuilderFactory.finish(builder.append(realmGet$totalDistanceM()).append("}").append(",").append("{totalTimeS:")
                    .append(realmGet$totalTimeS()), "}", "]");
        }
        return "Invalid object";
    }
}
