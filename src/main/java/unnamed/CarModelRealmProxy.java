/*
 * Maps CarModel onto an 18-column Realm table row. The static block declares the column schema,
 * CarModelColumnInfo turns column names into the indices the accessors use, and b() binds an
 * instance to its row by taking columnInfo and a new ProxyState from the object context read
 * through BaseRealm.j. Every accessor, toString and hashCode dereferences those two fields, so b()
 * must run first. Getters call realm.d() and then read the row; hashCode uses the row's table name
 * and object key instead of field values.
 */
package unnamed;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ProxyState;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import pl.zalroto.dynoroad.db.models.CarModel;

/**
 * Backs a CarModel with a stored row: each getter and setter reads or writes that row's column
 * through columnInfo. Setters pick one of two write paths based on proxyState.underConstruction; brandLogoUrl
 * shows both in full.
 */
public class CarModelRealmProxy extends CarModel implements RealmObjectProxy, CarModelRealmProxyInterface {
    /**
     * Column layout shared by all instances, built once in the static block from the 18 field
     * declarations.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column indices for this instance's table, taken from the object context in b(); null until
     * then.
     */
    public CarModelColumnInfo columnInfo;
    /**
     * Binds this instance to its realm, row and construction flags. It is created in b(), which
     * returns at once when this is already set.
     */
    public ProxyState<CarModel> proxyState;

    /**
     * Holds one long column index per CarModel field, resolved by name when constructed; every
     * getter and setter reaches its column through one of these.
     */
    public static final class CarModelColumnInfo extends ColumnInfo {
        public long brandLogoUrlIndex;
        public long brandNameIndex;
        public long engineNameIndex;
        public long gearNoIndex;
        public long gearRatioIndex;
        public long lastMeasurementUpdatedTimestampSIndex;
        public long massKgIndex;
        public long modelNameIndex;
        public long nameIndex;
        public long registrationNumberIndex;
        public long remoteIdIndex;
        public long transmissionIndex;
        public long vehicleBrandIdIndex;
        public long vinIndex;
        public long wheelAspectRatioIndex;
        public long wheelDiameterMIndex;
        public long wheelRimDiameterInchesIndex;
        public long wheelWidthMmIndex;

