package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import java.util.HashMap;
import java.util.Map;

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
import pl.zalroto.dynoroad.db.models.VehicleBrandModel;
import pl.zalroto.dynoroad.db.models.VehicleEngineModel;
import pl.zalroto.dynoroad.db.models.VehicleEnginesTimestampModel;
import pl.zalroto.dynoroad.db.models.VehicleModelModel;
import pl.zalroto.dynoroad.db.models.VehicleModelsTimestampModel;
import pl.zalroto.dynoroad.db.models.VehiclesTimestampModel;

import unnamed.CalibrationSettingsModelRealmProxy;
import unnamed.CarModelRealmProxy;
import unnamed.ChartDataRealmProxy;
import unnamed.HwModelRealmProxy;
import unnamed.LaunchModelRealmProxy;
import unnamed.MeasurementResultModelRealmProxy;
import unnamed.MeasurementSettingsModelProxy;
import unnamed.PendingMeasurementResultModelRealmProxy;
import unnamed.PerformanceResultIntervalModelRealmProxy;
import unnamed.PerformanceResultModelRealmProxy;
import unnamed.PerformanceResultSlopeDataRealmProxy;
import unnamed.PerformanceResultSlopeModelProxy;
import unnamed.ProfileSettingsModelRealmProxy;
import unnamed.RawDataRealmProxy;
import unnamed.RawDataChunkRealmProxy;
import unnamed.ReportSettingsModelProxy;
import unnamed.ResultLineModelRealmProxy;
import unnamed.ResultSettingsModelProxy;
import unnamed.SettingsModelRealmProxy;
import unnamed.TokenModelProxy;
import unnamed.VehicleBrandModelRealmProxy;
import unnamed.VehicleEngineModelRealmProxy;
import unnamed.VehicleEnginesTimestampModelRealmProxy;
import unnamed.VehicleModelModelRealmProxy;
import unnamed.VehicleModelsTimestampModelProxy;
import unnamed.VehiclesTimestampModelRealmProxy;

import unnamed.RealmModel;
import unnamed.RealmProxyMediator;

