package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import java.util.Objects;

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

import unnamed.BaseRealmModel;
import unnamed.CalibrationSettingsRealmProxy;
import unnamed.CarModelRealmProxy;
import unnamed.ChartDataRealmProxy;
import unnamed.ColumnInfoBase;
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
import unnamed.ProxyMediatorBase;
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

/**
 * Maps each of the 25 imported model classes to its own proxy's column info. Each model class has
 * exactly one branch below, so a model added to the schema needs a branch here too, or it reaches
 * the exception at the end.
 */
@RealmModule
public class DefaultRealmModuleMediator extends ProxyMediatorBase {

    /**
     * Builds the column info of the given model class; reading each proxy's expected schema first
     * makes sure that proxy class is initialized.
     */
    @Override
    public ColumnInfoBase newColumnInfo(Class<? extends BaseRealmModel> clazz, OsSchemaInfo schemaInfo) {
        // A null class fails here with this message. Without it, the first clazz.equals call would
        // throw a NullPointerException with no message.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

        // Matching uses equals on the exact Class object, so a subclass of a listed model does not
        // match any branch and falls through to the exception. Because no class can match two
        // branches, the order of the branches does not change the result.
        if (clazz.equals(TokenModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = TokenModelProxy.expectedObjectSchemaInfo;
            // Each call returns a new ColumnInfo built from the given schemaInfo; nothing is
            // cached here, so two calls with the same class give two separate objects.
            return new TokenModelProxy.ColumnInfo(schemaInfo);
        } else if (clazz.equals(PerformanceResultModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = PerformanceResultModelRealmProxy.expectedObjectSchemaInfo;
            return new PerformanceResultModelRealmProxy.ColumnInfo(schemaInfo);
        } else if (clazz.equals(PerformanceResultSlopeData.class)) {
            OsObjectSchemaInfo objectSchemaInfo = PerformanceResultSlopeDataRealmProxy.expectedObjectSchemaInfo;
            return new PerformanceResultSlopeDataRealmProxy.ColumnInfo(schemaInfo);
        } else if (clazz.equals(MeasurementSettingsModel.class)) {
            // Proxy names are not uniform: some end in RealmProxy and others only in Proxy. The
            // pairing of model class to proxy must be copied exactly as it stands, not derived
            // from the model's name.
            OsObjectSchemaInfo objectSchemaInfo = MeasurementSettingsModelProxy.expectedObjectSchemaInfo;
            return new MeasurementSettingsModelProxy.ColumnInfo(schemaInfo);
        } else if (clazz.equals(VehicleModelsTimestampModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = VehicleModelsTimestampModelProxy.expectedObjectSchemaInfo;
            return new VehicleModelsTimestampModelProxy.ColumnInfo(schemaInfo);
        } else if (clazz.equals(CarModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = CarModelRealmProxy.expectedObjectSchemaInfo;
            return new CarModelRealmProxy.ColumnInfo(schemaInfo);
        } else if (clazz.equals(CalibrationSettingsModel.class)) {
            // CalibrationSettingsModel pairs with CalibrationSettingsRealmProxy, which drops
            // "Model" from its name. Renaming either side requires updating this branch.
            OsObjectSchemaInfo objectSchemaInfo = CalibrationSettingsRealmProxy.expectedObjectSchemaInfo;
            return new CalibrationSettingsRealmProxy.ColumnInfo(schemaInfo);
        } else if (clazz.equals(PerformanceResultSlopeModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = PerformanceResultSlopeModelProxy.expectedObjectSchemaInfo;
            return new PerformanceResultSlopeModelProxy.ColumnInfo(schemaInfo);
        } else if (clazz.equals(RawDataChunk.class)) {
            OsObjectSchemaInfo objectSchemaInfo = RawDataChunkRealmProxy.expectedObjectSchemaInfo;
            return new RawDataChunkRealmProxy.ColumnInfo(schemaInfo);
        } else if (clazz.equals(ResultLineModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = ResultLineModelRealmProxy.expectedObjectSchemaInfo;
            return new ResultLineModelRealmProxy.ColumnInfo(schemaInfo);
        } else if (clazz.equals(ChartData.class)) {
            OsObjectSchemaInfo objectSchemaInfo = ChartDataRealmProxy.expectedObjectSchemaInfo;
            return new ChartDataRealmProxy.ColumnInfo(schemaInfo);
        } else if (clazz.equals(VehicleEnginesTimestampModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = VehicleEnginesTimestampModelRealmProxy.expectedObjectSchemaInfo;
            return new VehicleEnginesTimestampModelRealmProxy.ColumnInfo(schemaInfo);
        } else if (clazz.equals(MeasurementResultModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = MeasurementResultModelRealmProxy.expectedObjectSchemaInfo;
            return new MeasurementResultModelRealmProxy.ColumnInfo(schemaInfo);
        } else if (clazz.equals(RawData.class)) {
            OsObjectSchemaInfo objectSchemaInfo = RawDataRealmProxy.expectedObjectSchemaInfo;
            return new RawDataRealmProxy.ColumnInfo(schemaInfo);
        } else if (clazz.equals(ReportSettingsModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = ReportSettingsModelProxy.expectedObjectSchemaInfo;
            return new ReportSettingsModelProxy.ColumnInfo(schemaInfo);
        } else if (clazz.equals(VehicleModelModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = VehicleModelModelRealmProxy.expectedObjectSchemaInfo;
            return new VehicleModelModelRealmProxy.ColumnInfo(schemaInfo);
        } else if (clazz.equals(VehiclesTimestampModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = VehiclesTimestampModelRealmProxy.expectedObjectSchemaInfo;
            return new VehiclesTimestampModelRealmProxy.ColumnInfo(schemaInfo);
        } else if (clazz.equals(ProfileSettingsModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = ProfileSettingsModelRealmProxy.expectedObjectSchemaInfo;
            return new ProfileSettingsModelRealmProxy.ColumnInfo(schemaInfo);
        } else if (clazz.equals(HwModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = HwModelRealmProxy.expectedObjectSchemaInfo;
            return new HwModelRealmProxy.ColumnInfo(schemaInfo);
        } else if (clazz.equals(SettingsModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = SettingsModelRealmProxy.expectedObjectSchemaInfo;
            return new SettingsModelRealmProxy.ColumnInfo(schemaInfo);
        } else if (clazz.equals(LaunchModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = LaunchModelRealmProxy.expectedObjectSchemaInfo;
            return new LaunchModelRealmProxy.ColumnInfo(schemaInfo);
        } else if (clazz.equals(PerformanceResultIntervalModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = PerformanceResultIntervalModelRealmProxy.expectedObjectSchemaInfo;
            return new PerformanceResultIntervalModelRealmProxy.ColumnInfo(schemaInfo);
        } else if (clazz.equals(ResultSettingsModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = ResultSettingsModelProxy.expectedObjectSchemaInfo;
            return new ResultSettingsModelProxy.ColumnInfo(schemaInfo);
        } else if (clazz.equals(VehicleEngineModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = VehicleEngineModelRealmProxy.expectedObjectSchemaInfo;
            return new VehicleEngineModelRealmProxy.ColumnInfo(schemaInfo);
        } else if (clazz.equals(PendingMeasurementResultModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = PendingMeasurementResultModelRealmProxy.expectedObjectSchemaInfo;
            return new PendingMeasurementResultModelRealmProxy.ColumnInfo(schemaInfo);
        } else if (clazz.equals(VehicleBrandModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = VehicleBrandModelRealmProxy.expectedObjectSchemaInfo;
            return new VehicleBrandModelRealmProxy.ColumnInfo(schemaInfo);
        } else {
            // Reached only for a non-null class that equals none of the listed models. The helper
            // returns the exception and this line throws it, so the method never returns null.
            throw ProxyMediatorBase.missingClassException(clazz);
        }
    }
}
