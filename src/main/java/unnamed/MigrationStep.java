/*
 * Runs one numbered change against a Realm schema: the constructor stores a step index and a
 * schema object, and invoke switches on that index to run exactly one of 62 branches, numbered 0
 * to 61. Each branch casts the stored schema to RealmSchema and stops with an exception if it is
 * null. It then resolves one or more model class simple names through Kotlin reflection and passes
 * field names, field types and, in some branches, FieldAttribute.REQUIRED or a callback into calls
 * on the schema. No state is kept between calls, so whoever builds and invokes the instances
 * decides the order of the steps, and several branches reuse field or class names from
 * lower-numbered branches. Any index outside 0 to 61 reaches the default branch and throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import io.realm.FieldAttribute;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;
import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.ChartData;
import pl.zalroto.dynoroad.db.models.HwModel;
import pl.zalroto.dynoroad.db.models.LaunchModel;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel;
import pl.zalroto.dynoroad.db.models.PerformanceResultIntervalModel;
import pl.zalroto.dynoroad.db.models.PerformanceResultModel;
import pl.zalroto.dynoroad.db.models.PerformanceResultSlopeData;
import pl.zalroto.dynoroad.db.models.PerformanceResultSlopeModel;
import pl.zalroto.dynoroad.db.models.ProfileSettingsModel;
import pl.zalroto.dynoroad.db.models.RawData;
import pl.zalroto.dynoroad.db.models.RawDataChunk;
import pl.zalroto.dynoroad.db.models.ReportSettingsModel;
import pl.zalroto.dynoroad.db.models.ResultLineModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;
import pl.zalroto.dynoroad.db.models.SettingsModel;
import pl.zalroto.dynoroad.db.models.TokenModel;

// One database schema migration step, chosen by its step index.
public final class MigrationStep extends Lambda<Unit> implements Function0<Unit> {
   /**
    * Held as Object and cast to RealmSchema in every branch, so a value of any other type fails with
    * ClassCastException when b() runs, not when the step is built.
    */
   public final Object schema;
   /**
    * Picks the branch in invoke. Only 0 through 61 match a case, and every other value ends in the
    * default branch's throw. It is final and set once in the constructor, so an instance runs the
    * same branch each time it is invoked.
    */
   public final int step;

   /**
    * Stores both arguments without checking them. A null or wrongly typed schema is reported only
    * once invoke runs, not here.
    */
   public MigrationStep(int step, Object schema) {
      // The Kotlin Lambda base class takes the function's arity. 0 matches Function0, whose invoke
      // takes no arguments.
      super(0);
      this.step = step;
      this.schema = schema;
   }

   /**
    * Runs the branch for step and returns Unit.INSTANCE. No branch catches anything, so exceptions
    * from the cast, the null checks or the schema calls reach the caller unchanged, and a branch
    * that throws partway stops after its earlier chained calls have already run.
    */
   @Override
   public final Unit invoke() {
      // Read once and shared by every branch that passes an attribute. REQUIRED is Realm's
      // attribute for a field that may not hold null.
      FieldAttribute required = FieldAttribute.REQUIRED;
      // Every case assigns this before break. The compiler accepts the return below without an
      // initial value because the default branch throws instead of falling through.
      Unit result;
      switch(this.step) {
      // Case 0 reaches CarModel through c, while later CarModel branches use d plus an Intrinsics.checkNotNull check
      // on the result. Every later CarModel branch depends on this one having run first.
      case 0: {
         // A null schema passes this cast unchanged, so the null is caught by the check on the
         // next line rather than by the cast.
         RealmSchema realmSchema = (RealmSchema)this.schema;
         // Throws on null before any schema call, so the parameter check that follows never sees
         // null. The same pair of checks opens every branch.
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         // getSimpleName on a KClass is nullable in Kotlin, hence the non-null check after it. The
         // unqualified simple name, not the package-qualified one, is what each branch passes as
         // the class name.
         String className = Reflection.getOrCreateKotlinClass(CarModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         // Eight names are passed in one chain. brandLogoUrl is a String with no attribute, the
         // four name fields are String with REQUIRED, and the three id fields are boxed Integer
         // with no attribute. Step 15 later gives vehicleEngineId and vehicleModelId to j, and
         // step 58 gives brandName, engineName and modelName to l with false.
         realmSchema.c(className).a("brandLogoUrl", String.class).a("brandName", String.class, required).a("engineName", String.class, required).a("modelName", String.class, required).a("name", String.class, required).a("vehicleBrandId", Integer.class).a("vehicleEngineId", Integer.class).a("vehicleModelId", Integer.class);
         result = Unit.INSTANCE;
         break;
      }
      case 1: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(CarModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         // Here the class is looked up with d, and its result is null-checked on the next line. A
         // null result therefore ends the step with an exception before any field name is passed,
         // a pattern most later branches follow.
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // remoteId uses the primitive int with REQUIRED. Step 3 passes the same name for
         // MeasurementResultModel as a boxed Integer with REQUIRED.
         objectSchema.a("remoteId", int.class, required);
         result = Unit.INSTANCE;
         break;
      }
      case 2: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(MeasurementResultModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // carRemoteId is a boxed Integer with no attribute. Step 49 passes the same name for
         // PerformanceResultModel as a primitive int with REQUIRED.
         objectSchema.a("carRemoteId", Integer.class);
         result = Unit.INSTANCE;
         break;
      }
      case 3: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(MeasurementResultModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // Each call in the chain runs on the value the previous one returned, in this order: k
         // with no arguments, j with id, a with remoteId, then m with
         // RealmObject::deleteFromRealm. That callback deletes from the Realm whatever object it
         // is applied to.
         objectSchema.k().j("id").a("remoteId", Integer.class, required).m(RealmObject::deleteFromRealm);
         result = Unit.INSTANCE;
         break;
      }
      case 4: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(MeasurementResultModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // createdTimestampS is a boxed Long with REQUIRED, and CreatedTimestampMigration.INSTANCE
         // reaches m only after the name has gone through a. Step 9 later passes createdTimestampS
         // to j.
         objectSchema.a("createdTimestampS", Long.class, required).m(CreatedTimestampMigration.INSTANCE);
         result = Unit.INSTANCE;
         break;
      }
      case 5: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(CarModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // Like vin in step 6, registrationNumber is a String passed with no attribute and no
         // callback.
         objectSchema.a("registrationNumber", String.class);
         result = Unit.INSTANCE;
         break;
      }
      case 6: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(CarModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // The whole step is this one name, a String with no attribute, on CarModel.
         objectSchema.a("vin", String.class);
         result = Unit.INSTANCE;
         break;
      }
      case 7: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(ResultSettingsModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // speedUnits is a boxed Integer with REQUIRED, followed by SpeedUnitsMigration.INSTANCE.
         // Step 16 names speedUnits again among five fields given to l with false.
         objectSchema.a("speedUnits", Integer.class, required).m(SpeedUnitsMigration.INSTANCE);
         result = Unit.INSTANCE;
         break;
      }
      case 8: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(CarModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // lastMeasurementUpdatedTimestampS is a boxed Long with REQUIRED.
         // LastMeasurementTimestampMigration.INSTANCE is handed to m right after it, on the value
         // a returned.
         objectSchema.a("lastMeasurementUpdatedTimestampS", Long.class, required).m(LastMeasurementTimestampMigration.INSTANCE);
         result = Unit.INSTANCE;
         break;
      }
      case 9: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(MeasurementResultModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // Three calls in a fixed order. a receives updatedTimestampS as a boxed Long with
         // REQUIRED, m then receives UpdatedTimestampMigration.INSTANCE, and only after that does
         // j receive createdTimestampS, the name step 4 passed with a.
         objectSchema.a("updatedTimestampS", Long.class, required).m(UpdatedTimestampMigration.INSTANCE).j("createdTimestampS");
         result = Unit.INSTANCE;
         break;
      }
      case 10: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(CarModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // massKg appears on CarModel in three steps: with a here, with j in step 24, and with a
         // again in step 46, as a boxed Integer each time a is used.
         objectSchema.a("massKg", Integer.class);
         result = Unit.INSTANCE;
         break;
      }
      case 11: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(CarModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // A boxed Float with no attribute. Steps 36 and 47 use the primitive float with REQUIRED
         // for PendingMeasurementResultModel fields instead.
         objectSchema.a("wheelDiameterM", Float.class);
         result = Unit.INSTANCE;
         break;
      }
      case 12: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(CarModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // gearNo is a boxed Integer here. Step 50 passes the same name for
         // PendingMeasurementResultModel as a primitive int with REQUIRED and the deleting
         // callback.
         objectSchema.a("gearNo", Integer.class);
         result = Unit.INSTANCE;
         break;
      }
      case 13: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(CarModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // gearRatio is a boxed Float here. Step 47 passes the same name for
         // PendingMeasurementResultModel as a primitive float with REQUIRED.
         objectSchema.a("gearRatio", Float.class);
         result = Unit.INSTANCE;
         break;
      }
      case 14: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(CarModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // transmission is named only in this step, as a boxed Integer with no attribute.
         objectSchema.a("transmission", Integer.class);
         result = Unit.INSTANCE;
         break;
      }
      case 15: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(CarModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // j receives two of the three boxed Integer id names that step 0 passed. vehicleBrandId
         // from that same step is not named here.
         objectSchema.j("vehicleEngineId").j("vehicleModelId");
         result = Unit.INSTANCE;
         break;
      }
      case 16: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(ResultSettingsModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // Five names on ResultSettingsModel, each paired with false. speedUnits and
         // horsepowerNormUnits are the names passed with REQUIRED in steps 7 and 60, and
         // horsepowerNormUnits also goes to j in step 40.
         objectSchema.l("enginePowerUnits", false).l("horsepowerNormUnits", false).l("powerType", false).l("speedUnits", false).l("torqueUnits", false);
         result = Unit.INSTANCE;
         break;
      }
      case 17: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(PendingMeasurementResultModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // maxSpeedKmh is a boxed Integer with REQUIRED on the pending model, followed by the
         // deleting callback. Steps 18 and 54 pass the same name for MeasurementResultModel and
         // PerformanceResultModel with no attribute and no callback.
         objectSchema.a("maxSpeedKmh", Integer.class, required).m(RealmObject::deleteFromRealm);
         result = Unit.INSTANCE;
         break;
      }
      case 18: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(MeasurementResultModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // Same name as step 17 but for MeasurementResultModel, with no attribute and no callback.
         objectSchema.a("maxSpeedKmh", Integer.class);
         result = Unit.INSTANCE;
         break;
      }
      case 19: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(PendingMeasurementResultModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // name is a String with no attribute, followed by the deleting callback. Step 52 later
         // gives the same name to j on this class and passes the deleting callback again.
         objectSchema.a("name", String.class).m(RealmObject::deleteFromRealm);
         result = Unit.INSTANCE;
         break;
      }
      case 20: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(SettingsModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // autoLogin is a primitive boolean passed without REQUIRED. Every later boolean here
         // (steps 38, 39, 41, 42, 44, 51, 53, 55 and 56) is passed with REQUIRED.
         objectSchema.a("autoLogin", boolean.class);
         result = Unit.INSTANCE;
         break;
      }
      case 21: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(ResultLineModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         // ResultLineModel is reached through c without a null check. The value returned after its
         // three boxed Integer fields is kept as lineSchema so the next call can use it.
         RealmObjectSchema lineSchema = realmSchema.c(className).a("color", Integer.class).a("size", Integer.class).a("type", Integer.class);
         String reportClassName = Reflection.getOrCreateKotlinClass(ReportSettingsModel.class).getSimpleName();
         Intrinsics.checkNotNull(reportClassName);
         // lineSchema is passed twice, so powerLines and torqueLines both receive the same
         // ResultLineModel schema object. ReportSettingsModel is reached through c here but
         // through d, with a null check, in steps 22 and 42.
         realmSchema.c(reportClassName).b("powerLines", lineSchema).b("torqueLines", lineSchema);
         result = Unit.INSTANCE;
         break;
      }
      case 22: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(ReportSettingsModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // resultsOrder is a boxed Integer with no attribute, followed by the deleting callback.
         objectSchema.a("resultsOrder", Integer.class).m(RealmObject::deleteFromRealm);
         result = Unit.INSTANCE;
         break;
      }
      case 23: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(TokenModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // No field name is passed. The only call on the TokenModel schema is m with the deleting
         // callback.
         objectSchema.m(RealmObject::deleteFromRealm);
         result = Unit.INSTANCE;
         break;
      }
      case 24: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(CarModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // Step 10 passed massKg with a, and step 46 passes it with a again after this.
         objectSchema.j("massKg");
         result = Unit.INSTANCE;
         break;
      }
      case 25: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(ResultSettingsModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // normalization is a boxed Integer with no attribute, followed by
         // NormalizationConfigurer.INSTANCE. Step 26 passes the same name for
         // MeasurementResultModel with no callback.
         objectSchema.a("normalization", Integer.class).m(NormalizationConfigurer.INSTANCE);
         result = Unit.INSTANCE;
         break;
      }
      case 26: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(MeasurementResultModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         objectSchema.a("normalization", Integer.class);
         result = Unit.INSTANCE;
         break;
      }
      case 27: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(PendingMeasurementResultModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // carMassKg is a boxed Integer with REQUIRED, followed by the deleting callback.
         objectSchema.a("carMassKg", Integer.class, required).m(RealmObject::deleteFromRealm);
         result = Unit.INSTANCE;
         break;
      }
      case 28: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(MeasurementResultModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // chartData is a String with REQUIRED. ChartDataMigration.INSTANCE goes to m before j
         // receives data, so the callback is passed while data has not yet been given to j in this
         // step.
         objectSchema.a("chartData", String.class, required).m(ChartDataMigration.INSTANCE).j("data");
         result = Unit.INSTANCE;
         break;
      }
      case 29: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(PendingMeasurementResultModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // Same three-call shape as step 28, a then m then j with data, but on the pending model
         // and with the deleting callback in place of ChartDataMigration.
         objectSchema.a("chartData", String.class, required).m(RealmObject::deleteFromRealm).j("data");
         result = Unit.INSTANCE;
         break;
      }
      case 30: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(RawDataChunk.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         // Works from the innermost class outward. The RawDataChunk value is an argument to the
         // RawData chain on the next line, and the RawData value is an argument to the
         // MeasurementResultModel call after that, so these three statements cannot be reordered.
         RealmObjectSchema chunkSchema = realmSchema.c(className).a("crc", String.class, required).a("data", String.class, required);
         String rawDataClassName = Reflection.getOrCreateKotlinClass(RawData.class).getSimpleName();
         Intrinsics.checkNotNull(rawDataClassName);
         // chunkSchema goes to b under the name chunks, the same two-argument form that steps 21
         // and 49 use to pass a schema object. crc is then a String with REQUIRED.
         RealmObjectSchema rawDataSchema = realmSchema.c(rawDataClassName).b("chunks", chunkSchema).a("crc", String.class, required);
         String resultClassName = Reflection.getOrCreateKotlinClass(MeasurementResultModel.class).getSimpleName();
         Intrinsics.checkNotNull(resultClassName);
         RealmObjectSchema resultSchema = realmSchema.d(resultClassName);
         Intrinsics.checkNotNull(resultSchema);
         // This d takes a name and a schema object, unlike the one-argument d on RealmSchema that
         // looks classes up. Here it links rawData on MeasurementResultModel to the RawData value
         // built above.
         resultSchema.d("rawData", rawDataSchema);
         result = Unit.INSTANCE;
         break;
      }
      case 31: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(ChartData.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema chartDataSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(chartDataSchema);
         // bufferSizeB is a boxed Integer with REQUIRED on ChartData. The callback on the next
         // statements goes to a different class, MeasurementResultModel, and both lookups are
         // null-checked separately.
         chartDataSchema.a("bufferSizeB", Integer.class, required);
         String resultClassName = Reflection.getOrCreateKotlinClass(MeasurementResultModel.class).getSimpleName();
         Intrinsics.checkNotNull(resultClassName);
         RealmObjectSchema resultSchema = realmSchema.d(resultClassName);
         Intrinsics.checkNotNull(resultSchema);
         // BufferSizeMigration.INSTANCE goes to MeasurementResultModel, while the field name in
         // this step went to ChartData.
         resultSchema.m(BufferSizeMigration.INSTANCE);
         result = Unit.INSTANCE;
         break;
      }
      case 32: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(MeasurementResultModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // Step 31 passed bufferSizeB with a for ChartData. Here the same name goes to j on
         // MeasurementResultModel instead.
         objectSchema.j("bufferSizeB");
         result = Unit.INSTANCE;
         break;
      }
      case 33: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(PendingMeasurementResultModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // chartDataCrc is a String with REQUIRED, then the deleting callback, and only after that
         // does j receive crc.
         objectSchema.a("chartDataCrc", String.class, required).m(RealmObject::deleteFromRealm).j("crc");
         result = Unit.INSTANCE;
         break;
      }
      case 34: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(PendingMeasurementResultModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // The object schema's c takes a name and String.class for rawDataChunks and
         // rawDataChunksCrc, a different form from the one-argument c on RealmSchema. rawDataCrc
         // then goes through a with REQUIRED before the deleting callback.
         objectSchema.c("rawDataChunks", String.class).c("rawDataChunksCrc", String.class).a("rawDataCrc", String.class, required).m(RealmObject::deleteFromRealm);
         result = Unit.INSTANCE;
         break;
      }
      case 35: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(MeasurementResultModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // The three wheel names are a boxed Integer, Float and Integer with no attribute. Step 37
         // repeats them for CarModel, and step 36 uses int, float and int with REQUIRED for the
         // pending model.
         objectSchema.a("wheelAspectRatio", Integer.class).a("wheelRimDiameterInches", Float.class).a("wheelWidthMm", Integer.class);
         result = Unit.INSTANCE;
         break;
      }
      case 36: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(PendingMeasurementResultModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // Primitive types with REQUIRED. Unlike steps 17, 19, 27, 29, 33 and 34 on this class, no
         // callback is handed to m.
         objectSchema.a("wheelAspectRatio", int.class, required).a("wheelRimDiameterInches", float.class, required).a("wheelWidthMm", int.class, required);
         result = Unit.INSTANCE;
         break;
      }
      case 37: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(CarModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // Same three names and boxed types as step 35, this time for CarModel.
         objectSchema.a("wheelAspectRatio", Integer.class).a("wheelRimDiameterInches", Float.class).a("wheelWidthMm", Integer.class);
         result = Unit.INSTANCE;
         break;
      }
      case 38: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(CalibrationSettingsModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // modificationsMadeManually is a primitive boolean with REQUIRED, followed by
         // ManualModificationsMigration.INSTANCE. The same name, type, attribute and callback
         // instance recur in steps 39, 41, 42 and 44, with only the class name changing.
         objectSchema.a("modificationsMadeManually", boolean.class, required).m(ManualModificationsMigration.INSTANCE);
         result = Unit.INSTANCE;
         break;
      }
      case 39: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(MeasurementSettingsModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // Same call as step 38 for MeasurementSettingsModel. The same singleton callback is
         // passed again, not a new instance.
         objectSchema.a("modificationsMadeManually", boolean.class, required).m(ManualModificationsMigration.INSTANCE);
         result = Unit.INSTANCE;
         break;
      }
      case 40: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(ResultSettingsModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // horsepowerNormUnits goes to j here. Step 60 later passes the same name with a as a
         // boxed Integer with REQUIRED and HorsepowerNormUnitsMigration.INSTANCE.
         objectSchema.j("horsepowerNormUnits");
         result = Unit.INSTANCE;
         break;
      }
      case 41: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(ResultSettingsModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // Same call as step 38 for ResultSettingsModel, the class named in steps 7, 16, 25, 40
         // and 60.
         objectSchema.a("modificationsMadeManually", boolean.class, required).m(ManualModificationsMigration.INSTANCE);
         result = Unit.INSTANCE;
         break;
      }
      case 42: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(ReportSettingsModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // Same call as step 38 for ReportSettingsModel, which steps 21 and 22 also name.
         objectSchema.a("modificationsMadeManually", boolean.class, required).m(ManualModificationsMigration.INSTANCE);
         result = Unit.INSTANCE;
         break;
      }
      case 43: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(SettingsModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // language is a primitive int with REQUIRED, followed by LanguageMigration.INSTANCE.
         objectSchema.a("language", int.class, required).m(LanguageMigration.INSTANCE);
         result = Unit.INSTANCE;
         break;
      }
      case 44: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(SettingsModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // Same call as step 38 for SettingsModel, the last of the five classes to receive it.
         objectSchema.a("modificationsMadeManually", boolean.class, required).m(ManualModificationsMigration.INSTANCE);
         result = Unit.INSTANCE;
         break;
      }
      case 45: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(LaunchModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         // Like steps 0, 48 and 61, the class is reached through c with no null check on the
         // result. count is a primitive int with REQUIRED.
         realmSchema.c(className).a("count", int.class, required);
         result = Unit.INSTANCE;
         break;
      }
      case 46: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(CarModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // The third step to name massKg on CarModel, after a in step 10 and j in step 24, again
         // as a boxed Integer with no attribute.
         objectSchema.a("massKg", Integer.class);
         result = Unit.INSTANCE;
         break;
      }
      case 47: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(PendingMeasurementResultModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // gearRatio is a primitive float with REQUIRED and, unlike most steps on this class, no
         // callback follows.
         objectSchema.a("gearRatio", float.class, required);
         result = Unit.INSTANCE;
         break;
      }
      case 48: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(PerformanceResultIntervalModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         // value is a primitive float with REQUIRED. Step 49 looks this class up through d and
         // null-checks the result before passing it three times.
         realmSchema.c(className).a("value", float.class, required);
         result = Unit.INSTANCE;
         break;
      }
      case 49: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(PerformanceResultIntervalModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema intervalSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(intervalSchema);
         Intrinsics.checkNotNullExpressionValue(intervalSchema, "schema.get(PerformanceResultIntervalModel::class.simpleName!!)!!");
         String resultClassName = Reflection.getOrCreateKotlinClass(PerformanceResultModel.class).getSimpleName();
         Intrinsics.checkNotNull(resultClassName);
         RealmObjectSchema resultSchema = realmSchema.c(resultClassName);
         // intervalSchema is passed to b three times, for distanceIntervalsM, speedIntervalsKmh
         // and timeIntervalsS. The scalar names use primitive int, long and float with REQUIRED.
         RealmObjectSchema withIntervals = resultSchema.a("carRemoteId", int.class, required).a("createdTimestampS", long.class, required).b("distanceIntervalsM", intervalSchema).a("remoteId", int.class, required).b("speedIntervalsKmh", intervalSchema).b("timeIntervalsS", intervalSchema);
         // The chain continues on withIntervals, the value the chain above returned, with two more
         // REQUIRED float names.
         withIntervals.a("totalDistanceM", float.class, required).a("totalTimeS", float.class, required);
         result = Unit.INSTANCE;
         break;
      }
      case 50: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(PendingMeasurementResultModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // gearNo is a primitive int with REQUIRED, followed by the deleting callback. Compare
         // CarModel's boxed gearNo from step 12.
         objectSchema.a("gearNo", int.class, required).m(RealmObject::deleteFromRealm);
         result = Unit.INSTANCE;
         break;
      }
      case 51: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(SettingsModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // advancedFeaturesEnabled is a primitive boolean with REQUIRED, followed by
         // AdvancedFeaturesMigration.INSTANCE.
         objectSchema.a("advancedFeaturesEnabled", boolean.class, required).m(AdvancedFeaturesMigration.INSTANCE);
         result = Unit.INSTANCE;
         break;
      }
      case 52: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(PendingMeasurementResultModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // Here j comes before m, the reverse of steps 9, 28, 29 and 33, where m receives its
         // callback before j gets a name.
         objectSchema.j("name").m(RealmObject::deleteFromRealm);
         result = Unit.INSTANCE;
         break;
      }
      case 53: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(SettingsModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // gpsEnabled is a primitive boolean with REQUIRED, followed by
         // GpsEnabledMigration.INSTANCE.
         objectSchema.a("gpsEnabled", boolean.class, required).m(GpsEnabledMigration.INSTANCE);
         result = Unit.INSTANCE;
         break;
      }
      case 54: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(PerformanceResultModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // Same name and boxed type as step 18, now for PerformanceResultModel, with no attribute.
         objectSchema.a("maxSpeedKmh", Integer.class);
         result = Unit.INSTANCE;
         break;
      }
      case 55: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(MeasurementSettingsModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // Both names are passed before m, so MeasurementConfirmationsMigration.INSTANCE is handed
         // over once, after the two booleans.
         objectSchema.a("confirmMeasurementAbort", boolean.class, required).a("confirmMeasurementRepetition", boolean.class, required).m(MeasurementConfirmationsMigration.INSTANCE);
         result = Unit.INSTANCE;
         break;
      }
      case 56: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(MeasurementSettingsModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // confirmVehicleDataOverwrite is a primitive boolean with REQUIRED, followed by
         // ConfirmOverwriteConfigurer.INSTANCE.
         objectSchema.a("confirmVehicleDataOverwrite", boolean.class, required).m(ConfirmOverwriteConfigurer.INSTANCE);
         result = Unit.INSTANCE;
         break;
      }
      case 57: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(PerformanceResultSlopeData.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         // Same inner-to-outer order as step 30. The slope data value is an argument to the slope
         // chain, and the slope value is an argument to the PerformanceResultModel call, so the
         // statements depend on each other's results.
         RealmObjectSchema slopeDataSchema = realmSchema.c(className).a("altitudeM", float.class, required).a("timestampS", float.class, required);
         String slopeClassName = Reflection.getOrCreateKotlinClass(PerformanceResultSlopeModel.class).getSimpleName();
         Intrinsics.checkNotNull(slopeClassName);
         RealmObjectSchema slopeSchema = realmSchema.c(slopeClassName).b("data", slopeDataSchema).a("percentage", float.class, required);
         String resultClassName = Reflection.getOrCreateKotlinClass(PerformanceResultModel.class).getSimpleName();
         Intrinsics.checkNotNull(resultClassName);
         RealmObjectSchema resultSchema = realmSchema.d(resultClassName);
         Intrinsics.checkNotNull(resultSchema);
         // The two-argument d again links a name, slope, to a schema object built in this step.
         resultSchema.d("slope", slopeSchema);
         result = Unit.INSTANCE;
         break;
      }
      case 58: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(CarModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // The three name fields that step 0 passed with REQUIRED are each passed to l with false,
         // the same call shape step 16 uses for ResultSettingsModel.
         objectSchema.l("brandName", false).l("engineName", false).l("modelName", false);
         result = Unit.INSTANCE;
         break;
      }
      case 59: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(HwModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // serialNumber is a String with no attribute on HwModel, the only step that names this
         // class.
         objectSchema.a("serialNumber", String.class);
         result = Unit.INSTANCE;
         break;
      }
      case 60: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(ResultSettingsModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         RealmObjectSchema objectSchema = realmSchema.d(className);
         Intrinsics.checkNotNull(objectSchema);
         // horsepowerNormUnits is a boxed Integer with REQUIRED, followed by
         // HorsepowerNormUnitsMigration.INSTANCE. Step 40 gave this name to j and step 16 gave it
         // to l with false.
         objectSchema.a("horsepowerNormUnits", Integer.class, required).m(HorsepowerNormUnitsMigration.INSTANCE);
         result = Unit.INSTANCE;
         break;
      }
      case 61: {
         RealmSchema realmSchema = (RealmSchema)this.schema;
         Intrinsics.checkNotNullExpressionValue(realmSchema, "schema");
         Intrinsics.checkNotNullParameter(realmSchema, "schema");
         String className = Reflection.getOrCreateKotlinClass(ProfileSettingsModel.class).getSimpleName();
         Intrinsics.checkNotNull(className);
         // logo is the only byte[] field here; the other eight names are String and none has an
         // attribute. ProfileSettingsModel is reached through c without a null check on the
         // result.
         realmSchema.c(className).a("address", String.class).a("city", String.class).a("companyName", String.class).a("country", String.class).a("eMail", String.class).a("logo", byte[].class).a("phoneNumber", String.class).a("website", String.class).a("zipCodeOrPostalCode", String.class);
         result = Unit.INSTANCE;
         break;
      }
      // throw null throws a NullPointerException, so any step below 0 or above 61 fails here
      // without the schema ever being cast or read.
      default:
         throw null;
      }

      // Every valid branch sets result to Unit.INSTANCE. No branch returns anything else.
      return result;
   }
}
