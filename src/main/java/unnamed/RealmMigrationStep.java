/*
 * Runs one Realm schema migration routine chosen by an integer step, packaged as a no-argument
 * Kotlin lambda so a caller can create one RealmMigrationStep per step and invoke it later. invoke
 * casts the stored target and schema to what the chosen routine needs and returns Unit. Each
 * routine turns a model class into its Kotlin simple name, asks the schema for that class, and
 * fails with a null-check exception if either result is null. It then passes a transform built
 * from the realm or the target's resources into the schema call chain. Map steps by the switch,
 * not by suffix: case 0 runs the suffix-11 routine and case 12 the suffix-0 one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import io.realm.FieldAttribute;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.RealmSchema;

import android.content.res.Resources;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;
import pl.zalroto.dynoroad.db.models.ChartData;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;
import pl.zalroto.dynoroad.db.models.VehicleEngineModel;
import pl.zalroto.dynoroad.db.models.VehicleModelModel;

public final class RealmMigrationStep extends Lambda<Unit> implements Function0<Unit> {

    @Override
    public final Unit invoke() {
        // Cases 2, 3, 4, 6, 8, 10 and 13 cast target to RealmStoreMigration (for its resources). The other cases cast it
        // to DynamicRealm, and a mismatch throws ClassCastException.
        switch (this.step) {
            case 0:
                VehicleEngineModel_migration_11((DynamicRealm) this.target, (RealmSchema) this.schema);
                return Unit.INSTANCE;
            case 1:
                VehicleModelModel_migration_10((DynamicRealm) this.target, (RealmSchema) this.schema);
                return Unit.INSTANCE;
            case 2:
                MeasurementResultModel_migration_10(((RealmStoreMigration) this.target).resources, (RealmSchema) this.schema);
                return Unit.INSTANCE;
            case 3:
                CalibrationSettingsModel_migration_9(((RealmStoreMigration) this.target).resources, (RealmSchema) this.schema);
                return Unit.INSTANCE;
            case 4:
                CalibrationSettingsModel_migration_8(((RealmStoreMigration) this.target).resources, (RealmSchema) this.schema);
                return Unit.INSTANCE;
            case 5:
                MeasurementResultModel_migration_7((DynamicRealm) this.target, (RealmSchema) this.schema);
                return Unit.INSTANCE;
            case 6:
                CalibrationSettingsModel_migration_6(((RealmStoreMigration) this.target).resources, (RealmSchema) this.schema);
                return Unit.INSTANCE;
            case 7:
                ChartData_migration_5((DynamicRealm) this.target, (RealmSchema) this.schema);
                return Unit.INSTANCE;
            case 8:
                MeasurementSettingsModel_migration_4(((RealmStoreMigration) this.target).resources, (RealmSchema) this.schema);
                return Unit.INSTANCE;
            case 9:
                ResultSettingsModel_migration_3((DynamicRealm) this.target, (RealmSchema) this.schema);
                return Unit.INSTANCE;
            case 10:
                MeasurementSettingsModel_migration_2(((RealmStoreMigration) this.target).resources, (RealmSchema) this.schema);
                return Unit.INSTANCE;
            case 11:
                MeasurementResultModel_migration_1((DynamicRealm) this.target, (RealmSchema) this.schema);
                return Unit.INSTANCE;
            case 12:
                MeasurementResultModel_migration_0((DynamicRealm) this.target, (RealmSchema) this.schema);
                return Unit.INSTANCE;
            case 13:
                MeasurementSettingsModel_migration_3(((RealmStoreMigration) this.target).resources, (RealmSchema) this.schema);
                return Unit.INSTANCE;
            // Any step outside 0 to 13 throws NullPointerException through throw null.
            default:
                throw null;
        }
    }

    // ----- Fields -----
    public final int step;
    /**
     * Read only by invoke. For the resource-based cases only its resources field is used.
     */
    public final Object target;
    /**
     * Every case casts this to RealmSchema.
     */
    public final Object schema;

    // ----- Constructors -----
    // target is a DynamicRealm or a RealmStoreMigration, depending on the step
    public RealmMigrationStep(final int step, final Object realm, final Object schema) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.step = step;
        this.target = realm;
        this.schema = schema;
    }

    // ----- Migration methods -----

    // VehicleEngineModel: add "brandName" String (REQUIRED)
    private static void VehicleEngineModel_migration_11(DynamicRealm realm, RealmSchema schema) {
        // A null schema or realm stops here with a Kotlin null-check exception, before any schema
        // call is made.
        Intrinsics.checkNotNullExpressionValue(schema, "schema");
        Intrinsics.checkNotNullParameter(realm, "realm");
        Intrinsics.checkNotNullParameter(schema, "schema");
        // The string given to the schema is the model's simple class name, so renaming
        // VehicleEngineModel changes which schema class is looked up.
        String className = Reflection.getOrCreateKotlinClass(VehicleEngineModel.class).getSimpleName();
        Intrinsics.checkNotNull(className);
        RealmObjectSchema objectSchema = schema.d(className);
        // Throws if the lookup returned null, so this step needs VehicleEngineModel to be present
        // in the schema.
        Intrinsics.checkNotNull(objectSchema);
        // The transform is given the DynamicRealm held in target, which is why case 0 casts target
        // to DynamicRealm.
        objectSchema.a("brandName", String.class, FieldAttribute.REQUIRED).m(new VehicleEngineBrandNameTransform(realm));
    }

    // VehicleModelModel: add "brandName" String (REQUIRED)
    private static void VehicleModelModel_migration_10(DynamicRealm realm, RealmSchema schema) {
        Intrinsics.checkNotNullExpressionValue(schema, "schema");
        Intrinsics.checkNotNullParameter(realm, "realm");
        Intrinsics.checkNotNullParameter(schema, "schema");
        String className = Reflection.getOrCreateKotlinClass(VehicleModelModel.class).getSimpleName();
        Intrinsics.checkNotNull(className);
        RealmObjectSchema objectSchema = schema.d(className);
        Intrinsics.checkNotNull(objectSchema);
        // Same shape as the VehicleEngineModel routine, but on VehicleModelModel with its own
        // transform class.
        objectSchema.a("brandName", String.class, FieldAttribute.REQUIRED).m(new VehicleModelBrandNameTransform(realm));
    }

    // MeasurementResultModel: add "name" String (REQUIRED)
    private static void MeasurementResultModel_migration_10(Resources resources, RealmSchema schema) {
        Intrinsics.checkNotNullExpressionValue(schema, "schema");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(schema, "schema");
        String className = Reflection.getOrCreateKotlinClass(MeasurementResultModel.class).getSimpleName();
        Intrinsics.checkNotNull(className);
        RealmObjectSchema objectSchema = schema.d(className);
        Intrinsics.checkNotNull(objectSchema);
        // Takes Resources, not the realm, which is why case 2 reads resources from a
        // RealmStoreMigration target.
        objectSchema.a("name", String.class, FieldAttribute.REQUIRED).m(new MeasurementResultNameTransform(resources));
    }

    // CalibrationSettingsModel: transform existing objects
    private static void CalibrationSettingsModel_migration_9(Resources resources, RealmSchema schema) {
        Intrinsics.checkNotNullExpressionValue(schema, "schema");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(schema, "schema");
        String className = Reflection.getOrCreateKotlinClass(CalibrationSettingsModel.class).getSimpleName();
        Intrinsics.checkNotNull(className);
        RealmObjectSchema objectSchema = schema.d(className);
        Intrinsics.checkNotNull(objectSchema);
        // The suffix-9, suffix-8 and suffix-6 routines have identical bodies, so cases 3, 4 and 6
        // each run EngineSpeedStartingPointClamp over CalibrationSettingsModel, and none of them
        // passes a field name.
        objectSchema.m(new EngineSpeedStartingPointClamp(resources));
    }

    // CalibrationSettingsModel: transform existing objects
    private static void CalibrationSettingsModel_migration_8(Resources resources, RealmSchema schema) {
        Intrinsics.checkNotNullExpressionValue(schema, "schema");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(schema, "schema");
        String className = Reflection.getOrCreateKotlinClass(CalibrationSettingsModel.class).getSimpleName();
        Intrinsics.checkNotNull(className);
        RealmObjectSchema objectSchema = schema.d(className);
        Intrinsics.checkNotNull(objectSchema);
        objectSchema.m(new EngineSpeedStartingPointClamp(resources));
    }

    // MeasurementResultModel: add carMassKg Integer
    private static void MeasurementResultModel_migration_7(DynamicRealm realm, RealmSchema schema) {
        Intrinsics.checkNotNullExpressionValue(schema, "schema");
        Intrinsics.checkNotNullParameter(realm, "realm");
        Intrinsics.checkNotNullParameter(schema, "schema");
        String className = Reflection.getOrCreateKotlinClass(MeasurementResultModel.class).getSimpleName();
        Intrinsics.checkNotNull(className);
        RealmObjectSchema objectSchema = schema.d(className);
        Intrinsics.checkNotNull(objectSchema);
        // carMassKg is passed as boxed Integer.class with no FieldAttribute, unlike speedUnits
        // further down, which uses the primitive Integer.TYPE marked REQUIRED.
        objectSchema.a("carMassKg", Integer.class).m(new CarMassTransform(realm));
    }

    // CalibrationSettingsModel: transform existing objects
    private static void CalibrationSettingsModel_migration_6(Resources resources, RealmSchema schema) {
        Intrinsics.checkNotNullExpressionValue(schema, "schema");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(schema, "schema");
        String className = Reflection.getOrCreateKotlinClass(CalibrationSettingsModel.class).getSimpleName();
        Intrinsics.checkNotNull(className);
        RealmObjectSchema objectSchema = schema.d(className);
        Intrinsics.checkNotNull(objectSchema);
        objectSchema.m(new EngineSpeedStartingPointClamp(resources));
    }

    // ChartData: create class with "crc"/"data" Strings and re-link MeasurementResultModel.chartData to it
    private static void ChartData_migration_5(DynamicRealm realm, RealmSchema schema) {
        Intrinsics.checkNotNullExpressionValue(schema, "schema");
        Intrinsics.checkNotNullParameter(realm, "realm");
        Intrinsics.checkNotNullParameter(schema, "schema");
        String className = Reflection.getOrCreateKotlinClass(ChartData.class).getSimpleName();
        Intrinsics.checkNotNull(className);
        // ChartData is built before MeasurementResultModel is touched, because the later calls
        // take chartDataSchema as an argument and it must exist first.
        RealmObjectSchema chartDataSchema = schema.c(className)
                .a("crc", String.class, FieldAttribute.REQUIRED)
                .a("data", String.class, FieldAttribute.REQUIRED);
        String resultClassName = Reflection.getOrCreateKotlinClass(MeasurementResultModel.class).getSimpleName();
        Intrinsics.checkNotNull(resultClassName);
        RealmObjectSchema resultSchema = schema.d(resultClassName);
        Intrinsics.checkNotNull(resultSchema);
        // The order of this chain matters. ChartDataTransaction runs right after chartDataTemp is
        // supplied with the new class, and before crc and chartData are passed on.
        // RestoreChartDataTransaction runs after chartData is supplied again with chartDataSchema.
        // chartDataTemp appears first and last, so its two uses bracket the whole conversion.
        resultSchema
                .d("chartDataTemp", chartDataSchema).m(new ChartDataTransaction(realm))
                .j("crc").j("chartData")
                .d("chartData", chartDataSchema).m(RestoreChartDataTransaction.INSTANCE)
                .j("chartDataTemp");
    }

    // MeasurementSettingsModel: transform existing objects
    private static void MeasurementSettingsModel_migration_4(Resources resources, RealmSchema schema) {
        Intrinsics.checkNotNullExpressionValue(schema, "schema");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(schema, "schema");
        String className = Reflection.getOrCreateKotlinClass(MeasurementSettingsModel.class).getSimpleName();
        Intrinsics.checkNotNull(className);
        RealmObjectSchema objectSchema = schema.d(className);
        Intrinsics.checkNotNull(objectSchema);
        // Each MeasurementSettingsModel routine (suffixes 4, 3 and 2) uses its own transform
        // class, and each is built from Resources.
        objectSchema.m(new MeasurementSettingsMigration4Transform(resources));
    }

    // Move "speedUnits" from ResultSettingsModel to MeasurementSettingsModel
    private static void ResultSettingsModel_migration_3(DynamicRealm realm, RealmSchema schema) {
        Intrinsics.checkNotNullExpressionValue(schema, "schema");
        Intrinsics.checkNotNullParameter(realm, "realm");
        Intrinsics.checkNotNullParameter(schema, "schema");

        String resultClassName = Reflection.getOrCreateKotlinClass(ResultSettingsModel.class).getSimpleName();

        Intrinsics.checkNotNull(resultClassName);
        // All ResultSettingsModel rows are queried, but only the first is used. With no rows
        // stored, obj is null and SpeedUnitsSettingsWriter still receives it.
        RealmResults<DynamicRealmObject> results = realm.queryClass(resultClassName).f();
        Intrinsics.checkNotNullExpressionValue(results, "realm.where(ResultSettingsModel::class.simpleName!!)\n            .findAll()");
        DynamicRealmObject obj = CollectionsKt.firstOrNull(results);
        String className = Reflection.getOrCreateKotlinClass(MeasurementSettingsModel.class).getSimpleName();
        Intrinsics.checkNotNull(className);
        RealmObjectSchema objectSchema = schema.d(className);
        Intrinsics.checkNotNull(objectSchema);
        objectSchema.a("speedUnits", Integer.TYPE, FieldAttribute.REQUIRED).m(new SpeedUnitsSettingsWriter(obj));

        // The ResultSettingsModel schema is looked up again and given speedUnits only after the
        // writer has been set up with obj, so the source class stays unchanged until then.
        className = Reflection.getOrCreateKotlinClass(ResultSettingsModel.class).getSimpleName();
        Intrinsics.checkNotNull(className);
        objectSchema = schema.d(className);
        Intrinsics.checkNotNull(objectSchema);
        objectSchema.j("speedUnits");
    }

    // MeasurementSettingsModel: transform existing objects
    private static void MeasurementSettingsModel_migration_2(Resources resources, RealmSchema schema) {
        Intrinsics.checkNotNullExpressionValue(schema, "schema");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(schema, "schema");
        String className = Reflection.getOrCreateKotlinClass(MeasurementSettingsModel.class).getSimpleName();
        Intrinsics.checkNotNull(className);
        RealmObjectSchema objectSchema = schema.d(className);
        Intrinsics.checkNotNull(objectSchema);
        objectSchema.m(new MeasurementSettingsMigration2Transform(resources));
    }

    // MeasurementResultModel: add gearRatio Float
    private static void MeasurementResultModel_migration_1(DynamicRealm realm, RealmSchema schema) {
        Intrinsics.checkNotNullExpressionValue(schema, "schema");
        Intrinsics.checkNotNullParameter(realm, "realm");
        Intrinsics.checkNotNullParameter(schema, "schema");
        String className = Reflection.getOrCreateKotlinClass(MeasurementResultModel.class).getSimpleName();
        Intrinsics.checkNotNull(className);
        RealmObjectSchema objectSchema = schema.d(className);
        Intrinsics.checkNotNull(objectSchema);
        // gearRatio uses boxed Float.class with no attribute, just as carMassKg and transmission
        // use Integer.class.
        objectSchema.a("gearRatio", Float.class).m(new GearRatioTransform(realm));
    }

    // MeasurementResultModel: add transmission Integer
    private static void MeasurementResultModel_migration_0(DynamicRealm realm, RealmSchema schema) {
        Intrinsics.checkNotNullExpressionValue(schema, "schema");
        Intrinsics.checkNotNullParameter(realm, "realm");
        Intrinsics.checkNotNullParameter(schema, "schema");
        String className = Reflection.getOrCreateKotlinClass(MeasurementResultModel.class).getSimpleName();
        Intrinsics.checkNotNull(className);
        RealmObjectSchema objectSchema = schema.d(className);
        Intrinsics.checkNotNull(objectSchema);
        // GearRatioTransform and TransmissionMigration both take the realm, so cases 11 and 12
        // need a DynamicRealm target.
        objectSchema.a("transmission", Integer.class).m(new TransmissionMigration(realm));
    }

    // MeasurementSettingsModel: transform existing objects
    private static void MeasurementSettingsModel_migration_3(Resources resources, RealmSchema schema) {
        Intrinsics.checkNotNullExpressionValue(schema, "schema");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(schema, "schema");
        String className = Reflection.getOrCreateKotlinClass(MeasurementSettingsModel.class).getSimpleName();
        Intrinsics.checkNotNull(className);
        RealmObjectSchema objectSchema = schema.d(className);
        Intrinsics.checkNotNull(objectSchema);
        // Runs under case 13 with MeasurementSettingsMigration3Transform, which is distinct from
        // the transforms used by the suffix-4 and suffix-2 routines.
        objectSchema.m(new MeasurementSettingsMigration3Transform(resources));
    }
}