        public CarModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 18 matches the addColumnDetails calls below and the field count given to the
            // static schema builder.
            super(18,true);
            // The object read through schemaInfo.a with the table name CarModel is what every
            // addColumnDetails call below resolves its column against.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CarModel");
            // Each call passes the same name as Java field and stored column, so column names
            // equal field names.
            this.brandLogoUrlIndex = addColumnDetails("brandLogoUrl", "brandLogoUrl", objectSchemaInfo);
            this.brandNameIndex = addColumnDetails("brandName", "brandName", objectSchemaInfo);
            this.engineNameIndex = addColumnDetails("engineName", "engineName", objectSchemaInfo);
            this.gearNoIndex = addColumnDetails("gearNo", "gearNo", objectSchemaInfo);
            this.gearRatioIndex = addColumnDetails("gearRatio", "gearRatio", objectSchemaInfo);
            this.lastMeasurementUpdatedTimestampSIndex = addColumnDetails("lastMeasurementUpdatedTimestampS", "lastMeasurementUpdatedTimestampS", objectSchemaInfo);
            this.massKgIndex = addColumnDetails("massKg", "massKg", objectSchemaInfo);
            this.modelNameIndex = addColumnDetails("modelName", "modelName", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.registrationNumberIndex = addColumnDetails("registrationNumber", "registrationNumber", objectSchemaInfo);
            this.remoteIdIndex = addColumnDetails("remoteId", "remoteId", objectSchemaInfo);
            this.transmissionIndex = addColumnDetails("transmission", "transmission", objectSchemaInfo);
            this.vehicleBrandIdIndex = addColumnDetails("vehicleBrandId", "vehicleBrandId", objectSchemaInfo);
            this.vinIndex = addColumnDetails("vin", "vin", objectSchemaInfo);
            this.wheelAspectRatioIndex = addColumnDetails("wheelAspectRatio", "wheelAspectRatio", objectSchemaInfo);
            this.wheelDiameterMIndex = addColumnDetails("wheelDiameterM", "wheelDiameterM", objectSchemaInfo);
            this.wheelRimDiameterInchesIndex = addColumnDetails("wheelRimDiameterInches", "wheelRimDiameterInches", objectSchemaInfo);
            this.wheelWidthMmIndex = addColumnDetails("wheelWidthMm", "wheelWidthMm", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the one from src. Both must be CarModelColumnInfo or
         * the casts throw ClassCastException, and a field left out here would keep its old index
         * in dst.
         */
        @Override // ColumnInfo
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            CarModelColumnInfo source = (CarModelColumnInfo) src;
            CarModelColumnInfo target = (CarModelColumnInfo) dst;
            target.brandLogoUrlIndex = source.brandLogoUrlIndex;
            target.brandNameIndex = source.brandNameIndex;
            target.engineNameIndex = source.engineNameIndex;
            target.gearNoIndex = source.gearNoIndex;
            target.gearRatioIndex = source.gearRatioIndex;
            target.lastMeasurementUpdatedTimestampSIndex = source.lastMeasurementUpdatedTimestampSIndex;
            target.massKgIndex = source.massKgIndex;
            target.modelNameIndex = source.modelNameIndex;
            target.nameIndex = source.nameIndex;
            target.registrationNumberIndex = source.registrationNumberIndex;
            target.remoteIdIndex = source.remoteIdIndex;
            target.transmissionIndex = source.transmissionIndex;
            target.vehicleBrandIdIndex = source.vehicleBrandIdIndex;
            target.vinIndex = source.vinIndex;
            target.wheelAspectRatioIndex = source.wheelAspectRatioIndex;
            target.wheelDiameterMIndex = source.wheelDiameterMIndex;
            target.wheelRimDiameterInchesIndex = source.wheelRimDiameterInchesIndex;
            target.wheelWidthMmIndex = source.wheelWidthMmIndex;
        }
    }

    /**
     * Binds the proxy on the first call only; later calls return early and keep the first row and
     * column info.
     */
    @Override // RealmObjectProxy
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        // The context fetched through BaseRealm.j supplies realm, row, column info and flags. Its
        // columnInfo must be a CarModelColumnInfo or the cast fails.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        this.columnInfo = (CarModelColumnInfo) objectContext.columnInfo;
        ProxyState<CarModel> proxyState = new ProxyState<>(this);
        // proxyState is stored before its fields are filled, so the null check above already sees
        // it on any later call.
        this.proxyState = proxyState;
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        // acceptDefaultValue later decides whether setters write at all while the state is under
        // construction.
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludedFields;
    }

    public CarModelRealmProxy() {
        proxyState.c();
    }

    /**
     * Exposes the state created by b(); it is null before b() has run.
     */
    @Override // RealmObjectProxy
    public ProxyState<?> a() {
        return this.proxyState;
    }

