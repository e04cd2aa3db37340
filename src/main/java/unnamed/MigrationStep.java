package unnamed;
import io.realm.RealmObject;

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
public final class MigrationStep extends zb3 implements ra3 {
   /**
    * Held as Object and cast to s43 in every branch, so a value of any other type fails with
    * ClassCastException when b() runs, not when the step is built.
    */
   public final Object schema;
   /**
    * Selects the branch in b(). Only 0 through 61 are handled.
    */
   public final int step;

   /**
    * Nothing is checked here. A bad step or schema shows up only when b() is called.
    */
   public MigrationStep(int step, Object schema) {
      super(0);
      this.step = step;
      this.schema = schema;
   }

   /**
    * Runs exactly one branch per call. Branches build on each other: many look up with d a class
    * name that an earlier branch passed to c, or reuse a name an earlier branch passed to j.
    * Running them out of index order changes what each one finds.
    */
   @Override
   public final Object b() {
      // Read once and passed as the third argument to a only where a field is meant to carry it.
      // Calls to a with two arguments give no such flag.
      d33 required = d33.REQUIRED;
      Object result;
      switch(this.step) {
      // Case 0 reaches CarModel through c, while later CarModel branches use d plus an xb3.c check
      // on the result. Every later CarModel branch depends on this one having run first.
      case 0: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(CarModel.class).b();
         xb3.c(className);
         // brandName, engineName and modelName start with REQUIRED here. Case 58 later passes all
         // three to l with false.
         realmSchema.c(className).a("brandLogoUrl", String.class).a("brandName", String.class, required).a("engineName", String.class, required).a("modelName", String.class, required).a("name", String.class, required).a("vehicleBrandId", Integer.class).a("vehicleEngineId", Integer.class).a("vehicleModelId", Integer.class);
         result = v83.a;
         break;
      }
      case 1: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(CarModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         // remoteId is a primitive int with REQUIRED, and unlike most REQUIRED fields no m call
         // follows it.
         objectSchema.a("remoteId", int.class, required);
         result = v83.a;
         break;
      }
      case 2: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(MeasurementResultModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         objectSchema.a("carRemoteId", Integer.class);
         result = v83.a;
         break;
      }
      case 3: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(MeasurementResultModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         // The chain calls j with "id", then a with remoteId, then m with deleteFromRealm. No
         // migration object fills remoteId.
         objectSchema.k().j("id").a("remoteId", Integer.class, required).m(RealmObject::deleteFromRealm);
         result = v83.a;
         break;
      }
      case 4: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(MeasurementResultModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         // createdTimestampS gets REQUIRED together with CreatedTimestampMigration. Case 9 later
         // passes this same name to j.
         objectSchema.a("createdTimestampS", Long.class, required).m(CreatedTimestampMigration.INSTANCE);
         result = v83.a;
         break;
      }
      case 5: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(CarModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         objectSchema.a("registrationNumber", String.class);
         result = v83.a;
         break;
      }
      case 6: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(CarModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         objectSchema.a("vin", String.class);
         result = v83.a;
         break;
      }
      case 7: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(ResultSettingsModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         objectSchema.a("speedUnits", Integer.class, required).m(SpeedUnitsMigration.INSTANCE);
         result = v83.a;
         break;
      }
      case 8: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(CarModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         objectSchema.a("lastMeasurementUpdatedTimestampS", Long.class, required).m(LastMeasurementTimestampMigration.INSTANCE);
         result = v83.a;
         break;
      }
      case 9: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(MeasurementResultModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         // m receives UpdatedTimestampMigration before j receives "createdTimestampS", the field
         // case 4 set up. Moving j ahead of m changes the schema the migration object runs
         // against.
         objectSchema.a("updatedTimestampS", Long.class, required).m(UpdatedTimestampMigration.INSTANCE).j("createdTimestampS");
         result = v83.a;
         break;
      }
      case 10: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(CarModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         // massKg first appears here. Case 24 passes it to j, and case 46 calls a with it again
         // using the same Integer type and no REQUIRED.
         objectSchema.a("massKg", Integer.class);
         result = v83.a;
         break;
      }
      case 11: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(CarModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         objectSchema.a("wheelDiameterM", Float.class);
         result = v83.a;
         break;
      }
      case 12: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(CarModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         objectSchema.a("gearNo", Integer.class);
         result = v83.a;
         break;
      }
      case 13: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(CarModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         objectSchema.a("gearRatio", Float.class);
         result = v83.a;
         break;
      }
      case 14: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(CarModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         objectSchema.a("transmission", Integer.class);
         result = v83.a;
         break;
      }
      case 15: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(CarModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         // Both names came from case 0. vehicleBrandId is not part of this call.
         objectSchema.j("vehicleEngineId").j("vehicleModelId");
         result = v83.a;
         break;
      }
      case 16: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(ResultSettingsModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         // speedUnits got REQUIRED in case 7. horsepowerNormUnits is later passed to j in case 40
         // and called with a and REQUIRED again in case 60.
         objectSchema.l("enginePowerUnits", false).l("horsepowerNormUnits", false).l("powerType", false).l("speedUnits", false).l("torqueUnits", false);
         result = v83.a;
         break;
      }
      case 17: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(PendingMeasurementResultModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         // PendingMeasurementResultModel branches that give a field REQUIRED pass deleteFromRealm
         // to m (cases 17, 27, 29, 33, 34, 50). Cases 36 and 47 do not.
         objectSchema.a("maxSpeedKmh", Integer.class, required).m(RealmObject::deleteFromRealm);
         result = v83.a;
         break;
      }
      case 18: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(MeasurementResultModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         // Here maxSpeedKmh is an Integer with no REQUIRED, while case 17 gave the pending model's
         // field of the same name REQUIRED.
         objectSchema.a("maxSpeedKmh", Integer.class);
         result = v83.a;
         break;
      }
      case 19: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(PendingMeasurementResultModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         objectSchema.a("name", String.class).m(RealmObject::deleteFromRealm);
         result = v83.a;
         break;
      }
      case 20: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(SettingsModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         objectSchema.a("autoLogin", boolean.class);
         result = v83.a;
         break;
      }
      case 21: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(ResultLineModel.class).b();
         xb3.c(className);
         // lineSchema is the argument for both powerLines and torqueLines, so it must be obtained
         // before the ReportSettingsModel call.
         q43 lineSchema = realmSchema.c(className).a("color", Integer.class).a("size", Integer.class).a("type", Integer.class);
         String reportClassName = lc3.a(ReportSettingsModel.class).b();
         xb3.c(reportClassName);
         realmSchema.c(reportClassName).b("powerLines", lineSchema).b("torqueLines", lineSchema);
         result = v83.a;
         break;
      }
      case 22: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(ReportSettingsModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         // resultsOrder has no REQUIRED, yet deleteFromRealm is still passed to m.
         objectSchema.a("resultsOrder", Integer.class).m(RealmObject::deleteFromRealm);
         result = v83.a;
         break;
      }
      case 23: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(TokenModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         // The only branch with no field name at all. Its sole call is m with deleteFromRealm.
         objectSchema.m(RealmObject::deleteFromRealm);
         result = v83.a;
         break;
      }
      case 24: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(CarModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         // Drops the massKg name from case 10. Case 46 brings it back.
         objectSchema.j("massKg");
         result = v83.a;
         break;
      }
      case 25: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(ResultSettingsModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         // NormalizationConfigurer goes to m only for ResultSettingsModel. Case 26 calls a with
         // the same name on MeasurementResultModel with no m call.
         objectSchema.a("normalization", Integer.class).m(NormalizationConfigurer.INSTANCE);
         result = v83.a;
         break;
      }
      case 26: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(MeasurementResultModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         objectSchema.a("normalization", Integer.class);
         result = v83.a;
         break;
      }
      case 27: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(PendingMeasurementResultModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         objectSchema.a("carMassKg", Integer.class, required).m(RealmObject::deleteFromRealm);
         result = v83.a;
         break;
      }
      case 28: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(MeasurementResultModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         // As in case 9, m runs in the chain before j receives the old name "data". Keep that
         // order.
         objectSchema.a("chartData", String.class, required).m(ChartDataMigration.INSTANCE).j("data");
         result = v83.a;
         break;
      }
      case 29: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(PendingMeasurementResultModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         // Same names as case 28, but with deleteFromRealm in place of ChartDataMigration.
         objectSchema.a("chartData", String.class, required).m(RealmObject::deleteFromRealm).j("data");
         result = v83.a;
         break;
      }
      case 30: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(RawDataChunk.class).b();
         xb3.c(className);
         // chunkSchema is the argument to b on RawData, and rawDataSchema is the argument to d on
         // MeasurementResultModel. These three lookups must stay in this order. "crc" is used on
         // both RawDataChunk and RawData.
         q43 chunkSchema = realmSchema.c(className).a("crc", String.class, required).a("data", String.class, required);
         String rawDataClassName = lc3.a(RawData.class).b();
         xb3.c(rawDataClassName);
         q43 rawDataSchema = realmSchema.c(rawDataClassName).b("chunks", chunkSchema).a("crc", String.class, required);
         String resultClassName = lc3.a(MeasurementResultModel.class).b();
         xb3.c(resultClassName);
         q43 resultSchema = realmSchema.d(resultClassName);
         xb3.c(resultSchema);
         resultSchema.d("rawData", rawDataSchema);
         result = v83.a;
         break;
      }
      case 31: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(ChartData.class).b();
         xb3.c(className);
         q43 chartDataSchema = realmSchema.d(className);
         xb3.c(chartDataSchema);
         // bufferSizeB gets REQUIRED on ChartData, but m with BufferSizeMigration is called on
         // MeasurementResultModel. Case 32 then passes bufferSizeB to j on MeasurementResultModel,
         // so this migration runs one step before that.
         chartDataSchema.a("bufferSizeB", Integer.class, required);
         String resultClassName = lc3.a(MeasurementResultModel.class).b();
         xb3.c(resultClassName);
         q43 resultSchema = realmSchema.d(resultClassName);
         xb3.c(resultSchema);
         resultSchema.m(BufferSizeMigration.INSTANCE);
         result = v83.a;
         break;
      }
      case 32: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(MeasurementResultModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         // Follows case 31. Moving this ahead of it would change what BufferSizeMigration sees.
         objectSchema.j("bufferSizeB");
         result = v83.a;
         break;
      }
      case 33: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(PendingMeasurementResultModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         // As in case 28, m comes before j receives the old "crc" name.
         objectSchema.a("chartDataCrc", String.class, required).m(RealmObject::deleteFromRealm).j("crc");
         result = v83.a;
         break;
      }
      case 34: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(PendingMeasurementResultModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         // rawDataChunks and rawDataChunksCrc go through c with String.class. Other branches use b
         // with a schema object for list fields. Only rawDataCrc gets REQUIRED.
         objectSchema.c("rawDataChunks", String.class).c("rawDataChunksCrc", String.class).a("rawDataCrc", String.class, required).m(RealmObject::deleteFromRealm);
         result = v83.a;
         break;
      }
      case 35: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(MeasurementResultModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         objectSchema.a("wheelAspectRatio", Integer.class).a("wheelRimDiameterInches", Float.class).a("wheelWidthMm", Integer.class);
         result = v83.a;
         break;
      }
      case 36: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(PendingMeasurementResultModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         // Primitive types with REQUIRED. Cases 35 and 37 use boxed types without REQUIRED for the
         // same three names, and no m call follows here.
         objectSchema.a("wheelAspectRatio", int.class, required).a("wheelRimDiameterInches", float.class, required).a("wheelWidthMm", int.class, required);
         result = v83.a;
         break;
      }
      case 37: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(CarModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         objectSchema.a("wheelAspectRatio", Integer.class).a("wheelRimDiameterInches", Float.class).a("wheelWidthMm", Integer.class);
         result = v83.a;
         break;
      }
      case 38: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(CalibrationSettingsModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         // Cases 38, 39, 41, 42 and 44 each give modificationsMadeManually REQUIRED on a different
         // settings class, each with its own migration object.
         objectSchema.a("modificationsMadeManually", boolean.class, required).m(CalibrationManualModificationsMigration.INSTANCE);
         result = v83.a;
         break;
      }
      case 39: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(MeasurementSettingsModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         objectSchema.a("modificationsMadeManually", boolean.class, required).m(MeasurementManualModificationsMigration.INSTANCE);
         result = v83.a;
         break;
      }
      case 40: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(ResultSettingsModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         objectSchema.j("horsepowerNormUnits");
         result = v83.a;
         break;
      }
      case 41: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(ResultSettingsModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         objectSchema.a("modificationsMadeManually", boolean.class, required).m(ResultManualModificationsMigration.INSTANCE);
         result = v83.a;
         break;
      }
      case 42: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(ReportSettingsModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         objectSchema.a("modificationsMadeManually", boolean.class, required).m(ReportManualModificationsMigration.INSTANCE);
         result = v83.a;
         break;
      }
      case 43: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(SettingsModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         // Uses primitive int with REQUIRED, filled by LanguageMigration.
         objectSchema.a("language", int.class, required).m(LanguageMigration.INSTANCE);
         result = v83.a;
         break;
      }
      case 44: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(SettingsModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         objectSchema.a("modificationsMadeManually", boolean.class, required).m(ManualModificationsMigration.INSTANCE);
         result = v83.a;
         break;
      }
      case 45: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(LaunchModel.class).b();
         xb3.c(className);
         // LaunchModel is reached through c. count gets REQUIRED with no m call.
         realmSchema.c(className).a("count", int.class, required);
         result = v83.a;
         break;
      }
      case 46: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(CarModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         objectSchema.a("massKg", Integer.class);
         result = v83.a;
         break;
      }
      case 47: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(PendingMeasurementResultModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         // Primitive float with REQUIRED and no m. The CarModel gearRatio from case 13 is a boxed
         // Float without REQUIRED.
         objectSchema.a("gearRatio", float.class, required);
         result = v83.a;
         break;
      }
      case 48: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(PerformanceResultIntervalModel.class).b();
         xb3.c(className);
         realmSchema.c(className).a("value", float.class, required);
         result = v83.a;
         break;
      }
      case 49: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(PerformanceResultIntervalModel.class).b();
         xb3.c(className);
         q43 intervalSchema = realmSchema.d(className);
         xb3.c(intervalSchema);
         // A second check with its own message. intervalSchema exists only if case 48 has run,
         // since that branch reaches this class through c.
         xb3.d(intervalSchema, "schema.get(PerformanceResultIntervalModel::class.simpleName!!)!!");
         String resultClassName = lc3.a(PerformanceResultModel.class).b();
         xb3.c(resultClassName);
         q43 resultSchema = realmSchema.c(resultClassName);
         // One intervalSchema is shared by distanceIntervalsM, speedIntervalsKmh and
         // timeIntervalsS. The chain stops at withIntervals, and the two total fields are chained
         // onto that value.
         q43 withIntervals = resultSchema.a("carRemoteId", int.class, required).a("createdTimestampS", long.class, required).b("distanceIntervalsM", intervalSchema).a("remoteId", int.class, required).b("speedIntervalsKmh", intervalSchema).b("timeIntervalsS", intervalSchema);
         // totalDistanceM and totalTimeS are primitive floats with REQUIRED and no m.
         withIntervals.a("totalDistanceM", float.class, required).a("totalTimeS", float.class, required);
         result = v83.a;
         break;
      }
      case 50: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(PendingMeasurementResultModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         // gearNo is a primitive int with REQUIRED here. The CarModel gearNo from case 12 is a
         // boxed Integer.
         objectSchema.a("gearNo", int.class, required).m(RealmObject::deleteFromRealm);
         result = v83.a;
         break;
      }
      case 51: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(SettingsModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         objectSchema.a("advancedFeaturesEnabled", boolean.class, required).m(AdvancedFeaturesMigration.INSTANCE);
         result = v83.a;
         break;
      }
      case 52: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(PendingMeasurementResultModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         // Passes "name", set up in case 19, to j, then deleteFromRealm to m.
         objectSchema.j("name").m(RealmObject::deleteFromRealm);
         result = v83.a;
         break;
      }
      case 53: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(SettingsModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         objectSchema.a("gpsEnabled", boolean.class, required).m(GpsEnabledMigration.INSTANCE);
         result = v83.a;
         break;
      }
      case 54: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(PerformanceResultModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         objectSchema.a("maxSpeedKmh", Integer.class);
         result = v83.a;
         break;
      }
      case 55: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(MeasurementSettingsModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         objectSchema.a("confirmMeasurementAbort", boolean.class, required).a("confirmMeasurementRepetition", boolean.class, required).m(MeasurementConfirmationsMigration.INSTANCE);
         result = v83.a;
         break;
      }
      case 56: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(MeasurementSettingsModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         objectSchema.a("confirmVehicleDataOverwrite", boolean.class, required).m(ConfirmOverwriteConfigurer.INSTANCE);
         result = v83.a;
         break;
      }
      case 57: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(PerformanceResultSlopeData.class).b();
         xb3.c(className);
         // Same shape as case 30: slopeDataSchema feeds slopeSchema, which feeds slope on
         // PerformanceResultModel. The order is fixed.
         q43 slopeDataSchema = realmSchema.c(className).a("altitudeM", float.class, required).a("timestampS", float.class, required);
         String slopeClassName = lc3.a(PerformanceResultSlopeModel.class).b();
         xb3.c(slopeClassName);
         q43 slopeSchema = realmSchema.c(slopeClassName).b("data", slopeDataSchema).a("percentage", float.class, required);
         String resultClassName = lc3.a(PerformanceResultModel.class).b();
         xb3.c(resultClassName);
         q43 resultSchema = realmSchema.d(resultClassName);
         xb3.c(resultSchema);
         resultSchema.d("slope", slopeSchema);
         result = v83.a;
         break;
      }
      case 58: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(CarModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         // These three names had REQUIRED since case 0.
         objectSchema.l("brandName", false).l("engineName", false).l("modelName", false);
         result = v83.a;
         break;
      }
      case 59: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(HwModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         objectSchema.a("serialNumber", String.class);
         result = v83.a;
         break;
      }
      case 60: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(ResultSettingsModel.class).b();
         xb3.c(className);
         q43 objectSchema = realmSchema.d(className);
         xb3.c(objectSchema);
         // horsepowerNormUnits returns after case 40 passed it to j. It now has REQUIRED and
         // HorsepowerNormUnitsMigration.
         objectSchema.a("horsepowerNormUnits", Integer.class, required).m(HorsepowerNormUnitsMigration.INSTANCE);
         result = v83.a;
         break;
      }
      case 61: {
         s43 realmSchema = (s43)this.schema;
         xb3.d(realmSchema, "schema");
         xb3.e(realmSchema, "schema");
         String className = lc3.a(ProfileSettingsModel.class).b();
         xb3.c(className);
         // logo is the only byte[] field in any branch. None of the nine names carries REQUIRED.
         realmSchema.c(className).a("address", String.class).a("city", String.class).a("companyName", String.class).a("country", String.class).a("eMail", String.class).a("logo", byte[].class).a("phoneNumber", String.class).a("website", String.class).a("zipCodeOrPostalCode", String.class);
         result = v83.a;
         break;
      }
      default:
         // throw null raises NullPointerException, so negative steps and anything above 61 fail
         // here.
         throw null;
      }

      // Every valid branch sets result to v83.a. No branch returns anything else.
      return result;
   }
}