/**
 * Each of the 26 model classes here must appear in all three methods below, under the same name
 * string. getModelName(getModelClass(n)) returns n for every accepted name, and a class left out
 * of one method is rejected there but still accepted by the others.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Resolves a model name to its class by exact, case-sensitive comparison. "tokenmodel" or
     * "TokenModel " with a trailing space is rejected, and no package prefix is accepted.
     */
    @Override
    public Class<? extends RealmModel> getModelClass(String className) {
        // An empty name is rejected the same way as null, with a NullPointerException rather than
        // the RealmException used for unknown names. Callers catching only RealmException will not
        // catch this.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }

        // The names never overlap, so the order of these checks changes only how many comparisons
        // run, not the result. A name near the end takes up to 26 string comparisons.
        if(className.equals("TokenModel")) return TokenModel.class;
        if(className.equals("PerformanceResultModel")) return PerformanceResultModel.class;
        if(className.equals("PerformanceResultSlopeData")) return PerformanceResultSlopeData.class;
        if(className.equals("MeasurementSettingsModel")) return MeasurementSettingsModel.class;
        if(className.equals("VehicleModelsTimestampModel")) return VehicleModelsTimestampModel.class;
        if(className.equals("CarModel")) return CarModel.class;
        if(className.equals("CalibrationSettingsModel")) return CalibrationSettingsModel.class;
        if(className.equals("PerformanceResultSlopeModel")) return PerformanceResultSlopeModel.class;
        if(className.equals("RawDataChunk")) return RawDataChunk.class;
        if(className.equals("ResultLineModel")) return ResultLineModel.class;
        if(className.equals("ChartData")) return ChartData.class;
        if(className.equals("VehicleEnginesTimestampModel")) return VehicleEnginesTimestampModel.class;
        if(className.equals("MeasurementResultModel")) return MeasurementResultModel.class;
        if(className.equals("RawData")) return RawData.class;
        if(className.equals("ReportSettingsModel")) return ReportSettingsModel.class;
        if(className.equals("VehicleModelModel")) return VehicleModelModel.class;
        if(className.equals("VehiclesTimestampModel")) return VehiclesTimestampModel.class;
        if(className.equals("ProfileSettingsModel")) return ProfileSettingsModel.class;
        if(className.equals("HwModel")) return HwModel.class;
        if(className.equals("SettingsModel")) return SettingsModel.class;
        if(className.equals("LaunchModel")) return LaunchModel.class;
        if(className.equals("PerformanceResultIntervalModel")) return PerformanceResultIntervalModel.class;
        if(className.equals("ResultSettingsModel")) return ResultSettingsModel.class;
        if(className.equals("VehicleEngineModel")) return VehicleEngineModel.class;
        if(className.equals("PendingMeasurementResultModel")) return PendingMeasurementResultModel.class;
        if(className.equals("VehicleBrandModel")) return VehicleBrandModel.class;
        // Any non-empty name without a match ends here, so this method never returns null.
        throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
    }

    /**
     * Builds a fresh map on every call, so each caller gets its own instance that is not shared
     * between calls. Each entry pairs a model class with the schema info exposed by its proxy
     * class.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getModelSchemaInfoMap() {
        // With 26 as the initial capacity, HashMap uses 32 buckets and a resize threshold of 0.75
        // × 32 = 24. The 25th put therefore grows the table to 64 buckets. Keep this number in
        // step with the entry count when adding models.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(26);
        // Keys are distinct Class objects, so each put adds a new entry. Repeating a class would
        // silently replace the earlier schema info rather than fail.
        map.put(TokenModel.class, TokenModelProxy.expectedObjectSchemaInfo);
        map.put(PerformanceResultModel.class, PerformanceResultModelRealmProxy.expectedObjectSchemaInfo);
        map.put(PerformanceResultSlopeData.class, PerformanceResultSlopeDataRealmProxy.expectedObjectSchemaInfo);
        map.put(MeasurementSettingsModel.class, MeasurementSettingsModelProxy.expectedObjectSchemaInfo);
        map.put(VehicleModelsTimestampModel.class, VehicleModelsTimestampModelProxy.expectedObjectSchemaInfo);
        map.put(CarModel.class, CarModelRealmProxy.expectedObjectSchemaInfo);
        map.put(CalibrationSettingsModel.class, CalibrationSettingsModelRealmProxy.expectedObjectSchemaInfo);
        map.put(PerformanceResultSlopeModel.class, PerformanceResultSlopeModelProxy.expectedObjectSchemaInfo);
        map.put(RawDataChunk.class, RawDataChunkRealmProxy.expectedObjectSchemaInfo);
        map.put(ResultLineModel.class, ResultLineModelRealmProxy.expectedObjectSchemaInfo);
        map.put(ChartData.class, ChartDataRealmProxy.expectedObjectSchemaInfo);
        map.put(VehicleEnginesTimestampModel.class, VehicleEnginesTimestampModelRealmProxy.expectedObjectSchemaInfo);
        map.put(MeasurementResultModel.class, MeasurementResultModelRealmProxy.expectedObjectSchemaInfo);
        map.put(RawData.class, RawDataRealmProxy.expectedObjectSchemaInfo);
        map.put(ReportSettingsModel.class, ReportSettingsModelProxy.expectedObjectSchemaInfo);
        map.put(VehicleModelModel.class, VehicleModelModelRealmProxy.expectedObjectSchemaInfo);
        map.put(VehiclesTimestampModel.class, VehiclesTimestampModelRealmProxy.expectedObjectSchemaInfo);
        map.put(ProfileSettingsModel.class, ProfileSettingsModelRealmProxy.expectedObjectSchemaInfo);
        map.put(HwModel.class, HwModelRealmProxy.expectedObjectSchemaInfo);
        map.put(SettingsModel.class, SettingsModelRealmProxy.expectedObjectSchemaInfo);
        map.put(LaunchModel.class, LaunchModelRealmProxy.expectedObjectSchemaInfo);
        map.put(PerformanceResultIntervalModel.class, PerformanceResultIntervalModelRealmProxy.expectedObjectSchemaInfo);
        map.put(ResultSettingsModel.class, ResultSettingsModelProxy.expectedObjectSchemaInfo);
        map.put(VehicleEngineModel.class, VehicleEngineModelRealmProxy.expectedObjectSchemaInfo);
        map.put(PendingMeasurementResultModel.class, PendingMeasurementResultModelRealmProxy.expectedObjectSchemaInfo);
        map.put(VehicleBrandModel.class, VehicleBrandModelRealmProxy.expectedObjectSchemaInfo);
        return map;
    }

    /**
     * Matches with Class.equals, so only the exact model class is recognised. A subclass of one of
     * these models falls through to the exception. A null clazz throws a NullPointerException at
     * the first comparison, before any branch is taken.
     */
    @Override
    public String getModelName(Class<? extends RealmModel> clazz) {
        // Each returned string must equal the one getModelClass accepts for the same class.
        // Otherwise, looking a class up by the name returned here fails with a RealmException.
        if (clazz.equals(TokenModel.class)) {
            return "TokenModel";
        } else if (clazz.equals(PerformanceResultModel.class)) {
            return "PerformanceResultModel";
        } else if (clazz.equals(PerformanceResultSlopeData.class)) {
            return "PerformanceResultSlopeData";
        } else if (clazz.equals(MeasurementSettingsModel.class)) {
            return "MeasurementSettingsModel";
        } else if (clazz.equals(VehicleModelsTimestampModel.class)) {
            return "VehicleModelsTimestampModel";
        } else if (clazz.equals(CarModel.class)) {
            return "CarModel";
        } else if (clazz.equals(CalibrationSettingsModel.class)) {
            return "CalibrationSettingsModel";
        } else if (clazz.equals(PerformanceResultSlopeModel.class)) {
            return "PerformanceResultSlopeModel";
        } else if (clazz.equals(RawDataChunk.class)) {
            return "RawDataChunk";
        } else if (clazz.equals(ResultLineModel.class)) {
            return "ResultLineModel";
        } else if (clazz.equals(ChartData.class)) {
            return "ChartData";
        } else if (clazz.equals(VehicleEnginesTimestampModel.class)) {
            return "VehicleEnginesTimestampModel";
        } else if (clazz.equals(MeasurementResultModel.class)) {
            return "MeasurementResultModel";
        } else if (clazz.equals(RawData.class)) {
            return "RawData";
        } else if (clazz.equals(ReportSettingsModel.class)) {
            return "ReportSettingsModel";
        } else if (clazz.equals(VehicleModelModel.class)) {
            return "VehicleModelModel";
        } else if (clazz.equals(VehiclesTimestampModel.class)) {
            return "VehiclesTimestampModel";
        } else if (clazz.equals(ProfileSettingsModel.class)) {
            return "ProfileSettingsModel";
        } else if (clazz.equals(HwModel.class)) {
            return "HwModel";
        } else if (clazz.equals(SettingsModel.class)) {
            return "SettingsModel";
        } else if (clazz.equals(LaunchModel.class)) {
            return "LaunchModel";
        } else if (clazz.equals(PerformanceResultIntervalModel.class)) {
            return "PerformanceResultIntervalModel";
        } else if (clazz.equals(ResultSettingsModel.class)) {
            return "ResultSettingsModel";
        } else if (clazz.equals(VehicleEngineModel.class)) {
            return "VehicleEngineModel";
        } else if (clazz.equals(PendingMeasurementResultModel.class)) {
            return "PendingMeasurementResultModel";
        } else if (clazz.equals(VehicleBrandModel.class)) {
            return "VehicleBrandModel";
        } else {
            // Reached for any class not listed above. This method never returns null.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