    /**
     * Calls realm.d() on the bound realm, then returns the stored string as is, null included.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public String realmGet$brandLogoUrl() {
        this.proxyState.realm.d();
        return this.proxyState.row.getString(this.columnInfo.brandLogoUrlIndex);
    }

    @Override // CarModel, CarModelRealmProxyInterface
    public void realmSet$brandLogoUrl(String str) {
        ProxyState<CarModel> proxyState = this.proxyState;
        // Under construction the value goes through the row's table by object key rather than
        // through the row, and realm.d() is not called.
        if (proxyState.underConstruction) {
            // With acceptDefaultValue false, a write during construction is dropped silently,
            // whatever the value.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = proxyState.row;
            // null clears the column instead of storing text.
            if (str == null) {
                objectRow.getTable().setNull(this.columnInfo.brandLogoUrlIndex, objectRow.getObjectKey(), true);
                return;
            } else {
                objectRow.getTable().setString(this.columnInfo.brandLogoUrlIndex, objectRow.getObjectKey(), str, true);
                return;
            }
        }
        // Normal path: realm.d() runs first, then the value goes straight to the bound row.
        proxyState.realm.d();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.brandLogoUrlIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.brandLogoUrlIndex, str);
        }
    }

    /**
     * Same read as brandLogoUrl against brandNameIndex; a null column yields null.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public String realmGet$brandName() {
        this.proxyState.realm.d();
        return this.proxyState.row.getString(this.columnInfo.brandNameIndex);
    }

    /**
     * Nullable text field: null becomes setNull on either path, and a write during construction
     * needs acceptDefaultValue.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public void realmSet$brandName(String str) {
        ProxyState<CarModel> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = proxyState.row;
            if (str == null) {
                objectRow.getTable().setNull(this.columnInfo.brandNameIndex, objectRow.getObjectKey(), true);
                return;
            } else {
                objectRow.getTable().setString(this.columnInfo.brandNameIndex, objectRow.getObjectKey(), str, true);
                return;
            }
        }
        proxyState.realm.d();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.brandNameIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.brandNameIndex, str);
        }
    }

    /**
     * Reads engineNameIndex as a string with no conversion; null passes through.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public String realmGet$engineName() {
        this.proxyState.realm.d();
        return this.proxyState.row.getString(this.columnInfo.engineNameIndex);
    }

    /**
     * Writes or clears engineNameIndex; it matches the brandLogoUrl setter line for line.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public void realmSet$engineName(String str) {
        ProxyState<CarModel> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = proxyState.row;
            if (str == null) {
                objectRow.getTable().setNull(this.columnInfo.engineNameIndex, objectRow.getObjectKey(), true);
                return;
            } else {
                objectRow.getTable().setString(this.columnInfo.engineNameIndex, objectRow.getObjectKey(), str, true);
                return;
            }
        }
        proxyState.realm.d();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.engineNameIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.engineNameIndex, str);
        }
    }

    /**
     * Integer kept in a long column. isNull is checked first so an empty column yields null;
     * otherwise getLong is narrowed to int, so a stored 300 comes back as Integer 300.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public Integer realmGet$gearNo() {
        this.proxyState.realm.d();
        if (this.proxyState.row.isNull(this.columnInfo.gearNoIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.gearNoIndex));
    }

    /**
     * Passes num.intValue() to setLong, which widens it to long; null clears the column on both
     * paths.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public void realmSet$gearNo(Integer num) {
        ProxyState<CarModel> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = proxyState.row;
            if (num == null) {
                objectRow.getTable().setNull(this.columnInfo.gearNoIndex, objectRow.getObjectKey(), true);
                return;
            } else {
                objectRow.getTable().setLong(this.columnInfo.gearNoIndex, objectRow.getObjectKey(), num.intValue(), true);
                return;
            }
        }
        proxyState.realm.d();
        if (num == null) {
            this.proxyState.row.setNull(this.columnInfo.gearNoIndex);
        } else {
            this.proxyState.row.setLong(this.columnInfo.gearNoIndex, num.intValue());
        }
    }

    /**
     * Float column read with getFloat after an isNull check, so a missing ratio comes back as null
     * rather than a number.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public Float realmGet$gearRatio() {
        this.proxyState.realm.d();
        if (this.proxyState.row.isNull(this.columnInfo.gearRatioIndex)) {
            return null;
        }
        return Float.valueOf(this.proxyState.row.getFloat(this.columnInfo.gearRatioIndex));
    }

    /**
     * Stores f.floatValue() with setFloat, or calls setNull for null, on the same two paths as the
     * other setters.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public void realmSet$gearRatio(Float f) {
        ProxyState<CarModel> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = proxyState.row;
            if (f == null) {
                objectRow.getTable().setNull(this.columnInfo.gearRatioIndex, objectRow.getObjectKey(), true);
                return;
            } else {
                objectRow.getTable().setFloat(this.columnInfo.gearRatioIndex, objectRow.getObjectKey(), f.floatValue(), true);
                return;
            }
        }
        proxyState.realm.d();
        if (f == null) {
            this.proxyState.row.setNull(this.columnInfo.gearRatioIndex);
        } else {
            this.proxyState.row.setFloat(this.columnInfo.gearRatioIndex, f.floatValue());
        }
    }

    /**
     * Primitive long with no isNull check; its column carries true as the last flag in the static
     * schema, like name and remoteId.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public long realmGet$lastMeasurementUpdatedTimestampS() {
        this.proxyState.realm.d();
        return this.proxyState.row.getLong(this.columnInfo.lastMeasurementUpdatedTimestampSIndex);
    }

    /**
     * The parameter is a primitive long, so there is no null branch; it reaches setLong unchanged
     * on both paths.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public void realmSet$lastMeasurementUpdatedTimestampS(long timestamp) {
        ProxyState<CarModel> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = proxyState.row;
            objectRow.getTable().setLong(this.columnInfo.lastMeasurementUpdatedTimestampSIndex, objectRow.getObjectKey(), timestamp, true);
            return;
        }
        proxyState.realm.d();
        this.proxyState.row.setLong(this.columnInfo.lastMeasurementUpdatedTimestampSIndex, timestamp);
    }

    /**
     * Nullable Integer in a long column: 1200 written through setLong reads back as Integer 1200,
     * and an empty column reads back as null.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public Integer realmGet$massKg() {
        this.proxyState.realm.d();
        if (this.proxyState.row.isNull(this.columnInfo.massKgIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.massKgIndex));
    }

    /**
     * Same Integer-to-long write as gearNo, against massKgIndex.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public void realmSet$massKg(Integer num) {
        ProxyState<CarModel> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = proxyState.row;
            if (num == null) {
                objectRow.getTable().setNull(this.columnInfo.massKgIndex, objectRow.getObjectKey(), true);
                return;
            } else {
                objectRow.getTable().setLong(this.columnInfo.massKgIndex, objectRow.getObjectKey(), num.intValue(), true);
                return;
            }
        }
        proxyState.realm.d();
        if (num == null) {
            this.proxyState.row.setNull(this.columnInfo.massKgIndex);
        } else {
            this.proxyState.row.setLong(this.columnInfo.massKgIndex, num.intValue());
        }
    }

    /**
     * Plain string read from modelNameIndex, null included.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public String realmGet$modelName() {
        this.proxyState.realm.d();
        return this.proxyState.row.getString(this.columnInfo.modelNameIndex);
    }

    /**
     * Nullable string write. Under construction with acceptDefaultValue true, a null calls setNull
     * on the table by object key.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public void realmSet$modelName(String str) {
        ProxyState<CarModel> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = proxyState.row;
            if (str == null) {
                objectRow.getTable().setNull(this.columnInfo.modelNameIndex, objectRow.getObjectKey(), true);
                return;
            } else {
                objectRow.getTable().setString(this.columnInfo.modelNameIndex, objectRow.getObjectKey(), str, true);
                return;
            }
        }
        proxyState.realm.d();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.modelNameIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.modelNameIndex, str);
        }
    }

    /**
     * Read like the other strings; what sets name apart is that its setter refuses null.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public String realmGet$name() {
        this.proxyState.realm.d();
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    /**
     * The only setter that rejects null: on both paths it throws IllegalArgumentException instead
     * of clearing the column.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public void realmSet$name(String str) {
        ProxyState<CarModel> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            // The acceptDefaultValue check comes first, so without it a null during construction
            // is dropped silently and nothing is thrown.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = proxyState.row;
            if (str != null) {
                objectRow.getTable().setString(this.columnInfo.nameIndex, objectRow.getObjectKey(), str, true);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        // Outside construction, realm.d() runs before the null check, so a null reaches the throw
        // only after that call.
        proxyState.realm.d();
        if (str != null) {
            this.proxyState.row.setString(this.columnInfo.nameIndex, str);
            return;
        }
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
    }

    /**
     * String read from registrationNumberIndex; null stays null.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public String realmGet$registrationNumber() {
        this.proxyState.realm.d();
        return this.proxyState.row.getString(this.columnInfo.registrationNumberIndex);
    }

    /**
     * Nullable string; both paths mirror the brandLogoUrl setter.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public void realmSet$registrationNumber(String str) {
        ProxyState<CarModel> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = proxyState.row;
            if (str == null) {
                objectRow.getTable().setNull(this.columnInfo.registrationNumberIndex, objectRow.getObjectKey(), true);
                return;
            } else {
                objectRow.getTable().setString(this.columnInfo.registrationNumberIndex, objectRow.getObjectKey(), str, true);
                return;
            }
        }
        proxyState.realm.d();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.registrationNumberIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.registrationNumberIndex, str);
        }
    }

    /**
     * Primitive int narrowed from getLong with no isNull check; the static schema passes true as
     * its last flag.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public int realmGet$remoteId() {
        this.proxyState.realm.d();
        return (int) this.proxyState.row.getLong(this.columnInfo.remoteIdIndex);
    }

    /**
     * The int widens to long for setLong; there is no null case.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public void realmSet$remoteId(int remoteId) {
        ProxyState<CarModel> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = proxyState.row;
            objectRow.getTable().setLong(this.columnInfo.remoteIdIndex, objectRow.getObjectKey(), remoteId, true);
            return;
        }
        proxyState.realm.d();
        this.proxyState.row.setLong(this.columnInfo.remoteIdIndex, remoteId);
    }

    /**
     * Nullable integer stored as long: null for an empty column, otherwise the int cast of
     * getLong.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public Integer realmGet$transmission() {
        this.proxyState.realm.d();
        if (this.proxyState.row.isNull(this.columnInfo.transmissionIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.transmissionIndex));
    }

    /**
     * Writes num.intValue() through setLong, or clears the column for null.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public void realmSet$transmission(Integer num) {
        ProxyState<CarModel> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = proxyState.row;
            if (num == null) {
                objectRow.getTable().setNull(this.columnInfo.transmissionIndex, objectRow.getObjectKey(), true);
                return;
            } else {
                objectRow.getTable().setLong(this.columnInfo.transmissionIndex, objectRow.getObjectKey(), num.intValue(), true);
                return;
            }
        }
        proxyState.realm.d();
        if (num == null) {
            this.proxyState.row.setNull(this.columnInfo.transmissionIndex);
        } else {
            this.proxyState.row.setLong(this.columnInfo.transmissionIndex, num.intValue());
        }
    }

    /**
     * Same nullable Integer read as gearNo, against vehicleBrandIdIndex.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public Integer realmGet$vehicleBrandId() {
        this.proxyState.realm.d();
        if (this.proxyState.row.isNull(this.columnInfo.vehicleBrandIdIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.vehicleBrandIdIndex));
    }

    /**
     * Nullable Integer write against vehicleBrandIdIndex; during construction it is skipped unless
     * acceptDefaultValue is set.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public void realmSet$vehicleBrandId(Integer num) {
        ProxyState<CarModel> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = proxyState.row;
            if (num == null) {
                objectRow.getTable().setNull(this.columnInfo.vehicleBrandIdIndex, objectRow.getObjectKey(), true);
                return;
            } else {
                objectRow.getTable().setLong(this.columnInfo.vehicleBrandIdIndex, objectRow.getObjectKey(), num.intValue(), true);
                return;
            }
        }
        proxyState.realm.d();
        if (num == null) {
            this.proxyState.row.setNull(this.columnInfo.vehicleBrandIdIndex);
        } else {
            this.proxyState.row.setLong(this.columnInfo.vehicleBrandIdIndex, num.intValue());
        }
    }

    /**
     * String read from vinIndex; null passes through.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public String realmGet$vin() {
        this.proxyState.realm.d();
        return this.proxyState.row.getString(this.columnInfo.vinIndex);
    }

    /**
     * Nullable string write to vinIndex on whichever of the two paths applies.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public void realmSet$vin(String str) {
        ProxyState<CarModel> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = proxyState.row;
            if (str == null) {
                objectRow.getTable().setNull(this.columnInfo.vinIndex, objectRow.getObjectKey(), true);
                return;
            } else {
                objectRow.getTable().setString(this.columnInfo.vinIndex, objectRow.getObjectKey(), str, true);
                return;
            }
        }
        proxyState.realm.d();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.vinIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.vinIndex, str);
        }
    }

    /**
     * Integer held in a long column; null when the column is empty.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public Integer realmGet$wheelAspectRatio() {
        this.proxyState.realm.d();
        if (this.proxyState.row.isNull(this.columnInfo.wheelAspectRatioIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.wheelAspectRatioIndex));
    }

    /**
     * Integer write through setLong, or setNull for null, against wheelAspectRatioIndex.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public void realmSet$wheelAspectRatio(Integer num) {
        ProxyState<CarModel> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = proxyState.row;
            if (num == null) {
                objectRow.getTable().setNull(this.columnInfo.wheelAspectRatioIndex, objectRow.getObjectKey(), true);
                return;
            } else {
                objectRow.getTable().setLong(this.columnInfo.wheelAspectRatioIndex, objectRow.getObjectKey(), num.intValue(), true);
                return;
            }
        }
        proxyState.realm.d();
        if (num == null) {
            this.proxyState.row.setNull(this.columnInfo.wheelAspectRatioIndex);
        } else {
            this.proxyState.row.setLong(this.columnInfo.wheelAspectRatioIndex, num.intValue());
        }
    }

    /**
     * Float read with an isNull guard, like gearRatio.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public Float realmGet$wheelDiameterM() {
        this.proxyState.realm.d();
        if (this.proxyState.row.isNull(this.columnInfo.wheelDiameterMIndex)) {
            return null;
        }
        return Float.valueOf(this.proxyState.row.getFloat(this.columnInfo.wheelDiameterMIndex));
    }

    /**
     * Float write through setFloat, or setNull for null, against wheelDiameterMIndex.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public void realmSet$wheelDiameterM(Float f) {
        ProxyState<CarModel> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = proxyState.row;
            if (f == null) {
                objectRow.getTable().setNull(this.columnInfo.wheelDiameterMIndex, objectRow.getObjectKey(), true);
                return;
            } else {
                objectRow.getTable().setFloat(this.columnInfo.wheelDiameterMIndex, objectRow.getObjectKey(), f.floatValue(), true);
                return;
            }
        }
        proxyState.realm.d();
        if (f == null) {
            this.proxyState.row.setNull(this.columnInfo.wheelDiameterMIndex);
        } else {
            this.proxyState.row.setFloat(this.columnInfo.wheelDiameterMIndex, f.floatValue());
        }
    }

    /**
     * Float read: a stored 17.5 returns Float 17.5 and an empty column returns null.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public Float realmGet$wheelRimDiameterInches() {
        this.proxyState.realm.d();
        if (this.proxyState.row.isNull(this.columnInfo.wheelRimDiameterInchesIndex)) {
            return null;
        }
        return Float.valueOf(this.proxyState.row.getFloat(this.columnInfo.wheelRimDiameterInchesIndex));
    }

    /**
     * Same Float write as wheelDiameterM, against wheelRimDiameterInchesIndex.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public void realmSet$wheelRimDiameterInches(Float f) {
        ProxyState<CarModel> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = proxyState.row;
            if (f == null) {
                objectRow.getTable().setNull(this.columnInfo.wheelRimDiameterInchesIndex, objectRow.getObjectKey(), true);
                return;
            } else {
                objectRow.getTable().setFloat(this.columnInfo.wheelRimDiameterInchesIndex, objectRow.getObjectKey(), f.floatValue(), true);
                return;
            }
        }
        proxyState.realm.d();
        if (f == null) {
            this.proxyState.row.setNull(this.columnInfo.wheelRimDiameterInchesIndex);
        } else {
            this.proxyState.row.setFloat(this.columnInfo.wheelRimDiameterInchesIndex, f.floatValue());
        }
    }

    /**
     * Last Integer field: an isNull check, then the int cast of getLong.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public Integer realmGet$wheelWidthMm() {
        this.proxyState.realm.d();
        if (this.proxyState.row.isNull(this.columnInfo.wheelWidthMmIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.wheelWidthMmIndex));
    }

    /**
     * Integer write against wheelWidthMmIndex; like every setter here, it skips realm.d() on the
     * construction path.
     */
    @Override // CarModel, CarModelRealmProxyInterface
    public void realmSet$wheelWidthMm(Integer num) {
        ProxyState<CarModel> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = proxyState.row;
            if (num == null) {
                objectRow.getTable().setNull(this.columnInfo.wheelWidthMmIndex, objectRow.getObjectKey(), true);
                return;
            } else {
                objectRow.getTable().setLong(this.columnInfo.wheelWidthMmIndex, objectRow.getObjectKey(), num.intValue(), true);
                return;
            }
        }
        proxyState.realm.d();
        if (num == null) {
            this.proxyState.row.setNull(this.columnInfo.wheelWidthMmIndex);
        } else {
            this.proxyState.row.setLong(this.columnInfo.wheelWidthMmIndex, num.intValue());
        }
    }

    static {
        // Declares the CarModel table with 18 fields in the same order as CarModelColumnInfo
        // registers them. Types follow the getters: strings use STRING, Integer and primitive
        // fields INTEGER, and Float fields FLOAT.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("", "CarModel", false, 18, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("", "brandLogoUrl", stringType, false, false, false);
        builder.b("", "brandName", stringType, false, false, false);
        builder.b("", "engineName", stringType, false, false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.b("", "gearNo", integerType, false, false, false);
        RealmFieldType floatType = RealmFieldType.FLOAT;
        builder.b("", "gearRatio", floatType, false, false, false);
        // The last argument is true only for lastMeasurementUpdatedTimestampS, name and remoteId,
        // the three fields the accessors never treat as nullable; every other field passes false.
        builder.b("", "lastMeasurementUpdatedTimestampS", integerType, false, false, true);
        builder.b("", "massKg", integerType, false, false, false);
        builder.b("", "modelName", stringType, false, false, false);
        builder.b("", "name", stringType, false, false, true);
        builder.b("", "registrationNumber", stringType, false, false, false);
        builder.b("", "remoteId", integerType, false, false, true);
        builder.b("", "transmission", integerType, false, false, false);
        builder.b("", "vehicleBrandId", integerType, false, false, false);
        builder.b("", "vin", stringType, false, false, false);
        builder.b("", "wheelAspectRatio", integerType, false, false, false);
        builder.b("", "wheelDiameterM", floatType, false, false, false);
        builder.b("", "wheelRimDiameterInches", floatType, false, false, false);
        builder.b("", "wheelWidthMm", integerType, false, false, false);
        // schemaInfo is assigned once, here, when the class is initialised.
        schemaInfo = builder.d();
    }

    /**
     * Returns Invalid object when RealmObject.isValid fails, before any getter runs; otherwise
     * every field is read again through its getter.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Opens with CarModel = proxy[ and the first label. Each helper call below is handed a
        // value followed by the literals that close that field and open the next.
        StringBuilder sb = StringBuilderFactory.newBuilder("CarModel = proxy[", "{brandLogoUrl:");
        String brandLogoUrl = realmGet$brandLogoUrl();
        Object nullText = "null";
        // Nullable fields are swapped for the text null before being handed on.
        StringBuilderFactory.appendText(sb, brandLogoUrl != null ? realmGet$brandLogoUrl() : "null", "}", ",", "{brandName:");
        StringBuilderFactory.appendText(sb, realmGet$brandName() != null ? realmGet$brandName() : "null", "}", ",", "{engineName:");
        StringBuilderFactory.appendText(sb, realmGet$engineName() != null ? realmGet$engineName() : "null", "}", ",", "{gearNo:");
        StringBuilderFactory.appendValue(sb, realmGet$gearNo() != null ? realmGet$gearNo() : "null", "}", ",", "{gearRatio:");
        StringBuilderFactory.appendValue(sb, realmGet$gearRatio() != null ? realmGet$gearRatio() : "null", "}", ",", "{lastMeasurementUpdatedTimestampS:");
        // The timestamp, name and remoteId are appended directly with no null substitution; these
        // are the fields the schema marks with true.
        sb.append(realmGet$lastMeasurementUpdatedTimestampS());
        sb.append("}");
        sb.append(",");
        sb.append("{massKg:");
        StringBuilderFactory.appendValue(sb, realmGet$massKg() != null ? realmGet$massKg() : "null", "}", ",", "{modelName:");
        StringBuilderFactory.appendText(sb, realmGet$modelName() != null ? realmGet$modelName() : "null", "}", ",", "{name:");
        sb.append(realmGet$name());
        sb.append("}");
        sb.append(",");
        sb.append("{registrationNumber:");
        StringBuilderFactory.appendText(sb, realmGet$registrationNumber() != null ? realmGet$registrationNumber() : "null", "}", ",", "{remoteId:");
        sb.append(realmGet$remoteId());
        sb.append("}");
        sb.append(",");
        sb.append("{transmission:");
        StringBuilderFactory.appendValue(sb, realmGet$transmission() != null ? realmGet$transmission() : "null", "}", ",", "{vehicleBrandId:");
        StringBuilderFactory.appendValue(sb, realmGet$vehicleBrandId() != null ? realmGet$vehicleBrandId() : "null", "}", ",", "{vin:");
        StringBuilderFactory.appendText(sb, realmGet$vin() != null ? realmGet$vin() : "null", "}", ",", "{wheelAspectRatio:");
        StringBuilderFactory.appendValue(sb, realmGet$wheelAspectRatio() != null ? realmGet$wheelAspectRatio() : "null", "}", ",", "{wheelDiameterM:");
        StringBuilderFactory.appendValue(sb, realmGet$wheelDiameterM() != null ? realmGet$wheelDiameterM() : "null", "}", ",", "{wheelRimDiameterInches:");
        StringBuilderFactory.appendValue(sb, realmGet$wheelRimDiameterInches() != null ? realmGet$wheelRimDiameterInches() : "null", "}", ",", "{wheelWidthMm:");
        // The last field is appended directly, falling back to nullText; the closing brace and
        // bracket then end the string.
        StringBuilder result = sb.append(realmGet$wheelWidthMm() != null ? realmGet$wheelWidthMm() : nullText);
        result.append("}");
        result.append("]");
        return result.toString();
    }

    /**
     * Combines the path read from realm.m, the table name and the object key, so two proxies for
     * the same row of the same file hash alike. A null string counts as 0: with both strings null
     * and key 5 the result is (527 × 31) × 31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmPath = this.proxyState.realm.m.path;
        String name = this.proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        // The key is folded to 32 bits as key ^ (key >>> 32), the same mix Long.hashCode uses.
        return ((((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }
}
