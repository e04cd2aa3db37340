/*
 * Backs MeasurementResultModel objects with a row in a Realm table of 24 columns: each realmGet$
 * and realmSet$ override reads or writes its column in proxyState.row, using an index held in the
 * nested column-info class. A proxy gets its realm, row and column indices from the thread-local
 * context that injectContext reads, and copyOrUpdate fills that context just before it constructs
 * a proxy for a freshly built row. The static schema block declares the same 24 properties with
 * their types. So the property list is spelled out in the column-info constructor and copy, the
 * schema block, copyOrUpdate and toString, and a new field must be added to all of them. Setters
 * take one of two paths, depending on whether the proxy is still under construction.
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
import io.realm.internal.Row;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import pl.zalroto.dynoroad.db.models.ChartData;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;
import pl.zalroto.dynoroad.db.models.RawData;

/**
 * Extends the model so callers keep using MeasurementResultModel. Every overridden accessor goes
 * to proxyState.row and never touches the superclass's own fields, so a managed object's values
 * live only in the database row.
 */
public class MeasurementResultModelRealmProxy extends MeasurementResultModel
    implements RealmObjectProxy, VehicleResultRealmInterface {

    /**
     * Holds one column index per persisted property. The constructor resolves each index by name
     * once, so the accessors pass a stored number to the row instead of looking a column up by
     * name on every access.
     */
    public static final class MeasurementResultModelColumnInfo extends ColumnInfo {
        /**
         * Each index field stores what addColumnDetails returned for the property of the same
         * name. It is read by the accessor pair, the copyOrUpdate builder call and the
         * schema-based lookups for that property.
         */
        public long carMassKgIndex;
        public long carRemoteIdIndex;
        public long chartDataIndex;
        public long engineRpmAtMaxOutputPowerIndex;
        public long engineRpmAtMaxOutputTorqueIndex;
        public long engineRpmAtWheelMaxOutputPowerIndex;
        public long engineRpmAtWheelMaxOutputTorqueIndex;
        public long gearRatioIndex;
        public long maxOutputPowerHpIndex;
        public long maxOutputTorqueNmIndex;
        public long maxSpeedKmhIndex;
        public long nameIndex;
        public long normalizationIndex;
        public long pressureHPaIndex;
        public long rawDataIndex;
        public long remoteIdIndex;
        public long temperatureCIndex;
        public long transmissionIndex;
        public long updatedTimestampSIndex;
        public long wheelAspectRatioIndex;
        public long wheelMaxOutputPowerHpIndex;
        public long wheelMaxOutputTorqueNmIndex;
        public long wheelRimDiameterInchesIndex;
        public long wheelWidthMmIndex;

        /**
         * The 24 passed to super matches the number of addColumnDetails calls below and the
         * property count in the static schema block. Adding or removing a column means changing
         * all three. Each call passes the same string twice, for the Java field name and the
         * stored column name.
         */
        public MeasurementResultModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(24, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MeasurementResultModel");
            this.carMassKgIndex = addColumnDetails("carMassKg", "carMassKg", objectSchemaInfo);
            this.carRemoteIdIndex = addColumnDetails("carRemoteId", "carRemoteId", objectSchemaInfo);
            this.chartDataIndex = addColumnDetails("chartData", "chartData", objectSchemaInfo);
            this.engineRpmAtMaxOutputPowerIndex = addColumnDetails("engineRpmAtMaxOutputPower", "engineRpmAtMaxOutputPower", objectSchemaInfo);
            this.engineRpmAtMaxOutputTorqueIndex = addColumnDetails("engineRpmAtMaxOutputTorque", "engineRpmAtMaxOutputTorque", objectSchemaInfo);
            this.engineRpmAtWheelMaxOutputPowerIndex = addColumnDetails("engineRpmAtWheelMaxOutputPower", "engineRpmAtWheelMaxOutputPower", objectSchemaInfo);
            this.engineRpmAtWheelMaxOutputTorqueIndex = addColumnDetails("engineRpmAtWheelMaxOutputTorque", "engineRpmAtWheelMaxOutputTorque", objectSchemaInfo);
            this.gearRatioIndex = addColumnDetails("gearRatio", "gearRatio", objectSchemaInfo);
            this.maxOutputPowerHpIndex = addColumnDetails("maxOutputPowerHp", "maxOutputPowerHp", objectSchemaInfo);
            this.maxOutputTorqueNmIndex = addColumnDetails("maxOutputTorqueNm", "maxOutputTorqueNm", objectSchemaInfo);
            this.maxSpeedKmhIndex = addColumnDetails("maxSpeedKmh", "maxSpeedKmh", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.normalizationIndex = addColumnDetails("normalization", "normalization", objectSchemaInfo);
            this.pressureHPaIndex = addColumnDetails("pressureHPa", "pressureHPa", objectSchemaInfo);
            this.rawDataIndex = addColumnDetails("rawData", "rawData", objectSchemaInfo);
            this.remoteIdIndex = addColumnDetails("remoteId", "remoteId", objectSchemaInfo);
            this.temperatureCIndex = addColumnDetails("temperatureC", "temperatureC", objectSchemaInfo);
            this.transmissionIndex = addColumnDetails("transmission", "transmission", objectSchemaInfo);
            this.updatedTimestampSIndex = addColumnDetails("updatedTimestampS", "updatedTimestampS", objectSchemaInfo);
            this.wheelAspectRatioIndex = addColumnDetails("wheelAspectRatio", "wheelAspectRatio", objectSchemaInfo);
            this.wheelMaxOutputPowerHpIndex = addColumnDetails("wheelMaxOutputPowerHp", "wheelMaxOutputPowerHp", objectSchemaInfo);
            this.wheelMaxOutputTorqueNmIndex = addColumnDetails("wheelMaxOutputTorqueNm", "wheelMaxOutputTorqueNm", objectSchemaInfo);
            this.wheelRimDiameterInchesIndex = addColumnDetails("wheelRimDiameterInches", "wheelRimDiameterInches", objectSchemaInfo);
            this.wheelWidthMmIndex = addColumnDetails("wheelWidthMm", "wheelWidthMm", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MeasurementResultModelColumnInfo src = (MeasurementResultModelColumnInfo) rawSrc;
            final MeasurementResultModelColumnInfo dst = (MeasurementResultModelColumnInfo) rawDst;
            dst.carMassKgIndex = src.carMassKgIndex;
            dst.carRemoteIdIndex = src.carRemoteIdIndex;
            dst.chartDataIndex = src.chartDataIndex;
            dst.engineRpmAtMaxOutputPowerIndex = src.engineRpmAtMaxOutputPowerIndex;
            dst.engineRpmAtMaxOutputTorqueIndex = src.engineRpmAtMaxOutputTorqueIndex;
            dst.engineRpmAtWheelMaxOutputPowerIndex = src.engineRpmAtWheelMaxOutputPowerIndex;
            dst.engineRpmAtWheelMaxOutputTorqueIndex = src.engineRpmAtWheelMaxOutputTorqueIndex;
            dst.gearRatioIndex = src.gearRatioIndex;
            dst.maxOutputPowerHpIndex = src.maxOutputPowerHpIndex;
            dst.maxOutputTorqueNmIndex = src.maxOutputTorqueNmIndex;
            dst.maxSpeedKmhIndex = src.maxSpeedKmhIndex;
            dst.nameIndex = src.nameIndex;
            dst.normalizationIndex = src.normalizationIndex;
            dst.pressureHPaIndex = src.pressureHPaIndex;
            dst.rawDataIndex = src.rawDataIndex;
            dst.remoteIdIndex = src.remoteIdIndex;
            dst.temperatureCIndex = src.temperatureCIndex;
            dst.transmissionIndex = src.transmissionIndex;
            dst.updatedTimestampSIndex = src.updatedTimestampSIndex;
            dst.wheelAspectRatioIndex = src.wheelAspectRatioIndex;
            dst.wheelMaxOutputPowerHpIndex = src.wheelMaxOutputPowerHpIndex;
            dst.wheelMaxOutputTorqueNmIndex = src.wheelMaxOutputTorqueNmIndex;
            dst.wheelRimDiameterInchesIndex = src.wheelRimDiameterInchesIndex;
            dst.wheelWidthMmIndex = src.wheelWidthMmIndex;
        }
    }

    /**
     * Column indices shared by all accessors of this proxy. The field is null until injectContext
     * assigns it from the thread context.
     */
    public MeasurementResultModelColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the construction flag, acceptDefaultValue and excludeFields.
     * Every getter and setter dereferences it, so it has to be set before any accessor runs.
     */
    public ProxyState<MeasurementResultModel> proxyState;

    /**
     * The body dereferences proxyState, so injectContext must already have filled it before this
     * line runs, or the call throws NullPointerException.
     */
    public MeasurementResultModelRealmProxy() {
        proxyState.finishConstruction();
    }

    @Override
    public void injectContext() {
        // A second call returns here, so the proxy keeps the state from its first injection even
        // if the thread context was refilled in between.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that copyOrUpdate fills immediately before constructing a
        // proxy. The cast assumes the thread-local holds a RealmObjectContext.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.threadContext.get();
        this.columnInfo = (MeasurementResultModelColumnInfo) context.columnInfo;
        // Copies the context values into a fresh ProxyState. From then on the proxy no longer
        // depends on the context, which copyOrUpdate clears right after construction.
        this.proxyState = new ProxyState<MeasurementResultModel>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Exposes this proxy's state so code holding the object as a RealmObjectProxy can reach its
     * row. realmSet$chartData reads its argument's object key this way.
     */
    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public Integer realmGet$carMassKg() {
        // Every getter validates the Realm before touching the row. Setters do the same on their
        // normal path, but skip it on their under-construction path.
        proxyState.realm.checkIfValid();
        // Nullable integer column: the null test comes first, so an empty cell is returned as null
        // instead of as a number.
        if (proxyState.row.isNull(columnInfo.carMassKgIndex)) {
            return null;
        }
        // The stored long is narrowed with an int cast, which keeps only the low 32 bits. A stored
        // 4294967297 (2^32 + 1) would come back as 1.
        return (int) proxyState.row.getLong(columnInfo.carMassKgIndex);
    }

    @Override
    public void realmSet$carMassKg(Integer value) {
        // While the proxy is under construction, the write goes through the row's table with the
        // row's object key instead of through the row's own setters, and no validity check runs.
        if (proxyState.underConstruction) {
            // With acceptDefaultValue false the value is dropped silently. copyOrUpdate sets it
            // false, so assignments made while its proxy is built cannot overwrite the values the
            // builder already stored.
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            // null and a number take separate table calls, just as the normal path below chooses
            // between setNull and setLong.
            if (value == null) {
                row.getTable().v(columnInfo.carMassKgIndex, row.getObjectKey(), true);
            } else {
                row.getTable().u(columnInfo.carMassKgIndex, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            // Clearing the cell makes realmGet$carMassKg return null again rather than a stale
            // number.
            proxyState.row.setNull(columnInfo.carMassKgIndex);
        } else {
            proxyState.row.setLong(columnInfo.carMassKgIndex, value.intValue());
        }
    }

    @Override
    public Integer realmGet$carRemoteId() {
        proxyState.realm.checkIfValid();
        // Same nullable-integer pattern as carMassKg, checked against carRemoteId's own index.
        if (proxyState.row.isNull(columnInfo.carRemoteIdIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.carRemoteIdIndex);
    }

    @Override
    public void realmSet$carRemoteId(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().v(columnInfo.carRemoteIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().u(columnInfo.carRemoteIdIndex, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.carRemoteIdIndex);
        } else {
            proxyState.row.setLong(columnInfo.carRemoteIdIndex, value.intValue());
        }
    }

    @Override
    public ChartData realmGet$chartData() {
        proxyState.realm.checkIfValid();
        // isNullLink is used here, not isNull, because this column stores a link to a ChartData
        // row rather than a value.
        if (proxyState.row.isNullLink(columnInfo.chartDataIndex)) {
            return null;
        }
        // Reads the object key from the link column and asks the same Realm for the ChartData at
        // that key, returning it as a managed object.
        return proxyState.realm.get(ChartData.class, proxyState.row.getLink(columnInfo.chartDataIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$chartData(ChartData value) {
        // The cast to Realm happens before either branch. So it applies on both paths, even when
        // value is null.
        final Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            // During construction, a property named in excludeFields is left untouched and keeps
            // whatever the row already holds.
            if (proxyState.excludeFields.contains("chartData")) {
                return;
            }
            if (value != null) {
                // An unmanaged ChartData is first copied into this Realm so that it has a row
                // whose key can be stored. From here on, value refers to the managed copy, not the
                // caller's object.
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
                Row targetRow = proxyState.row;
                // The linked object is registered with this proxy's state before its key is
                // written into the link column.
                proxyState.addRelatedObject(value);
                Row valueRow = ((RealmObjectProxy) value).getProxyState().row;
                targetRow.getTable().t(columnInfo.chartDataIndex, targetRow.getObjectKey(), valueRow.getObjectKey(), true);
            } else {
                // null removes the link during construction as well, so realmGet$chartData returns
                // null afterwards.
                proxyState.row.nullifyLink(columnInfo.chartDataIndex);
            }
        } else {
            // On the normal path an unmanaged value is not copied. The cast below requires value
            // to already be a RealmObjectProxy and throws ClassCastException otherwise.
            realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.chartDataIndex);
                return;
            }
            proxyState.addRelatedObject(value);
            // Stores the linked row's object key, taken from the value's own proxy state, in this
            // row's link column.
            proxyState.row.setLink(columnInfo.chartDataIndex, ((RealmObjectProxy) value).getProxyState().row.getObjectKey());
        }
    }

    @Override
    public int realmGet$engineRpmAtMaxOutputPower() {
        proxyState.realm.checkIfValid();
        // Non-nullable column, read with no null check. The stored long is narrowed to int like
        // the nullable readers, and the caller always gets a number.
        return (int) proxyState.row.getLong(columnInfo.engineRpmAtMaxOutputPowerIndex);
    }

    @Override
    public void realmSet$engineRpmAtMaxOutputPower(int value) {
        // Primitive setter with no null case, so construction mode needs only the single table
        // write.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            row.getTable().u(columnInfo.engineRpmAtMaxOutputPowerIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        // setLong widens the int to long, so nothing is lost on the way in. Only the getter
        // narrows.
        proxyState.row.setLong(columnInfo.engineRpmAtMaxOutputPowerIndex, value);
    }

    @Override
    public int realmGet$engineRpmAtMaxOutputTorque() {
        proxyState.realm.checkIfValid();
        // Same non-nullable int read as engineRpmAtMaxOutputPower, against this property's own
        // index.
        return (int) proxyState.row.getLong(columnInfo.engineRpmAtMaxOutputTorqueIndex);
    }

    @Override
    public void realmSet$engineRpmAtMaxOutputTorque(int value) {
        // As with the other primitive setters, the value is discarded during construction unless
        // acceptDefaultValue is set.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            row.getTable().u(columnInfo.engineRpmAtMaxOutputTorqueIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.engineRpmAtMaxOutputTorqueIndex, value);
    }

    @Override
    public int realmGet$engineRpmAtWheelMaxOutputPower() {
        proxyState.realm.checkIfValid();
        // Non-nullable int column; a cell that was never set explicitly is read as a plain number,
        // not null.
        return (int) proxyState.row.getLong(columnInfo.engineRpmAtWheelMaxOutputPowerIndex);
    }

    @Override
    public void realmSet$engineRpmAtWheelMaxOutputPower(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            row.getTable().u(columnInfo.engineRpmAtWheelMaxOutputPowerIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.engineRpmAtWheelMaxOutputPowerIndex, value);
    }

    @Override
    public int realmGet$engineRpmAtWheelMaxOutputTorque() {
        proxyState.realm.checkIfValid();
        // Last of the four engine-speed readers, each identical apart from the index it passes.
        return (int) proxyState.row.getLong(columnInfo.engineRpmAtWheelMaxOutputTorqueIndex);
    }

    @Override
    public void realmSet$engineRpmAtWheelMaxOutputTorque(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            row.getTable().u(columnInfo.engineRpmAtWheelMaxOutputTorqueIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.engineRpmAtWheelMaxOutputTorqueIndex, value);
    }

    @Override
    public Float realmGet$gearRatio() {
        proxyState.realm.checkIfValid();
        // Nullable float column: null is tested first, and the primitive from getFloat is then
        // boxed into the returned Float.
        if (proxyState.row.isNull(columnInfo.gearRatioIndex)) {
            return null;
        }
        return proxyState.row.getFloat(columnInfo.gearRatioIndex);
    }

    @Override
    public void realmSet$gearRatio(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().v(columnInfo.gearRatioIndex, row.getObjectKey(), true);
            } else {
                // value is non-null here because of the check above, so unboxing it into the table
                // call cannot throw.
                row.getTable().s(columnInfo.gearRatioIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.gearRatioIndex);
        } else {
            // Same unboxing on the normal path, which is safe because the null case returned
            // through setNull.
            proxyState.row.setFloat(columnInfo.gearRatioIndex, value);
        }
    }

    @Override
    public float realmGet$maxOutputPowerHp() {
        proxyState.realm.checkIfValid();
        // Primitive float column with no null state here, so the caller always receives a number.
        return (float) proxyState.row.getFloat(columnInfo.maxOutputPowerHpIndex);
    }

    @Override
    public void realmSet$maxOutputPowerHp(float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            // The float is written as is. Floats and nullable Floats share this table call during
            // construction, and only the boxed setters also have a null branch.
            row.getTable().s(columnInfo.maxOutputPowerHpIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setFloat(columnInfo.maxOutputPowerHpIndex, value);
    }

    @Override
    public float realmGet$maxOutputTorqueNm() {
        proxyState.realm.checkIfValid();
        // Same primitive float read as maxOutputPowerHp, against the torque column's index.
        return (float) proxyState.row.getFloat(columnInfo.maxOutputTorqueNmIndex);
    }

    @Override
    public void realmSet$maxOutputTorqueNm(float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            row.getTable().s(columnInfo.maxOutputTorqueNmIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setFloat(columnInfo.maxOutputTorqueNmIndex, value);
    }

    @Override
    public Integer realmGet$maxSpeedKmh() {
        proxyState.realm.checkIfValid();
        // Nullable Integer, handled like carMassKg: null for an empty cell, otherwise the narrowed
        // long.
        if (proxyState.row.isNull(columnInfo.maxSpeedKmhIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.maxSpeedKmhIndex);
    }

    @Override
    public void realmSet$maxSpeedKmh(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().v(columnInfo.maxSpeedKmhIndex, row.getObjectKey(), true);
            } else {
                row.getTable().u(columnInfo.maxSpeedKmhIndex, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.maxSpeedKmhIndex);
        } else {
            proxyState.row.setLong(columnInfo.maxSpeedKmhIndex, value.intValue());
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        // name is the only String column. The getter has no null branch and returns whatever the
        // row yields.
        return (java.lang.String) proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            // The null check sits after the acceptDefaultValue test. So during construction with
            // acceptDefaultValue false, even a null is ignored silently rather than rejected.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().w(columnInfo.nameIndex, row.getObjectKey(), value, true);
            return;
        }
        // On the normal path the Realm is validated before the null check, so with an unusable
        // Realm a null argument fails on validity first.
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.row.setString(columnInfo.nameIndex, value);
    }

    @Override
    public Integer realmGet$normalization() {
        proxyState.realm.checkIfValid();
        // Nullable Integer with the same null-first read as the other boxed integer columns.
        if (proxyState.row.isNull(columnInfo.normalizationIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.normalizationIndex);
    }

    @Override
    public void realmSet$normalization(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().v(columnInfo.normalizationIndex, row.getObjectKey(), true);
            } else {
                row.getTable().u(columnInfo.normalizationIndex, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.normalizationIndex);
        } else {
            proxyState.row.setLong(columnInfo.normalizationIndex, value.intValue());
        }
    }

    @Override
    public float realmGet$pressureHPa() {
        proxyState.realm.checkIfValid();
        // Non-nullable float, read without a null check.
        return (float) proxyState.row.getFloat(columnInfo.pressureHPaIndex);
    }

    @Override
    public void realmSet$pressureHPa(float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            row.getTable().s(columnInfo.pressureHPaIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setFloat(columnInfo.pressureHPaIndex, value);
    }

    @Override
    public RawData realmGet$rawData() {
        proxyState.realm.checkIfValid();
        // Mirrors the chartData getter: a missing link yields null, otherwise the RawData row with
        // the stored key.
        if (proxyState.row.isNullLink(columnInfo.rawDataIndex)) {
            return null;
        }
        return proxyState.realm.get(RawData.class, proxyState.row.getLink(columnInfo.rawDataIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$rawData(RawData value) {
        final Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            // Like chartData, rawData is skipped during construction when it is named in
            // excludeFields.
            if (proxyState.excludeFields.contains("rawData")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                // During construction an unmanaged RawData is copied into the Realm first, so a
                // row key exists to store.
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
                Row targetRow = proxyState.row;
                proxyState.addRelatedObject(value);
                Row valueRow = ((RealmObjectProxy) value).getProxyState().row;
                targetRow.getTable().t(columnInfo.rawDataIndex, targetRow.getObjectKey(), valueRow.getObjectKey(), true);
            } else {
                // null clears the link column during construction too.
                proxyState.row.nullifyLink(columnInfo.rawDataIndex);
            }
        } else {
            realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.rawDataIndex);
                return;
            }
            proxyState.addRelatedObject(value);
            // The key is read from the value's proxy state, so value must be a managed proxy on
            // this path.
            proxyState.row.setLink(columnInfo.rawDataIndex, ((RealmObjectProxy) value).getProxyState().row.getObjectKey());
        }
    }

    @Override
    public int realmGet$remoteId() {
        proxyState.realm.checkIfValid();
        // Primitive int read; unlike the boxed carRemoteId, this column has no null branch.
        return (int) proxyState.row.getLong(columnInfo.remoteIdIndex);
    }

    @Override
    public void realmSet$remoteId(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            // Written like the other primitive int columns, with no null handling.
            row.getTable().u(columnInfo.remoteIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.remoteIdIndex, value);
    }

    @Override
    public float realmGet$temperatureC() {
        proxyState.realm.checkIfValid();
        // Non-nullable float, same pattern as pressureHPa.
        return (float) proxyState.row.getFloat(columnInfo.temperatureCIndex);
    }

    @Override
    public void realmSet$temperatureC(float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            row.getTable().s(columnInfo.temperatureCIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setFloat(columnInfo.temperatureCIndex, value);
    }

    @Override
    public Integer realmGet$transmission() {
        proxyState.realm.checkIfValid();
        // Nullable Integer, null when the cell is empty.
        if (proxyState.row.isNull(columnInfo.transmissionIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.transmissionIndex);
    }

    @Override
    public void realmSet$transmission(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().v(columnInfo.transmissionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().u(columnInfo.transmissionIndex, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.transmissionIndex);
        } else {
            proxyState.row.setLong(columnInfo.transmissionIndex, value.intValue());
        }
    }

    @Override
    public long realmGet$updatedTimestampS() {
        proxyState.realm.checkIfValid();
        // The one long property, so the value is returned without narrowing and all 64 bits
        // survive.
        return (long) proxyState.row.getLong(columnInfo.updatedTimestampSIndex);
    }

    @Override
    public void realmSet$updatedTimestampS(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            // The long passes through unchanged on both paths.
            row.getTable().u(columnInfo.updatedTimestampSIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.updatedTimestampSIndex, value);
    }

    @Override
    public Integer realmGet$wheelAspectRatio() {
        proxyState.realm.checkIfValid();
        // Nullable Integer, read null-first like the other optional wheel dimensions.
        if (proxyState.row.isNull(columnInfo.wheelAspectRatioIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.wheelAspectRatioIndex);
    }

    @Override
    public void realmSet$wheelAspectRatio(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().v(columnInfo.wheelAspectRatioIndex, row.getObjectKey(), true);
            } else {
                row.getTable().u(columnInfo.wheelAspectRatioIndex, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.wheelAspectRatioIndex);
        } else {
            proxyState.row.setLong(columnInfo.wheelAspectRatioIndex, value.intValue());
        }
    }

    @Override
    public float realmGet$wheelMaxOutputPowerHp() {
        proxyState.realm.checkIfValid();
        // Non-nullable float with no null branch.
        return (float) proxyState.row.getFloat(columnInfo.wheelMaxOutputPowerHpIndex);
    }

    @Override
    public void realmSet$wheelMaxOutputPowerHp(float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            row.getTable().s(columnInfo.wheelMaxOutputPowerHpIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setFloat(columnInfo.wheelMaxOutputPowerHpIndex, value);
    }

    @Override
    public float realmGet$wheelMaxOutputTorqueNm() {
        proxyState.realm.checkIfValid();
        // Same primitive float read as wheelMaxOutputPowerHp, for the torque column.
        return (float) proxyState.row.getFloat(columnInfo.wheelMaxOutputTorqueNmIndex);
    }

    @Override
    public void realmSet$wheelMaxOutputTorqueNm(float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            row.getTable().s(columnInfo.wheelMaxOutputTorqueNmIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setFloat(columnInfo.wheelMaxOutputTorqueNmIndex, value);
    }

    @Override
    public Float realmGet$wheelRimDiameterInches() {
        proxyState.realm.checkIfValid();
        // Nullable Float, handled like gearRatio.
        if (proxyState.row.isNull(columnInfo.wheelRimDiameterInchesIndex)) {
            return null;
        }
        return proxyState.row.getFloat(columnInfo.wheelRimDiameterInchesIndex);
    }

    @Override
    public void realmSet$wheelRimDiameterInches(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().v(columnInfo.wheelRimDiameterInchesIndex, row.getObjectKey(), true);
            } else {
                // The unboxing is safe here because the null case took the other branch.
                row.getTable().s(columnInfo.wheelRimDiameterInchesIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.wheelRimDiameterInchesIndex);
        } else {
            proxyState.row.setFloat(columnInfo.wheelRimDiameterInchesIndex, value);
        }
    }

    @Override
    public Integer realmGet$wheelWidthMm() {
        proxyState.realm.checkIfValid();
        // Nullable Integer; an empty cell comes back as null.
        if (proxyState.row.isNull(columnInfo.wheelWidthMmIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.wheelWidthMmIndex);
    }

    @Override
    public void realmSet$wheelWidthMm(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().v(columnInfo.wheelWidthMmIndex, row.getObjectKey(), true);
            } else {
                // Non-null values are unboxed with intValue before the table call.
                row.getTable().u(columnInfo.wheelWidthMmIndex, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.wheelWidthMmIndex);
        } else {
            proxyState.row.setLong(columnInfo.wheelWidthMmIndex, value.intValue());
        }
    }

    /**
     * Schema this class expects for the MeasurementResultModel table, built once when the class is
     * initialised. Its property list has to stay in step with the column-info class and the
     * accessors.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 24 here matches the number of property calls below and super(24, true) in the
        // column-info constructor.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("", "MeasurementResultModel", false, 24, 0);
        // For the value columns, the last flag is true exactly for properties whose accessors have
        // no null state (the primitives, and name, whose setter rejects null). It is false for the
        // boxed, nullable ones such as carMassKg.
        builder.b("", "carMassKg", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "carRemoteId", RealmFieldType.INTEGER, false, false, false);
        // Link properties use a separate builder call that names the target class: ChartData here
        // and RawData further down.
        builder.a("", "chartData", RealmFieldType.OBJECT, "ChartData");
        builder.b("", "engineRpmAtMaxOutputPower", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "engineRpmAtMaxOutputTorque", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "engineRpmAtWheelMaxOutputPower", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "engineRpmAtWheelMaxOutputTorque", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "gearRatio", RealmFieldType.FLOAT, false, false, false);
        builder.b("", "maxOutputPowerHp", RealmFieldType.FLOAT, false, false, true);
        builder.b("", "maxOutputTorqueNm", RealmFieldType.FLOAT, false, false, true);
        builder.b("", "maxSpeedKmh", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "name", RealmFieldType.STRING, false, false, true);
        builder.b("", "normalization", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "pressureHPa", RealmFieldType.FLOAT, false, false, true);
        builder.a("", "rawData", RealmFieldType.OBJECT, "RawData");
        builder.b("", "remoteId", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "temperatureC", RealmFieldType.FLOAT, false, false, true);
        builder.b("", "transmission", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "updatedTimestampS", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "wheelAspectRatio", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "wheelMaxOutputPowerHp", RealmFieldType.FLOAT, false, false, true);
        builder.b("", "wheelMaxOutputTorqueNm", RealmFieldType.FLOAT, false, false, true);
        builder.b("", "wheelRimDiameterInches", RealmFieldType.FLOAT, false, false, false);
        builder.b("", "wheelWidthMm", RealmFieldType.INTEGER, false, false, false);
        // The finished schema is kept in the static field declared above.
        expectedObjectSchemaInfo = builder.d();
    }

    /**
     * Returns a managed MeasurementResultModel for object, copying it into realm when needed. The
     * cache maps each source object to the proxy created for it in this copy, so reaching the same
     * object again through this method returns the earlier proxy. The value columns are gathered
     * in an OsObjectBuilder, which yields the new row. The two link columns are set afterwards
     * through the new proxy's setters, because those setters need proxyState.row.
     */
    public static MeasurementResultModel copyOrUpdate(Realm realm, MeasurementResultModelColumnInfo columnInfo, MeasurementResultModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied. For a live proxy, a Realm on
        // another thread is an error, and the same path on this thread means no copy is made.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).getProxyState().realm;
            if (otherRealm != null) {
                // The thread check comes first, so an object from the same path opened on another
                // thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path and same thread: the object is already managed here and is returned as
                // is, with no copy and no cache entry.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.threadContext.get();
        // A hit means this object was already copied earlier in the same operation, for example
        // when it is reached again through a chain of links.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MeasurementResultModel) cachedRealmObject;
        }

        MeasurementResultModel realmObject;
        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            realmObject = (MeasurementResultModel) cachedCopy;
        } else {
            Table table = realm.schema.getTable(MeasurementResultModel.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.m(columnInfo.carMassKgIndex, object.realmGet$carMassKg());
            builder.m(columnInfo.carRemoteIdIndex, object.realmGet$carRemoteId());
            builder.m(columnInfo.engineRpmAtMaxOutputPowerIndex, object.realmGet$engineRpmAtMaxOutputPower());
            builder.m(columnInfo.engineRpmAtMaxOutputTorqueIndex, object.realmGet$engineRpmAtMaxOutputTorque());
            builder.m(columnInfo.engineRpmAtWheelMaxOutputPowerIndex, object.realmGet$engineRpmAtWheelMaxOutputPower());
            builder.m(columnInfo.engineRpmAtWheelMaxOutputTorqueIndex, object.realmGet$engineRpmAtWheelMaxOutputTorque());
            // Boxed getters such as realmGet$gearRatio may hand null to the builder for nullable
            // columns. The primitive getters always hand over a number.
            builder.d(columnInfo.gearRatioIndex, object.realmGet$gearRatio());
            builder.d(columnInfo.maxOutputPowerHpIndex, object.realmGet$maxOutputPowerHp());
            builder.d(columnInfo.maxOutputTorqueNmIndex, object.realmGet$maxOutputTorqueNm());
            builder.m(columnInfo.maxSpeedKmhIndex, object.realmGet$maxSpeedKmh());
            builder.A(columnInfo.nameIndex, object.realmGet$name());
            builder.m(columnInfo.normalizationIndex, object.realmGet$normalization());
            builder.d(columnInfo.pressureHPaIndex, object.realmGet$pressureHPa());
            builder.m(columnInfo.remoteIdIndex, object.realmGet$remoteId());
            builder.d(columnInfo.temperatureCIndex, object.realmGet$temperatureC());
            builder.m(columnInfo.transmissionIndex, object.realmGet$transmission());
            // updatedTimestampS gets its own builder call, being the only long among the value
            // columns.
            builder.s(columnInfo.updatedTimestampSIndex, object.realmGet$updatedTimestampS());
            builder.m(columnInfo.wheelAspectRatioIndex, object.realmGet$wheelAspectRatio());
            builder.d(columnInfo.wheelMaxOutputPowerHpIndex, object.realmGet$wheelMaxOutputPowerHp());
            builder.d(columnInfo.wheelMaxOutputTorqueNmIndex, object.realmGet$wheelMaxOutputTorqueNm());
            builder.d(columnInfo.wheelRimDiameterInchesIndex, object.realmGet$wheelRimDiameterInches());
            builder.m(columnInfo.wheelWidthMmIndex, object.realmGet$wheelWidthMm());

            // All value columns are staged before this point. The UncheckedRow obtained here
            // becomes the new proxy's row.
            UncheckedRow row = builder.H();
            // These context fields are exactly what injectContext copies. acceptDefaultValue false
            // makes setters called during construction drop their values, so the row keeps what
            // the builder stored.
            context = (BaseRealm.RealmObjectContext) BaseRealm.threadContext.get();
            realm.schema.checkColumnIndices();
            ColumnInfo columnInfoFromBuilder = realm.schema.columnIndices.getColumnInfo(MeasurementResultModel.class);
            context.realm = realm;
            context.row = row;
            context.columnInfo = columnInfoFromBuilder;
            context.acceptDefaultValue = false;
            context.excludeFields = Collections.emptyList();
            // The proxy is built between filling the context and clearing it, so the state it
            // receives is this row and this column info.
            MeasurementResultModelRealmProxy proxyObject = new MeasurementResultModelRealmProxy();
            realmObject = proxyObject;
            // Clearing right away stops a later proxy construction on this thread from picking up
            // this row.
            context.clear();
            // The proxy is cached before the links are copied. If a linked object leads back to
            // this one through this method, it resolves to this proxy instead of producing a
            // second row.
            cache.put(object, proxyObject);

            // Finally add all fields that reference other Realm objects
            ChartData chartDataObj = object.realmGet$chartData();
            if (chartDataObj == null) {
                // A null source link is still passed to the setter, which clears the link column
                // in either of its branches.
                proxyObject.realmSet$chartData(null);
            } else {
                // A ChartData already copied in this operation is reused from the cache instead of
                // being copied again.
                ChartData cacheChartData = (ChartData) cache.get(chartDataObj);
                if (cacheChartData != null) {
                    proxyObject.realmSet$chartData(cacheChartData);
                } else {
                    realm.schema.checkColumnIndices();
                    final ChartDataRealmProxy.ChartDataColumnInfo columnInfoChartData = (ChartDataRealmProxy.ChartDataColumnInfo) realm.schema.columnIndices.getColumnInfo(ChartData.class);
                    // Otherwise the ChartData goes through its own proxy class with the same
                    // update flag, cache and flags, and the managed result is linked.
                    proxyObject.realmSet$chartData(ChartDataRealmProxy.copyOrUpdate(realm, columnInfoChartData, chartDataObj, update, cache, flags));
                }
            }
            RawData rawDataObj = object.realmGet$rawData();
            if (rawDataObj == null) {
                proxyObject.realmSet$rawData(null);
            } else {
                RawData cacheRawData = (RawData) cache.get(rawDataObj);
                if (cacheRawData != null) {
                    proxyObject.realmSet$rawData(cacheRawData);
                } else {
                    realm.schema.checkColumnIndices();
                    final RawDataRealmProxy.RawDataColumnInfo columnInfoRawData = (RawDataRealmProxy.RawDataColumnInfo) realm.schema.columnIndices.getColumnInfo(RawData.class);
                    // RawData goes through RawDataRealmProxy.copy instead of a copyOrUpdate, with
                    // the same arguments, and the returned object is linked.
                    proxyObject.realmSet$rawData(RawDataRealmProxy.copy(realm, columnInfoRawData, rawDataObj, update, cache, flags));
                }
            }
        }
        // Reached only by the copy path. The cache-hit and same-Realm cases returned earlier.
        return realmObject;
    }

    /**
     * Returns "Invalid object" whenever RealmObject.isValid is false, before any getter runs. Links
     * are shown only as their type name or null, never expanded, and nullable columns print
     * "null".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each property is written as {name:value}, with commas between the entries, inside the
        // MeasurementResultModel = proxy[ ... ] wrapper.
        StringBuilder stringBuilder = new StringBuilder("MeasurementResultModel = proxy[");
        stringBuilder.append("{carMassKg:");
        // Nullable getters are called twice, once for the test and once for the value, so each
        // such entry validates the Realm and reads the row twice.
        stringBuilder.append(realmGet$carMassKg() != null ? realmGet$carMassKg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carRemoteId:");
        stringBuilder.append(realmGet$carRemoteId() != null ? realmGet$carRemoteId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chartData:");
        // For links only their presence is printed, though realmGet$chartData still resolves the
        // linked row to decide.
        stringBuilder.append(realmGet$chartData() != null ? "ChartData" : "null");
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
        stringBuilder.append("{gearRatio:");
        stringBuilder.append(realmGet$gearRatio() != null ? realmGet$gearRatio() : "null");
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
        stringBuilder.append(realmGet$maxSpeedKmh() != null ? realmGet$maxSpeedKmh() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // name is appended without a null check. StringBuilder prints a null reference as the text
        // null.
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalization:");
        stringBuilder.append(realmGet$normalization() != null ? realmGet$normalization() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pressureHPa:");
        stringBuilder.append(realmGet$pressureHPa());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rawData:");
        stringBuilder.append(realmGet$rawData() != null ? "RawData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remoteId:");
        stringBuilder.append(realmGet$remoteId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temperatureC:");
        stringBuilder.append(realmGet$temperatureC());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transmission:");
        stringBuilder.append(realmGet$transmission() != null ? realmGet$transmission() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedTimestampS:");
        stringBuilder.append(realmGet$updatedTimestampS());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wheelAspectRatio:");
        stringBuilder.append(realmGet$wheelAspectRatio() != null ? realmGet$wheelAspectRatio() : "null");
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
        stringBuilder.append(realmGet$wheelRimDiameterInches() != null ? realmGet$wheelRimDiameterInches() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wheelWidthMm:");
        stringBuilder.append(realmGet$wheelWidthMm() != null ? realmGet$wheelWidthMm() : "null");
        stringBuilder.append("}");
        // No comma precedes the closing bracket, so the list ends with the wheelWidthMm entry.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Unlike the getters, no validity check runs here. The hash depends only on the path, the
        // table's string and the object key, not on any column value.
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().k();
        long rowIndex = proxyState.row.getObjectKey();

        // Uses the usual 31-multiplier combination, starting from 17. A null path or table string
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 4294967298 XOR (4294967298 >>> 32 = 1) gives
        // 4294967299, whose int cast is 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
