/*
 * Maps the PendingMeasurementResultModel entity onto a Realm table, so each realmGet$/realmSet$
 * override reads or writes one of 24 columns of a bound row instead of a Java field. The nested
 * ColumnInfo class holds the column index for each property, and the static block describes the
 * table layout this proxy expects. The static insert, insertOrUpdate and copyOrUpdate methods
 * write an object's values into a Realm, using the String id column to find an existing row;
 * copyOrUpdate passes work to copy for a new row or to update for an existing one. Before a proxy
 * is constructed, its binding is placed in the shared context read from BaseRealm.j, and the
 * context is cleared afterwards. toString, equals and hashCode read the bound row and its realm,
 * not plain Java fields.
 */
package unnamed;

import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.RealmList;
import io.realm.RealmSchema;
import io.realm.internal.Row;
import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel;

/**
 * Proxy subclass of PendingMeasurementResultModel. Every realmGet$/realmSet$ method reads or
 * writes the row held in proxyState.row, using the column indices in columnInfo. Both fields are set
 * by b().
 */
public class PendingMeasurementResultModelRealmProxy extends PendingMeasurementResultModel
        implements RealmObjectProxy, MeasurementRealmInterface {

    /**
     * Holds one long column index per persisted property, 24 in all. Every getter, setter and
     * static writer addresses cells through these fields, so a wrong value here makes it read or
     * write a different column without any error.
     */
    public static final class PendingMeasurementResultModelColumnInfo extends ColumnInfo {
        /**
         * This field and the 23 after it are assigned only by the constructor below and by b(src,
         * dst); no other code in this file writes them.
         */
        public long bufferSizeBIndex;
        public long carMassKgIndex;
        public long chartDataIndex;
        public long chartDataCrcIndex;
        public long engineRpmAtMaxOutputPowerIndex;
        public long engineRpmAtMaxOutputTorqueIndex;
        public long engineRpmAtWheelMaxOutputPowerIndex;
        public long engineRpmAtWheelMaxOutputTorqueIndex;
        public long gearNoIndex;
        public long gearRatioIndex;
        public long idIndex;
        public long maxOutputPowerHpIndex;
        public long maxOutputTorqueNmIndex;
        public long maxSpeedKmhIndex;
        public long pressureHPaIndex;
        public long rawDataChunksIndex;
        public long rawDataChunksCrcIndex;
        public long rawDataCrcIndex;
        public long temperatureCIndex;
        public long wheelAspectRatioIndex;
        public long wheelMaxOutputPowerHpIndex;
        public long wheelMaxOutputTorqueNmIndex;
        public long wheelRimDiameterInchesIndex;
        public long wheelWidthMmIndex;

        /**
         * Each index comes from a(...), called with the property name twice and the object schema
         * looked up under the table name "PendingMeasurementResultModel". That is the same name
         * the static schema builder and the insert paths use.
         */
        public PendingMeasurementResultModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 24 here equals the number of index fields assigned below and the column count
            // given to the schema builder in the static block. A new column has to be added in all
            // three places, and in copy, update, insert and insertOrUpdate as well.
            super(24, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PendingMeasurementResultModel");
            this.bufferSizeBIndex = a("bufferSizeB", "bufferSizeB", objectSchemaInfo);
            this.carMassKgIndex = a("carMassKg", "carMassKg", objectSchemaInfo);
            this.chartDataIndex = a("chartData", "chartData", objectSchemaInfo);
            this.chartDataCrcIndex = a("chartDataCrc", "chartDataCrc", objectSchemaInfo);
            this.engineRpmAtMaxOutputPowerIndex = a("engineRpmAtMaxOutputPower", "engineRpmAtMaxOutputPower", objectSchemaInfo);
            this.engineRpmAtMaxOutputTorqueIndex = a("engineRpmAtMaxOutputTorque", "engineRpmAtMaxOutputTorque", objectSchemaInfo);
            this.engineRpmAtWheelMaxOutputPowerIndex = a("engineRpmAtWheelMaxOutputPower", "engineRpmAtWheelMaxOutputPower", objectSchemaInfo);
            this.engineRpmAtWheelMaxOutputTorqueIndex = a("engineRpmAtWheelMaxOutputTorque", "engineRpmAtWheelMaxOutputTorque", objectSchemaInfo);
            this.gearNoIndex = a("gearNo", "gearNo", objectSchemaInfo);
            this.gearRatioIndex = a("gearRatio", "gearRatio", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.maxOutputPowerHpIndex = a("maxOutputPowerHp", "maxOutputPowerHp", objectSchemaInfo);
            this.maxOutputTorqueNmIndex = a("maxOutputTorqueNm", "maxOutputTorqueNm", objectSchemaInfo);
            this.maxSpeedKmhIndex = a("maxSpeedKmh", "maxSpeedKmh", objectSchemaInfo);
            this.pressureHPaIndex = a("pressureHPa", "pressureHPa", objectSchemaInfo);
            this.rawDataChunksIndex = a("rawDataChunks", "rawDataChunks", objectSchemaInfo);
            this.rawDataChunksCrcIndex = a("rawDataChunksCrc", "rawDataChunksCrc", objectSchemaInfo);
            this.rawDataCrcIndex = a("rawDataCrc", "rawDataCrc", objectSchemaInfo);
            this.temperatureCIndex = a("temperatureC", "temperatureC", objectSchemaInfo);
            this.wheelAspectRatioIndex = a("wheelAspectRatio", "wheelAspectRatio", objectSchemaInfo);
            this.wheelMaxOutputPowerHpIndex = a("wheelMaxOutputPowerHp", "wheelMaxOutputPowerHp", objectSchemaInfo);
            this.wheelMaxOutputTorqueNmIndex = a("wheelMaxOutputTorqueNm", "wheelMaxOutputTorqueNm", objectSchemaInfo);
            this.wheelRimDiameterInchesIndex = a("wheelRimDiameterInches", "wheelRimDiameterInches", objectSchemaInfo);
            this.wheelWidthMmIndex = a("wheelWidthMm", "wheelWidthMm", objectSchemaInfo);
        }

        /**
         * Copies all 24 indices from src into dst, field by field. Nothing is recomputed and src
         * is not changed, so afterwards dst addresses exactly the same columns as src.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts run before any field is copied, so passing a ColumnInfo of another model
            // throws ClassCastException and leaves dst unchanged.
            final PendingMeasurementResultModelColumnInfo src = (PendingMeasurementResultModelColumnInfo) rawSrc;
            final PendingMeasurementResultModelColumnInfo dst = (PendingMeasurementResultModelColumnInfo) rawDst;
            dst.bufferSizeBIndex = src.bufferSizeBIndex;
            dst.carMassKgIndex = src.carMassKgIndex;
            dst.chartDataIndex = src.chartDataIndex;
            dst.chartDataCrcIndex = src.chartDataCrcIndex;
            dst.engineRpmAtMaxOutputPowerIndex = src.engineRpmAtMaxOutputPowerIndex;
            dst.engineRpmAtMaxOutputTorqueIndex = src.engineRpmAtMaxOutputTorqueIndex;
            dst.engineRpmAtWheelMaxOutputPowerIndex = src.engineRpmAtWheelMaxOutputPowerIndex;
            dst.engineRpmAtWheelMaxOutputTorqueIndex = src.engineRpmAtWheelMaxOutputTorqueIndex;
            dst.gearNoIndex = src.gearNoIndex;
            dst.gearRatioIndex = src.gearRatioIndex;
            dst.idIndex = src.idIndex;
            dst.maxOutputPowerHpIndex = src.maxOutputPowerHpIndex;
            dst.maxOutputTorqueNmIndex = src.maxOutputTorqueNmIndex;
            dst.maxSpeedKmhIndex = src.maxSpeedKmhIndex;
            dst.pressureHPaIndex = src.pressureHPaIndex;
            dst.rawDataChunksIndex = src.rawDataChunksIndex;
            dst.rawDataChunksCrcIndex = src.rawDataChunksCrcIndex;
            dst.rawDataCrcIndex = src.rawDataCrcIndex;
            dst.temperatureCIndex = src.temperatureCIndex;
            dst.wheelAspectRatioIndex = src.wheelAspectRatioIndex;
            dst.wheelMaxOutputPowerHpIndex = src.wheelMaxOutputPowerHpIndex;
            dst.wheelMaxOutputTorqueNmIndex = src.wheelMaxOutputTorqueNmIndex;
            dst.wheelRimDiameterInchesIndex = src.wheelRimDiameterInchesIndex;
            dst.wheelWidthMmIndex = src.wheelWidthMmIndex;
        }
    }

    /**
     * Built once in the static block from the 24 column descriptions and never reassigned. Its
     * column names and types must agree with the accessors below: INTEGER columns are read through
     * int getters, FLOAT through float getters, STRING through String getters and STRING_LIST
     * through RealmList getters.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Assigned by b() from the context, not by the constructor. Every accessor dereferences it, so
     * it must be set before any realmGet$ or realmSet$ call.
     */
    public PendingMeasurementResultModelColumnInfo columnInfo;
    /**
     * a() returns this object. insert, insertOrUpdate and copyOrUpdate read it on the argument
     * proxy to compare Realms and to take its row index.
     */
    public ProxyState<PendingMeasurementResultModel> proxyState;
    /**
     * Starts null for every proxy and is filled on the first realmGet$rawDataChunks call. No
     * setter in this class resets it, so it keeps pointing at the same list column after
     * realmSet$rawDataChunks rewrites that column's contents.
     */
    public RealmList<String> rawDataChunksList;
    /**
     * Separate lazy cache for the rawDataChunksCrc column. It is filled and reused independently
     * of rawDataChunksList.
     */
    public RealmList<String> rawDataChunksCrcList;

    // Schema of the PendingMeasurementResultModel table as this proxy expects it.
    static {
        // The 24 matches the column descriptions added below: 22 through b and 2 through c.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("", "PendingMeasurementResultModel", false, 24, 0);
        // Every scalar column uses the flags false, false, true, except id. The types are INTEGER
        // for the ten int properties, FLOAT for the eight float properties and STRING for the four
        // String properties.
        builder.b("", "bufferSizeB", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "carMassKg", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "chartData", RealmFieldType.STRING, false, false, true);
        builder.b("", "chartDataCrc", RealmFieldType.STRING, false, false, true);
        builder.b("", "engineRpmAtMaxOutputPower", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "engineRpmAtMaxOutputTorque", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "engineRpmAtWheelMaxOutputPower", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "engineRpmAtWheelMaxOutputTorque", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "gearNo", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "gearRatio", RealmFieldType.FLOAT, false, false, true);
        // id is the only column whose fourth argument is true. It is also the column that insert,
        // insertOrUpdate and copyOrUpdate search with nativeFindFirstString to find an existing
        // row.
        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        builder.b("", "maxOutputPowerHp", RealmFieldType.FLOAT, false, false, true);
        builder.b("", "maxOutputTorqueNm", RealmFieldType.FLOAT, false, false, true);
        builder.b("", "maxSpeedKmh", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "pressureHPa", RealmFieldType.FLOAT, false, false, true);
        // The two list columns are added through c with the STRING_LIST type and a single flag.
        // Their contents are written element by element through OsList in the setters and static
        // writers, not with single-cell writes.
        builder.c("", "rawDataChunks", RealmFieldType.STRING_LIST, false);
        builder.c("", "rawDataChunksCrc", RealmFieldType.STRING_LIST, false);
        builder.b("", "rawDataCrc", RealmFieldType.STRING, false, false, true);
        builder.b("", "temperatureC", RealmFieldType.FLOAT, false, false, true);
        builder.b("", "wheelAspectRatio", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "wheelMaxOutputPowerHp", RealmFieldType.FLOAT, false, false, true);
        builder.b("", "wheelMaxOutputTorqueNm", RealmFieldType.FLOAT, false, false, true);
        builder.b("", "wheelRimDiameterInches", RealmFieldType.FLOAT, false, false, true);
        builder.b("", "wheelWidthMm", RealmFieldType.INTEGER, false, false, true);
        // The description is stored in the final field only after all 24 columns have been added
        // to the builder.
        expectedObjectSchemaInfo = builder.d();
    }

    /**
     * Public and with no arguments, so copy and copyOrUpdate can create it right after filling the
     * shared context.
     */
    public PendingMeasurementResultModelRealmProxy() {
        // This dereferences proxyState, which only b() assigns. b() must therefore have run before
        // this body executes; otherwise this line throws NullPointerException.
        proxyState.c();
    }

    /**
     * Binds the proxy on first call; later calls return early, so the first binding is kept. All
     * values come from the context returned by BaseRealm.j.get(). copyOrUpdate and copy fill that
     * context just before constructing a proxy, so it must be populated before this runs.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        // The cast assumes BaseRealm.j.get() holds a RealmObjectContext. copy and copyOrUpdate
        // read that same object and set its fields just before calling the constructor.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        // Casting ties the proxy to this model's ColumnInfo. A context still holding another
        // model's column info would throw ClassCastException here.
        this.columnInfo = (PendingMeasurementResultModelColumnInfo) context.columnInfo;
        // The four values below are copied from the context by reference. Reassigning the
        // context's fields later, as copy and copyOrUpdate do through clear(), does not change
        // what this proxy holds.
        this.proxyState = new ProxyState<PendingMeasurementResultModel>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$bufferSizeB() {
        // Every getter calls proxyState.realm.d() before reading the row.
        proxyState.realm.d();
        // insert and insertOrUpdate store this column with nativeSetLong, and the (int) cast
        // narrows the value read back. A stored value outside int range would keep only its low 32
        // bits; for example, 4294967301 (2^32 + 5) would read as 5.
        return (int) proxyState.row.L(columnInfo.bufferSizeBIndex);
    }

    @Override
    public void realmSet$bufferSizeB(int value) {
        // This is the write pattern shared by every scalar setter. When proxyState.underConstruction is set, the
        // value is written only if proxyState.acceptDefaultValue is also set, through the row's table at row.f0().
        // Otherwise the call returns having written nothing. When proxyState.underConstruction is clear,
        // proxyState.realm.d() runs first and then the row is written directly.
        if (proxyState.underConstruction) {
            // copy and copyOrUpdate bind every proxy with acceptDefaultValue false. On those
            // paths, any write made while underConstruction is set is dropped by this return.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.r().u(columnInfo.bufferSizeBIndex, row.f0(), value, true);
        } else {
            proxyState.realm.d();
            proxyState.row.P(columnInfo.bufferSizeBIndex, value);
        }
    }

    /**
     * Same read path as bufferSizeB, using carMassKgIndex. Every static writer here sets this
     * column whatever its value, unlike the String columns, which insert skips when the source is
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$carMassKg() {
        proxyState.realm.d();
        return (int) proxyState.row.L(columnInfo.carMassKgIndex);
    }

    /**
     * No range or sign check is made, so a zero or negative mass is stored as given in either
     * branch.
     */
    @Override
    public void realmSet$carMassKg(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.r().u(columnInfo.carMassKgIndex, row.f0(), value, true);
        } else {
            proxyState.realm.d();
            proxyState.row.P(columnInfo.carMassKgIndex, value);
        }
    }

    /**
     * Returns the row's String unchanged. The setters reject null for this column, insert skips
     * the write when the source is null, and insertOrUpdate calls nativeSetNull instead.
     */
    @Override
    public String realmGet$chartData() {
        proxyState.realm.d();
        return proxyState.row.M(columnInfo.chartDataIndex);
    }

    @Override
    public void realmSet$chartData(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // In this branch the null check runs only after the proxyState.acceptDefaultValue test, so when
            // proxyState.underConstruction is set and proxyState.acceptDefaultValue is not, a null is silently ignored instead of
            // rejected. A null that reaches this check throws before anything is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'chartData' to null.");
            }
            row.r().w(columnInfo.chartDataIndex, row.f0(), value, true);
        } else {
            proxyState.realm.d();
            // In this branch the null check comes after proxyState.realm.d(), so d() still runs
            // for a null value before the exception is thrown.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'chartData' to null.");
            }
            proxyState.row.j(columnInfo.chartDataIndex, value);
        }
    }

    /**
     * Stored separately from chartData. No code in this file compares the two columns or keeps
     * them in step.
     */
    @Override
    public String realmGet$chartDataCrc() {
        proxyState.realm.d();
        return proxyState.row.M(columnInfo.chartDataCrcIndex);
    }

    /**
     * Uses the same null handling as realmSet$chartData, with its own message. Neither branch
     * writes anything when value is null.
     */
    @Override
    public void realmSet$chartDataCrc(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'chartDataCrc' to null.");
            }
            row.r().w(columnInfo.chartDataCrcIndex, row.f0(), value, true);
        } else {
            proxyState.realm.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'chartDataCrc' to null.");
            }
            proxyState.row.j(columnInfo.chartDataCrcIndex, value);
        }
    }

    /**
     * One of four engine RPM columns with identical int read paths. Only the index differs, so
     * swapping two of these ColumnInfo fields would silently swap the values instead of failing.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$engineRpmAtMaxOutputPower() {
        proxyState.realm.d();
        return (int) proxyState.row.L(columnInfo.engineRpmAtMaxOutputPowerIndex);
    }

    /**
     * The value is written as given, with no check on range or sign, in both the construction
     * branch and the direct branch.
     */
    @Override
    public void realmSet$engineRpmAtMaxOutputPower(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.r().u(columnInfo.engineRpmAtMaxOutputPowerIndex, row.f0(), value, true);
        } else {
            proxyState.realm.d();
            proxyState.row.P(columnInfo.engineRpmAtMaxOutputPowerIndex, value);
        }
    }

    /**
     * Same read as realmGet$engineRpmAtMaxOutputPower, but from the torque column index.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$engineRpmAtMaxOutputTorque() {
        proxyState.realm.d();
        return (int) proxyState.row.L(columnInfo.engineRpmAtMaxOutputTorqueIndex);
    }

    /**
     * Apart from its index, this follows the bufferSizeB setter line for line, including the
     * silent return while under construction without acceptDefaultValue.
     */
    @Override
    public void realmSet$engineRpmAtMaxOutputTorque(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.r().u(columnInfo.engineRpmAtMaxOutputTorqueIndex, row.f0(), value, true);
        } else {
            proxyState.realm.d();
            proxyState.row.P(columnInfo.engineRpmAtMaxOutputTorqueIndex, value);
        }
    }

    /**
     * Reads the RPM recorded for maximum power at the wheel; it differs from
     * realmGet$engineRpmAtMaxOutputPower only in the column index used.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$engineRpmAtWheelMaxOutputPower() {
        proxyState.realm.d();
        return (int) proxyState.row.L(columnInfo.engineRpmAtWheelMaxOutputPowerIndex);
    }

    /**
     * Writes only engineRpmAtWheelMaxOutputPowerIndex; the other three RPM columns are left as
     * they are.
     */
    @Override
    public void realmSet$engineRpmAtWheelMaxOutputPower(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.r().u(columnInfo.engineRpmAtWheelMaxOutputPowerIndex, row.f0(), value, true);
        } else {
            proxyState.realm.d();
            proxyState.row.P(columnInfo.engineRpmAtWheelMaxOutputPowerIndex, value);
        }
    }

    /**
     * The fourth RPM getter, narrowed with the same (int) cast as the other INTEGER reads.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$engineRpmAtWheelMaxOutputTorque() {
        proxyState.realm.d();
        return (int) proxyState.row.L(columnInfo.engineRpmAtWheelMaxOutputTorqueIndex);
    }

    /**
     * Same two-branch write as the other int setters, using engineRpmAtWheelMaxOutputTorqueIndex.
     */
    @Override
    public void realmSet$engineRpmAtWheelMaxOutputTorque(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.r().u(columnInfo.engineRpmAtWheelMaxOutputTorqueIndex, row.f0(), value, true);
        } else {
            proxyState.realm.d();
            proxyState.row.P(columnInfo.engineRpmAtWheelMaxOutputTorqueIndex, value);
        }
    }

    /**
     * gearNo is an INTEGER column. The (int) cast returns it as written by the int setter or by
     * the static writers' nativeSetLong.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$gearNo() {
        proxyState.realm.d();
        return (int) proxyState.row.L(columnInfo.gearNoIndex);
    }

    /**
     * No validation of the gear number takes place; zero and negative values go straight to the
     * column.
     */
    @Override
    public void realmSet$gearNo(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.r().u(columnInfo.gearNoIndex, row.f0(), value, true);
        } else {
            proxyState.realm.d();
            proxyState.row.P(columnInfo.gearNoIndex, value);
        }
    }

    /**
     * This is the first FLOAT getter. The row's float is returned with no cast, unlike the int
     * getters, which narrow the stored integer.
     */
    @Override
    public float realmGet$gearRatio() {
        proxyState.realm.d();
        return proxyState.row.I(columnInfo.gearRatioIndex);
    }

    /**
     * Float setters keep the same two-branch structure as the int setters, with float-typed
     * writes. NaN and infinity are passed through unchecked.
     */
    @Override
    public void realmSet$gearRatio(float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.r().s(columnInfo.gearRatioIndex, row.f0(), value, true);
        } else {
            proxyState.realm.d();
            proxyState.row.n(columnInfo.gearRatioIndex, value);
        }
    }

    /**
     * realmSet$id never writes, so within this class the row's id comes only from copy, update,
     * insert or insertOrUpdate.
     */
    @Override
    public String realmGet$id() {
        proxyState.realm.d();
        return proxyState.row.M(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // When proxyState.underConstruction is set this setter does nothing at all and the value is discarded.
        // Otherwise it calls proxyState.realm.d() and then always throws, whatever the value.
        if (!proxyState.underConstruction) {
            // Primary key field does not allow changes after the object is created.
            proxyState.realm.d();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Stored as FLOAT. wheelMaxOutputPowerHp is a separate column with the same read path, and
     * nothing here relates the two values.
     */
    @Override
    public float realmGet$maxOutputPowerHp() {
        proxyState.realm.d();
        return proxyState.row.I(columnInfo.maxOutputPowerHpIndex);
    }

    /**
     * Writes only maxOutputPowerHpIndex. If acceptDefaultValue is false during construction, the
     * value is discarded without an error.
     */
    @Override
    public void realmSet$maxOutputPowerHp(float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.r().s(columnInfo.maxOutputPowerHpIndex, row.f0(), value, true);
        } else {
            proxyState.realm.d();
            proxyState.row.n(columnInfo.maxOutputPowerHpIndex, value);
        }
    }

    /**
     * Float read from maxOutputTorqueNmIndex. The fractional part is kept, unlike the int RPM
     * columns.
     */
    @Override
    public float realmGet$maxOutputTorqueNm() {
        proxyState.realm.d();
        return proxyState.row.I(columnInfo.maxOutputTorqueNmIndex);
    }

    /**
     * Same float write pattern as realmSet$maxOutputPowerHp, against the torque column.
     */
    @Override
    public void realmSet$maxOutputTorqueNm(float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.r().s(columnInfo.maxOutputTorqueNmIndex, row.f0(), value, true);
        } else {
            proxyState.realm.d();
            proxyState.row.n(columnInfo.maxOutputTorqueNmIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$maxSpeedKmh() {
        proxyState.realm.d();
        // maxSpeedKmh is INTEGER, so it is narrowed with the same (int) cast as the other
        // whole-number columns.
        return (int) proxyState.row.L(columnInfo.maxSpeedKmhIndex);
    }

    /**
     * Whole numbers only: a caller holding a fractional speed must convert it before this call,
     * since the parameter is an int.
     */
    @Override
    public void realmSet$maxSpeedKmh(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.r().u(columnInfo.maxSpeedKmhIndex, row.f0(), value, true);
        } else {
            proxyState.realm.d();
            proxyState.row.P(columnInfo.maxSpeedKmhIndex, value);
        }
    }

    @Override
    public float realmGet$pressureHPa() {
        proxyState.realm.d();
        // Pressure is kept as a FLOAT column and returned as stored.
        return proxyState.row.I(columnInfo.pressureHPaIndex);
    }

    /**
     * Follows the float setter pattern. A negative or zero pressure is written without any check.
     */
    @Override
    public void realmSet$pressureHPa(float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.r().s(columnInfo.pressureHPaIndex, row.f0(), value, true);
        } else {
            proxyState.realm.d();
            proxyState.row.n(columnInfo.pressureHPaIndex, value);
        }
    }

    /**
     * Returns the same RealmList instance on every call. It is built once over this row's list column
     * and then cached in rawDataChunksList.
     */
    @Override
    public RealmList<String> realmGet$rawDataChunks() {
        // proxyState.realm.d() runs even when the cached list is returned, so every call passes
        // through it first.
        proxyState.realm.d();
        // use the cached value if available
        if (rawDataChunksList != null) {
            return rawDataChunksList;
        } else {
            // create and cache the managed list wrapper
            OsList osList = proxyState.row.R(columnInfo.rawDataChunksIndex, RealmFieldType.STRING_LIST);
            rawDataChunksList = new RealmList<String>(String.class, osList, proxyState.realm);
            return rawDataChunksList;
        }
    }

    @Override
    public void realmSet$rawDataChunks(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            // Columns named in proxyState.excludeFields are left untouched. copy and copyOrUpdate always bind
            // proxies with an empty list there, so those paths never skip a column.
            if (!proxyState.excludeFields.contains("rawDataChunks")) {
                proxyState.realm.d();
                OsList osList = proxyState.row.R(columnInfo.rawDataChunksIndex, RealmFieldType.STRING_LIST);
                // Every existing entry is removed before anything is added, so the call replaces
                // the list. For example, a stored ["x", "y"] set to ["a", null, "b"] ends up as
                // exactly three entries, with null in the middle.
                OsList.nativeRemoveAll(osList.j);
                // A null value therefore leaves the column as an empty list; the old entries are
                // not kept.
                if (value == null) {
                    return;
                }
                for (String linkedObject : value) {
                    // Null elements become null entries instead of being skipped, so the stored
                    // size always equals value's size.
                    if (linkedObject == null) {
                        OsList.nativeAddNull(osList.j);
                    } else {
                        OsList.nativeAddString(osList.j, linkedObject);
                    }
                }
            }
        } else {
            // Outside construction there is no acceptDefaultValue or excludeFields check; the list
            // column is always cleared and rewritten.
            proxyState.realm.d();
            OsList osList = proxyState.row.R(columnInfo.rawDataChunksIndex, RealmFieldType.STRING_LIST);
            OsList.nativeRemoveAll(osList.j);
            if (value == null) {
                return;
            }
            for (String linkedObject : value) {
                if (linkedObject == null) {
                    OsList.nativeAddNull(osList.j);
                } else {
                    OsList.nativeAddString(osList.j, linkedObject);
                }
            }
        }
    }

    /**
     * Returns the same RealmList instance on every call, cached in rawDataChunksCrcList.
     */
    @Override
    public RealmList<String> realmGet$rawDataChunksCrc() {
        proxyState.realm.d();
        // use the cached value if available
        if (rawDataChunksCrcList != null) {
            return rawDataChunksCrcList;
        } else {
            // create and cache the managed list wrapper
            OsList osList = proxyState.row.R(columnInfo.rawDataChunksCrcIndex, RealmFieldType.STRING_LIST);
            rawDataChunksCrcList = new RealmList<String>(String.class, osList, proxyState.realm);
            return rawDataChunksCrcList;
        }
    }

    /**
     * No code here checks that rawDataChunksCrc has as many entries as rawDataChunks. Each list is
     * written on its own.
     */
    @Override
    public void realmSet$rawDataChunksCrc(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            // Columns named in proxyState.excludeFields are skipped, as in realmSet$rawDataChunks.
            if (!proxyState.excludeFields.contains("rawDataChunksCrc")) {
                proxyState.realm.d();
                OsList osList = proxyState.row.R(columnInfo.rawDataChunksCrcIndex, RealmFieldType.STRING_LIST);
                // The order is the same as in realmSet$rawDataChunks: clear, return if value is
                // null, then append each element in iteration order.
                OsList.nativeRemoveAll(osList.j);
                if (value == null) {
                    return;
                }
                for (String linkedObject : value) {
                    if (linkedObject == null) {
                        OsList.nativeAddNull(osList.j);
                    } else {
                        OsList.nativeAddString(osList.j, linkedObject);
                    }
                }
            }
        } else {
            proxyState.realm.d();
            OsList osList = proxyState.row.R(columnInfo.rawDataChunksCrcIndex, RealmFieldType.STRING_LIST);
            OsList.nativeRemoveAll(osList.j);
            if (value == null) {
                return;
            }
            for (String linkedObject : value) {
                if (linkedObject == null) {
                    OsList.nativeAddNull(osList.j);
                } else {
                    OsList.nativeAddString(osList.j, linkedObject);
                }
            }
        }
    }

    /**
     * This is the fourth String column. insert skips it when the source is null, and
     * insertOrUpdate writes nativeSetNull instead, just as for chartData.
     */
    @Override
    public String realmGet$rawDataCrc() {
        proxyState.realm.d();
        return proxyState.row.M(columnInfo.rawDataCrcIndex);
    }

    /**
     * Null handling matches realmSet$chartData, including the order of the acceptDefaultValue test
     * and the null check.
     */
    @Override
    public void realmSet$rawDataCrc(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rawDataCrc' to null.");
            }
            row.r().w(columnInfo.rawDataCrcIndex, row.f0(), value, true);
        } else {
            proxyState.realm.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rawDataCrc' to null.");
            }
            proxyState.row.j(columnInfo.rawDataCrcIndex, value);
        }
    }

    /**
     * Temperature is a FLOAT column read without conversion.
     */
    @Override
    public float realmGet$temperatureC() {
        proxyState.realm.d();
        return proxyState.row.I(columnInfo.temperatureCIndex);
    }

    /**
     * Writes only temperatureCIndex. Under construction without acceptDefaultValue, the value is
     * dropped.
     */
    @Override
    public void realmSet$temperatureC(float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.r().s(columnInfo.temperatureCIndex, row.f0(), value, true);
        } else {
            proxyState.realm.d();
            proxyState.row.n(columnInfo.temperatureCIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$wheelAspectRatio() {
        // wheelAspectRatio is INTEGER, so fractional ratios cannot be stored in this column.
        proxyState.realm.d();
        return (int) proxyState.row.L(columnInfo.wheelAspectRatioIndex);
    }

    /**
     * Uses the int setter pattern with wheelAspectRatioIndex; no range check.
     */
    @Override
    public void realmSet$wheelAspectRatio(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.r().u(columnInfo.wheelAspectRatioIndex, row.f0(), value, true);
        } else {
            proxyState.realm.d();
            proxyState.row.P(columnInfo.wheelAspectRatioIndex, value);
        }
    }

    /**
     * A FLOAT column kept separately from maxOutputPowerHp.
     */
    @Override
    public float realmGet$wheelMaxOutputPowerHp() {
        proxyState.realm.d();
        return proxyState.row.I(columnInfo.wheelMaxOutputPowerHpIndex);
    }

    /**
     * Same float write path as the other power and torque setters, against
     * wheelMaxOutputPowerHpIndex.
     */
    @Override
    public void realmSet$wheelMaxOutputPowerHp(float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.r().s(columnInfo.wheelMaxOutputPowerHpIndex, row.f0(), value, true);
        } else {
            proxyState.realm.d();
            proxyState.row.n(columnInfo.wheelMaxOutputPowerHpIndex, value);
        }
    }

    /**
     * Reads the FLOAT at wheelMaxOutputTorqueNmIndex.
     */
    @Override
    public float realmGet$wheelMaxOutputTorqueNm() {
        proxyState.realm.d();
        return proxyState.row.I(columnInfo.wheelMaxOutputTorqueNmIndex);
    }

    /**
     * Writes only wheelMaxOutputTorqueNmIndex, following the float setter pattern.
     */
    @Override
    public void realmSet$wheelMaxOutputTorqueNm(float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.r().s(columnInfo.wheelMaxOutputTorqueNmIndex, row.f0(), value, true);
        } else {
            proxyState.realm.d();
            proxyState.row.n(columnInfo.wheelMaxOutputTorqueNmIndex, value);
        }
    }

    /**
     * The rim diameter is FLOAT, unlike wheelWidthMm and wheelAspectRatio, which are INTEGER.
     */
    @Override
    public float realmGet$wheelRimDiameterInches() {
        proxyState.realm.d();
        return proxyState.row.I(columnInfo.wheelRimDiameterInchesIndex);
    }

    /**
     * A fractional diameter is stored as given; there is no rounding here.
     */
    @Override
    public void realmSet$wheelRimDiameterInches(float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.r().s(columnInfo.wheelRimDiameterInchesIndex, row.f0(), value, true);
        } else {
            proxyState.realm.d();
            proxyState.row.n(columnInfo.wheelRimDiameterInchesIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$wheelWidthMm() {
        // wheelWidthMm is the last column in the schema order and is read as a narrowed int.
        proxyState.realm.d();
        return (int) proxyState.row.L(columnInfo.wheelWidthMmIndex);
    }

    /**
     * Int setter pattern with wheelWidthMmIndex.
     */
    @Override
    public void realmSet$wheelWidthMm(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.r().u(columnInfo.wheelWidthMmIndex, row.f0(), value, true);
        } else {
            proxyState.realm.d();
            proxyState.row.P(columnInfo.wheelWidthMmIndex, value);
        }
    }

    /**
     * Writes one object's values into a row of realm and returns that row's index. If the object
     * is already a proxy of a Realm with the same m.e string and is not frozen, its existing row
     * index is returned and nothing is written or cached. Otherwise a new row is created for the
     * object's id; an id that already exists goes to Table.x. Every column is then set from the
     * object's getters.
     */
    public static long insert(Realm realm, PendingMeasurementResultModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().realm != null && realmObjectProxy.a().realm.m.e.equals(realm.m.e)) {
                return realmObjectProxy.a().row.f0();
            }
        }
        // The table, schema and column indices all come from realm itself. The caller's cache only
        // records the result and never supplies indices.
        Table table = realm.t.h(PendingMeasurementResultModel.class);
        long tableNativePtr = table.l;
        RealmSchema schema = realm.t;
        // schema.a() is called before schema.g.a(...) reads the column info, in this method and in
        // the same order in insertOrUpdate and copy.
        schema.a();
        PendingMeasurementResultModelColumnInfo columnInfo = (PendingMeasurementResultModelColumnInfo) schema.g.a(PendingMeasurementResultModel.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        // -1 marks "no row found". A null id skips the search, so it always takes the
        // createRowWithPrimaryKey branch, with null as the key value.
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            // Reports the duplicate primary key; does not return normally.
            Table.x(primaryKeyValue);
        }
        // The mapping is recorded before any column is written. An exception later in the method
        // leaves it in cache pointing at a partly filled row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.bufferSizeBIndex, rowIndex, object.realmGet$bufferSizeB(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.carMassKgIndex, rowIndex, object.realmGet$carMassKg(), false);
        // When the source String is null, the write is skipped and the new row keeps whatever that
        // cell already holds. insertOrUpdate writes nativeSetNull instead.
        String realmGet$chartData = object.realmGet$chartData();
        if (realmGet$chartData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chartDataIndex, rowIndex, realmGet$chartData, false);
        }
        String realmGet$chartDataCrc = object.realmGet$chartDataCrc();
        if (realmGet$chartDataCrc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chartDataCrcIndex, rowIndex, realmGet$chartDataCrc, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.engineRpmAtMaxOutputPowerIndex, rowIndex, object.realmGet$engineRpmAtMaxOutputPower(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.engineRpmAtMaxOutputTorqueIndex, rowIndex, object.realmGet$engineRpmAtMaxOutputTorque(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.engineRpmAtWheelMaxOutputPowerIndex, rowIndex, object.realmGet$engineRpmAtWheelMaxOutputPower(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.engineRpmAtWheelMaxOutputTorqueIndex, rowIndex, object.realmGet$engineRpmAtWheelMaxOutputTorque(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gearNoIndex, rowIndex, object.realmGet$gearNo(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.gearRatioIndex, rowIndex, object.realmGet$gearRatio(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.maxOutputPowerHpIndex, rowIndex, object.realmGet$maxOutputPowerHp(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.maxOutputTorqueNmIndex, rowIndex, object.realmGet$maxOutputTorqueNm(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxSpeedKmhIndex, rowIndex, object.realmGet$maxSpeedKmh(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.pressureHPaIndex, rowIndex, object.realmGet$pressureHPa(), false);
        // The row here is always newly created, so entries are only appended; nothing is removed
        // first. A null list leaves the column empty, and null elements are stored as null
        // entries.
        RealmList<String> rawDataChunksList = object.realmGet$rawDataChunks();
        if (rawDataChunksList != null) {
            OsList rawDataChunksOsList = new OsList(table.m(rowIndex), columnInfo.rawDataChunksIndex);
            for (String rawDataChunksItem : rawDataChunksList) {
                if (rawDataChunksItem == null) {
                    OsList.nativeAddNull(rawDataChunksOsList.j);
                } else {
                    OsList.nativeAddString(rawDataChunksOsList.j, rawDataChunksItem);
                }
            }
        }
        RealmList<String> rawDataChunksCrcList = object.realmGet$rawDataChunksCrc();
        if (rawDataChunksCrcList != null) {
            OsList rawDataChunksCrcOsList = new OsList(table.m(rowIndex), columnInfo.rawDataChunksCrcIndex);
            for (String rawDataChunksCrcItem : rawDataChunksCrcList) {
                if (rawDataChunksCrcItem == null) {
                    OsList.nativeAddNull(rawDataChunksCrcOsList.j);
                } else {
                    OsList.nativeAddString(rawDataChunksCrcOsList.j, rawDataChunksCrcItem);
                }
            }
        }
        String realmGet$rawDataCrc = object.realmGet$rawDataCrc();
        if (realmGet$rawDataCrc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rawDataCrcIndex, rowIndex, realmGet$rawDataCrc, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.temperatureCIndex, rowIndex, object.realmGet$temperatureC(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.wheelAspectRatioIndex, rowIndex, object.realmGet$wheelAspectRatio(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.wheelMaxOutputPowerHpIndex, rowIndex, object.realmGet$wheelMaxOutputPowerHp(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.wheelMaxOutputTorqueNmIndex, rowIndex, object.realmGet$wheelMaxOutputTorqueNm(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.wheelRimDiameterInchesIndex, rowIndex, object.realmGet$wheelRimDiameterInches(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.wheelWidthMmIndex, rowIndex, object.realmGet$wheelWidthMm(), false);
        // Example: an object with id "m1" that is not in the table gets a fresh row, say index 4;
        // cache then maps the object to 4, and 4 is returned.
        return rowIndex;
    }

    /**
     * Like insert, except that an existing row with the same id is reused and overwritten instead
     * of being reported, and a null String or a null list clears the stored value. The early
     * return for a proxy already in a Realm with the same m.e string is identical.
     */
    public static long insertOrUpdate(Realm realm, PendingMeasurementResultModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().realm != null && realmObjectProxy.a().realm.m.e.equals(realm.m.e)) {
                return realmObjectProxy.a().row.f0();
            }
        }
        Table table = realm.t.h(PendingMeasurementResultModel.class);
        long tableNativePtr = table.l;
        RealmSchema schema = realm.t;
        schema.a();
        PendingMeasurementResultModelColumnInfo columnInfo = (PendingMeasurementResultModelColumnInfo) schema.g.a(PendingMeasurementResultModel.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String) primaryKeyValue);
        }
        // Example: if id "m1" is already at row 7, rowIndex stays 7, no row is created, and every
        // column of row 7 is rewritten from object.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.bufferSizeBIndex, rowIndex, object.realmGet$bufferSizeB(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.carMassKgIndex, rowIndex, object.realmGet$carMassKg(), false);
        String realmGet$chartData = object.realmGet$chartData();
        if (realmGet$chartData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chartDataIndex, rowIndex, realmGet$chartData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chartDataIndex, rowIndex, false);
        }
        String realmGet$chartDataCrc = object.realmGet$chartDataCrc();
        if (realmGet$chartDataCrc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chartDataCrcIndex, rowIndex, realmGet$chartDataCrc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chartDataCrcIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.engineRpmAtMaxOutputPowerIndex, rowIndex, object.realmGet$engineRpmAtMaxOutputPower(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.engineRpmAtMaxOutputTorqueIndex, rowIndex, object.realmGet$engineRpmAtMaxOutputTorque(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.engineRpmAtWheelMaxOutputPowerIndex, rowIndex, object.realmGet$engineRpmAtWheelMaxOutputPower(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.engineRpmAtWheelMaxOutputTorqueIndex, rowIndex, object.realmGet$engineRpmAtWheelMaxOutputTorque(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gearNoIndex, rowIndex, object.realmGet$gearNo(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.gearRatioIndex, rowIndex, object.realmGet$gearRatio(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.maxOutputPowerHpIndex, rowIndex, object.realmGet$maxOutputPowerHp(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.maxOutputTorqueNmIndex, rowIndex, object.realmGet$maxOutputTorqueNm(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxSpeedKmhIndex, rowIndex, object.realmGet$maxSpeedKmh(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.pressureHPaIndex, rowIndex, object.realmGet$pressureHPa(), false);
        // Both list columns are emptied before the source list is read. A null source therefore
        // leaves an empty list rather than the reused row's old entries.
        OsList rawDataChunksOsList = new OsList(table.m(rowIndex), columnInfo.rawDataChunksIndex);
        OsList.nativeRemoveAll(rawDataChunksOsList.j);
        RealmList<String> rawDataChunksList = object.realmGet$rawDataChunks();
        if (rawDataChunksList != null) {
            for (String rawDataChunksItem : rawDataChunksList) {
                if (rawDataChunksItem == null) {
                    OsList.nativeAddNull(rawDataChunksOsList.j);
                } else {
                    OsList.nativeAddString(rawDataChunksOsList.j, rawDataChunksItem);
                }
            }
        }
        OsList rawDataChunksCrcOsList = new OsList(table.m(rowIndex), columnInfo.rawDataChunksCrcIndex);
        OsList.nativeRemoveAll(rawDataChunksCrcOsList.j);
        RealmList<String> rawDataChunksCrcList = object.realmGet$rawDataChunksCrc();
        if (rawDataChunksCrcList != null) {
            for (String rawDataChunksCrcItem : rawDataChunksCrcList) {
                if (rawDataChunksCrcItem == null) {
                    OsList.nativeAddNull(rawDataChunksCrcOsList.j);
                } else {
                    OsList.nativeAddString(rawDataChunksCrcOsList.j, rawDataChunksCrcItem);
                }
            }
        }
        String realmGet$rawDataCrc = object.realmGet$rawDataCrc();
        if (realmGet$rawDataCrc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rawDataCrcIndex, rowIndex, realmGet$rawDataCrc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rawDataCrcIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.temperatureCIndex, rowIndex, object.realmGet$temperatureC(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.wheelAspectRatioIndex, rowIndex, object.realmGet$wheelAspectRatio(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.wheelMaxOutputPowerHpIndex, rowIndex, object.realmGet$wheelMaxOutputPowerHp(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.wheelMaxOutputTorqueNmIndex, rowIndex, object.realmGet$wheelMaxOutputTorqueNm(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.wheelRimDiameterInchesIndex, rowIndex, object.realmGet$wheelRimDiameterInches(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.wheelWidthMmIndex, rowIndex, object.realmGet$wheelWidthMm(), false);
        return rowIndex;
    }

    /**
     * Returns a Realm-backed object for object. An unfrozen proxy already in a Realm with the same
     * m.e string comes back unchanged, and a proxy from a Realm whose l field differs is rejected.
     * A cached proxy is returned as is. With update set and the id found, a proxy is bound to the
     * existing row and update writes the new values into it; in every other case copy creates a
     * new row.
     */
    public static PendingMeasurementResultModel copyOrUpdate(Realm realm, PendingMeasurementResultModelColumnInfo columnInfo, PendingMeasurementResultModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().realm != null) {
                BaseRealm otherRealm = realmObjectProxy.a().realm;
                // This check runs before the m.e comparison, so a proxy whose Realm has a
                // different l is rejected even when both Realms have the same m.e string.
                if (otherRealm.l != realm.l) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.m.e.equals(realm.m.e)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        // The cache is checked only after the Realm checks. An object already copied in this call
        // chain returns the same proxy, so an object that appears twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PendingMeasurementResultModel) cachedRealmObject;
        }
        PendingMeasurementResultModel realmObject = null;
        if (update) {
            Table table = realm.t.h(PendingMeasurementResultModel.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$id();
            // In update mode a null id throws before any lookup. Without update, a null id goes on
            // to copy.
            if (value == null) {
                throw new IllegalArgumentException("null is not supported");
            }
            long rowIndex = Table.nativeFindFirstString(table.l, pkColumnIndex, value);
            if (rowIndex == -1L) {
                // No row has this id, so the object is created as new even though update was
                // requested.
                update = false;
            } else {
                // The try/finally clears the shared context even if the proxy constructor throws,
                // so no later binding sees this row or realm.
                try {
                    UncheckedRow row = table.m(rowIndex);
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = Collections.<String>emptyList();
                    realmObject = new PendingMeasurementResultModelRealmProxy();
                    // The proxy is cached before update runs, so a repeated lookup for object
                    // during the same call returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (update) ? update(realm, columnInfo, realmObject, object, flags) : copy(realm, columnInfo, object, cache, flags);
    }

    /**
     * Creates a new row from newObject and returns a proxy bound to it. All 24 values, including
     * id and both lists, go into one OsObjectBuilder before builder.H() is called, and the proxy
     * is then bound to the row it returns.
     */
    private static PendingMeasurementResultModel copy(Realm realm, PendingMeasurementResultModelColumnInfo columnInfo, PendingMeasurementResultModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This repeats the cache check from copyOrUpdate. An object mapped between that check and
        // this call is still returned without creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PendingMeasurementResultModel) cachedRealmObject;
        }
        Table table = realm.t.h(PendingMeasurementResultModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Each builder call is paired with the getter for the same property. The calls follow the
        // column order of the static schema block, so a missing pair shows up when the two lists
        // are compared side by side.
        builder.m(columnInfo.bufferSizeBIndex, newObject.realmGet$bufferSizeB());
        builder.m(columnInfo.carMassKgIndex, newObject.realmGet$carMassKg());
        builder.A(columnInfo.chartDataIndex, newObject.realmGet$chartData());
        builder.A(columnInfo.chartDataCrcIndex, newObject.realmGet$chartDataCrc());
        builder.m(columnInfo.engineRpmAtMaxOutputPowerIndex, newObject.realmGet$engineRpmAtMaxOutputPower());
        builder.m(columnInfo.engineRpmAtMaxOutputTorqueIndex, newObject.realmGet$engineRpmAtMaxOutputTorque());
        builder.m(columnInfo.engineRpmAtWheelMaxOutputPowerIndex, newObject.realmGet$engineRpmAtWheelMaxOutputPower());
        builder.m(columnInfo.engineRpmAtWheelMaxOutputTorqueIndex, newObject.realmGet$engineRpmAtWheelMaxOutputTorque());
        builder.m(columnInfo.gearNoIndex, newObject.realmGet$gearNo());
        builder.d(columnInfo.gearRatioIndex, newObject.realmGet$gearRatio());
        builder.A(columnInfo.idIndex, newObject.realmGet$id());
        builder.d(columnInfo.maxOutputPowerHpIndex, newObject.realmGet$maxOutputPowerHp());
        builder.d(columnInfo.maxOutputTorqueNmIndex, newObject.realmGet$maxOutputTorqueNm());
        builder.m(columnInfo.maxSpeedKmhIndex, newObject.realmGet$maxSpeedKmh());
        builder.d(columnInfo.pressureHPaIndex, newObject.realmGet$pressureHPa());
        // The two RealmList values are passed to the builder whole, including a null list;
        // elements are not appended one by one.
        builder.F(columnInfo.rawDataChunksIndex, newObject.realmGet$rawDataChunks());
        builder.F(columnInfo.rawDataChunksCrcIndex, newObject.realmGet$rawDataChunksCrc());
        builder.A(columnInfo.rawDataCrcIndex, newObject.realmGet$rawDataCrc());
        builder.d(columnInfo.temperatureCIndex, newObject.realmGet$temperatureC());
        builder.m(columnInfo.wheelAspectRatioIndex, newObject.realmGet$wheelAspectRatio());
        builder.d(columnInfo.wheelMaxOutputPowerHpIndex, newObject.realmGet$wheelMaxOutputPowerHp());
        builder.d(columnInfo.wheelMaxOutputTorqueNmIndex, newObject.realmGet$wheelMaxOutputTorqueNm());
        builder.d(columnInfo.wheelRimDiameterInchesIndex, newObject.realmGet$wheelRimDiameterInches());
        builder.m(columnInfo.wheelWidthMmIndex, newObject.realmGet$wheelWidthMm());
        UncheckedRow row = builder.H();
        // Wrap the new row in a proxy bound to this realm's schema column info.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        RealmSchema schema = realm.t;
        schema.a();
        // The proxy is bound with the column info taken from realm's schema, while the builder
        // calls above used the columnInfo parameter.
        ColumnInfo rowColumnInfo = schema.g.a(PendingMeasurementResultModel.class);
        objectContext.realm = realm;
        objectContext.row = row;
        objectContext.columnInfo = rowColumnInfo;
        objectContext.acceptDefaultValue = false;
        objectContext.excludeFields = Collections.<String>emptyList();
        PendingMeasurementResultModel realmObject = new PendingMeasurementResultModelRealmProxy();
        // The context is cleared right after the constructor, so later bindings on this thread
        // start from an empty context.
        objectContext.clear();
        // The new proxy is cached under newObject only after the row exists and the proxy is
        // bound.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Writes newObject's 24 values through a builder into the table and returns realmObject.
     * realmObject is the proxy copyOrUpdate bound to the row it found by id; newObject only
     * supplies the values.
     */
    private static PendingMeasurementResultModel update(Realm realm, PendingMeasurementResultModelColumnInfo columnInfo, PendingMeasurementResultModel realmObject, PendingMeasurementResultModel newObject, Set<ImportFlag> flags) {
        Table table = realm.t.h(PendingMeasurementResultModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.m(columnInfo.bufferSizeBIndex, newObject.realmGet$bufferSizeB());
        builder.m(columnInfo.carMassKgIndex, newObject.realmGet$carMassKg());
        builder.A(columnInfo.chartDataIndex, newObject.realmGet$chartData());
        builder.A(columnInfo.chartDataCrcIndex, newObject.realmGet$chartDataCrc());
        builder.m(columnInfo.engineRpmAtMaxOutputPowerIndex, newObject.realmGet$engineRpmAtMaxOutputPower());
        builder.m(columnInfo.engineRpmAtMaxOutputTorqueIndex, newObject.realmGet$engineRpmAtMaxOutputTorque());
        builder.m(columnInfo.engineRpmAtWheelMaxOutputPowerIndex, newObject.realmGet$engineRpmAtWheelMaxOutputPower());
        builder.m(columnInfo.engineRpmAtWheelMaxOutputTorqueIndex, newObject.realmGet$engineRpmAtWheelMaxOutputTorque());
        builder.m(columnInfo.gearNoIndex, newObject.realmGet$gearNo());
        builder.d(columnInfo.gearRatioIndex, newObject.realmGet$gearRatio());
        // The id written here is newObject's id, which is the value copyOrUpdate used to find the
        // row, so the key itself stays the same.
        builder.A(columnInfo.idIndex, newObject.realmGet$id());
        builder.d(columnInfo.maxOutputPowerHpIndex, newObject.realmGet$maxOutputPowerHp());
        builder.d(columnInfo.maxOutputTorqueNmIndex, newObject.realmGet$maxOutputTorqueNm());
        builder.m(columnInfo.maxSpeedKmhIndex, newObject.realmGet$maxSpeedKmh());
        builder.d(columnInfo.pressureHPaIndex, newObject.realmGet$pressureHPa());
        builder.F(columnInfo.rawDataChunksIndex, newObject.realmGet$rawDataChunks());
        builder.F(columnInfo.rawDataChunksCrcIndex, newObject.realmGet$rawDataChunksCrc());
        builder.A(columnInfo.rawDataCrcIndex, newObject.realmGet$rawDataCrc());
        builder.d(columnInfo.temperatureCIndex, newObject.realmGet$temperatureC());
        builder.m(columnInfo.wheelAspectRatioIndex, newObject.realmGet$wheelAspectRatio());
        builder.d(columnInfo.wheelMaxOutputPowerHpIndex, newObject.realmGet$wheelMaxOutputPowerHp());
        builder.d(columnInfo.wheelMaxOutputTorqueNmIndex, newObject.realmGet$wheelMaxOutputTorqueNm());
        builder.d(columnInfo.wheelRimDiameterInchesIndex, newObject.realmGet$wheelRimDiameterInches());
        builder.m(columnInfo.wheelWidthMmIndex, newObject.realmGet$wheelWidthMm());
        builder.M();
        return realmObject;
    }

    /**
     * Exposes proxyState. insert, insertOrUpdate and copyOrUpdate call it on an argument proxy to
     * compare Realms and read its row index.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * An object that RealmObject.isValid rejects prints "Invalid object" without reading any column. List
     * columns print only their size, e.g. "RealmList<String>[3]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // After the starting text built by StringBuilderFactory.create, each property adds a
        // segment such as "{carMassKg:1200}". The segments are separated by commas and the output
        // ends with "]".
        StringBuilder stringBuilder = StringBuilderFactory.create("PendingMeasurementResultModel = proxy[", "{bufferSizeB:");
        stringBuilder.append(realmGet$bufferSizeB());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carMassKg:");
        stringBuilder.append(realmGet$carMassKg());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chartData:");
        stringBuilder.append(realmGet$chartData());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chartDataCrc:");
        stringBuilder.append(realmGet$chartDataCrc());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{engineRpmAtMaxOutputPower:");
        stringBuilder.append(realmGet$engineRpmAtMaxOutputPower());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{engineRpmAtMaxOutputTorque:");
        stringBuilder.append(realmGet$engineRpmAtMaxOutputTorque());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{engineRpmAtWheelMaxOutputPower:");
        stringBuilder.append(realmGet$engineRpmAtWheelMaxOutputPower());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{engineRpmAtWheelMaxOutputTorque:");
        stringBuilder.append(realmGet$engineRpmAtWheelMaxOutputTorque());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gearNo:");
        stringBuilder.append(realmGet$gearNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gearRatio:");
        stringBuilder.append(realmGet$gearRatio());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxOutputPowerHp:");
        stringBuilder.append(realmGet$maxOutputPowerHp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxOutputTorqueNm:");
        stringBuilder.append(realmGet$maxOutputTorqueNm());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxSpeedKmh:");
        stringBuilder.append(realmGet$maxSpeedKmh());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pressureHPa:");
        stringBuilder.append(realmGet$pressureHPa());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rawDataChunks:");
        // The list getter runs here, so calling toString also fills the rawDataChunksList cache if
        // it was still empty.
        stringBuilder.append("RealmList<String>[").append(realmGet$rawDataChunks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rawDataChunksCrc:");
        stringBuilder.append("RealmList<String>[").append(realmGet$rawDataChunksCrc().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rawDataCrc:");
        stringBuilder.append(realmGet$rawDataCrc());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temperatureC:");
        stringBuilder.append(realmGet$temperatureC());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wheelAspectRatio:");
        stringBuilder.append(realmGet$wheelAspectRatio());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wheelMaxOutputPowerHp:");
        stringBuilder.append(realmGet$wheelMaxOutputPowerHp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wheelMaxOutputTorqueNm:");
        stringBuilder.append(realmGet$wheelMaxOutputTorqueNm());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wheelRimDiameterInches:");
        stringBuilder.append(realmGet$wheelRimDiameterInches());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wheelWidthMm:");
        stringBuilder.append(realmGet$wheelWidthMm());
        stringBuilder.append("}");
        // Only the closing bracket follows the last property, so there is no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash depends only on the m.e string, the table name and the row index, not on field
     * values, so editing fields never changes it. proxyState.realm.Q() and the version ID are left
     * out; that is consistent with equals, which only adds further conditions.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.m.e;
        String tableName = proxyState.row.r().k();
        long rowIndex = proxyState.row.f0();

        // Example: with realmName hash h1 and tableName hash h2, result becomes 31*17 + h1 = 527 +
        // h1, then 31*(527 + h1) + h2, then 31 times that plus the folded row index. Int overflow
        // simply wraps.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. Row 5 gives 5, while row 4294967297 (2^32 + 1) gives
        // 0, because the high and low words are both 1 and cancel.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class, share the m.e string, match on
     * proxyState.realm.Q() and the version ID, and point at the same table and row index. Field values
     * are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the exact class comparison, a plain PendingMeasurementResultModel or any
        // subclass is never equal to this proxy, even if it holds the same values.
        if (o == null || PendingMeasurementResultModelRealmProxy.class != o.getClass()) return false;

        PendingMeasurementResultModelRealmProxy aPendingMeasurementResultModel = (PendingMeasurementResultModelRealmProxy)o;

        String path = proxyState.realm.m.e;
        String otherPath = aPendingMeasurementResultModel.proxyState.realm.m.e;
        // A null-safe comparison: two null m.e strings count as equal, and a null on only one side
        // returns false.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // This comparison runs only after the m.e strings match. Proxies on the same path but with
        // different Q() results are still unequal.
        if (proxyState.realm.Q() != aPendingMeasurementResultModel.proxyState.realm.Q()) return false;

        // The version IDs are compared with equals, so the two proxies' Realms must be at the same
        // version as well as on the same path.
        if (!proxyState.realm.o.getVersionID().equals(aPendingMeasurementResultModel.proxyState.realm.o.getVersionID())) return false;

        String tableName = proxyState.row.r().k();
        String otherTableName = aPendingMeasurementResultModel.proxyState.row.r().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last condition is the row index; at this point all the Realm and table checks have
        // already passed.
        if (proxyState.row.f0() != aPendingMeasurementResultModel.proxyState.row.f0()) return false;

        return true;
    }

}
