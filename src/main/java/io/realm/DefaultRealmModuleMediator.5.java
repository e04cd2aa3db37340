package io.realm;

import io.realm.annotations.RealmModule;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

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
import unnamed.ColumnInfoBase;
import unnamed.HwModelRealmProxy;
import unnamed.ImportOption;
import unnamed.LaunchModelRealmProxy;
import unnamed.MeasurementResultModelRealmProxy;
import unnamed.MeasurementSettingsModelProxy;
import unnamed.ModelObjectProxy;
import unnamed.ModelProxyMediator;
import unnamed.ObjectRow;
import unnamed.PendingMeasurementResultModelRealmProxy;
import unnamed.PerformanceResultIntervalModelRealmProxy;
import unnamed.PerformanceResultModelRealmProxy;
import unnamed.PerformanceResultSlopeDataRealmProxy;
import unnamed.PerformanceResultSlopeModelProxy;
import unnamed.PersistedModel;
import unnamed.ProfileSettingsModelRealmProxy;
import unnamed.RawDataChunkRealmProxy;
import unnamed.RawDataRealmProxy;
import unnamed.RealmInstance;
import unnamed.RealmInstanceBase;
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
 * Maps each of the 26 model classes in this module to its proxy and answers per-class schema
 * questions. The class lists in newInstance, isEmbedded, updateEmbeddedObject, MODEL_CLASSES and,
 * for keyed models, hasPrimaryKey must be kept in step. A model left out of any of them reaches
 * that method's final else and throws.
 */
@RealmModule
public class DefaultRealmModuleMediator extends ModelProxyMediator {

    /**
     * getModelClasses returns this same instance on every call, so all callers share one set.
     */
    public static final Set<Class<? extends PersistedModel>> MODEL_CLASSES;

    @Override
    public <E extends PersistedModel> E newInstance(Class<E> clazz, Object baseRealm, ObjectRow row, ColumnInfoBase columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // This is fetched before the try block, so if the cast fails there is nothing to clear.
        final RealmInstanceBase.BaseRealmThreadContext realmThreadContext = (RealmInstanceBase.BaseRealmThreadContext) RealmInstanceBase.localContext.get();
        try {
            // The context is filled before any proxy is constructed, so it is already in place
            // while a proxy is being built.
            realmThreadContext.set((RealmInstanceBase) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // This check comes after the context is set, so a null class still reaches the finally
            // block and leaves the context cleared.
            Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
            if (clazz.equals(TokenModel.class)) {
                return clazz.cast(new TokenModelProxy());
            } else if (clazz.equals(PerformanceResultModel.class)) {
                return clazz.cast(new PerformanceResultModelRealmProxy());
            } else if (clazz.equals(PerformanceResultSlopeData.class)) {
                return clazz.cast(new PerformanceResultSlopeDataRealmProxy());
            } else if (clazz.equals(MeasurementSettingsModel.class)) {
                return clazz.cast(new MeasurementSettingsModelProxy());
            } else if (clazz.equals(VehicleModelsTimestampModel.class)) {
                return clazz.cast(new VehicleModelsTimestampModelProxy());
            } else if (clazz.equals(CarModel.class)) {
                return clazz.cast(new CarModelRealmProxy());
            } else if (clazz.equals(CalibrationSettingsModel.class)) {
                return clazz.cast(new CalibrationSettingsModelRealmProxy());
            } else if (clazz.equals(PerformanceResultSlopeModel.class)) {
                return clazz.cast(new PerformanceResultSlopeModelProxy());
            } else if (clazz.equals(RawDataChunk.class)) {
                return clazz.cast(new RawDataChunkRealmProxy());
            } else if (clazz.equals(ResultLineModel.class)) {
                return clazz.cast(new ResultLineModelRealmProxy());
            } else if (clazz.equals(ChartData.class)) {
                return clazz.cast(new ChartDataRealmProxy());
            } else if (clazz.equals(VehicleEnginesTimestampModel.class)) {
                return clazz.cast(new VehicleEnginesTimestampModelRealmProxy());
            } else if (clazz.equals(MeasurementResultModel.class)) {
                return clazz.cast(new MeasurementResultModelRealmProxy());
            } else if (clazz.equals(RawData.class)) {
                return clazz.cast(new RawDataRealmProxy());
            } else if (clazz.equals(ReportSettingsModel.class)) {
                return clazz.cast(new ReportSettingsModelProxy());
            } else if (clazz.equals(VehicleModelModel.class)) {
                return clazz.cast(new VehicleModelModelRealmProxy());
            } else if (clazz.equals(VehiclesTimestampModel.class)) {
                return clazz.cast(new VehiclesTimestampModelRealmProxy());
            } else if (clazz.equals(ProfileSettingsModel.class)) {
                return clazz.cast(new ProfileSettingsModelRealmProxy());
            } else if (clazz.equals(HwModel.class)) {
                return clazz.cast(new HwModelRealmProxy());
            } else if (clazz.equals(SettingsModel.class)) {
                return clazz.cast(new SettingsModelRealmProxy());
            } else if (clazz.equals(LaunchModel.class)) {
                return clazz.cast(new LaunchModelRealmProxy());
            } else if (clazz.equals(PerformanceResultIntervalModel.class)) {
                return clazz.cast(new PerformanceResultIntervalModelRealmProxy());
            } else if (clazz.equals(ResultSettingsModel.class)) {
                return clazz.cast(new ResultSettingsModelProxy());
            } else if (clazz.equals(VehicleEngineModel.class)) {
                return clazz.cast(new VehicleEngineModelRealmProxy());
            } else if (clazz.equals(PendingMeasurementResultModel.class)) {
                return clazz.cast(new PendingMeasurementResultModelRealmProxy());
            } else if (clazz.equals(VehicleBrandModel.class)) {
                return clazz.cast(new VehicleBrandModelRealmProxy());
            } else {
                // This is thrown inside the try block, so the thread context is reset for unknown
                // classes too.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // This runs whether a proxy is returned or an exception escapes, so no row or column
            // info stays attached to the thread for the next call.
            realmThreadContext.clear();
        }
    }

    @Override
    public Set<Class<? extends PersistedModel>> getModelClasses() {
        // The shared static set is returned directly, not a copy.
        return MODEL_CLASSES;
    }

    /**
     * Six of the 26 model classes have a primary key. Every other class, including one this module
     * does not know, returns false instead of throwing.
     */
    @Override
    public boolean hasPrimaryKey(Class<? extends PersistedModel> clazz) {
        // Unlike the other methods, this uses isAssignableFrom, so a proxy subclass of a keyed
        // model also counts as keyed. A null class fails on the first check.
        return (VehicleModelsTimestampModel.class.isAssignableFrom(clazz)) ||
                (VehicleEnginesTimestampModel.class.isAssignableFrom(clazz)) ||
                (VehicleModelModel.class.isAssignableFrom(clazz)) ||
                (VehicleEngineModel.class.isAssignableFrom(clazz)) ||
                (PendingMeasurementResultModel.class.isAssignableFrom(clazz)) ||
                (VehicleBrandModel.class.isAssignableFrom(clazz));
    }

    /**
     * Every known model class is non-embedded. This method still throws for a class outside the
     * module, so it can also serve to check membership.
     */
    @Override
    public <E extends PersistedModel> boolean isEmbedded(Class<E> clazz) {
        // Equality is exact here, so a proxy class is treated as unknown and takes the final else.
        if (clazz.equals(TokenModel.class)) {
            return false;
        } else if (clazz.equals(PerformanceResultModel.class)) {
            return false;
        } else if (clazz.equals(PerformanceResultSlopeData.class)) {
            return false;
        } else if (clazz.equals(MeasurementSettingsModel.class)) {
            return false;
        } else if (clazz.equals(VehicleModelsTimestampModel.class)) {
            return false;
        } else if (clazz.equals(CarModel.class)) {
            return false;
        } else if (clazz.equals(CalibrationSettingsModel.class)) {
            return false;
        } else if (clazz.equals(PerformanceResultSlopeModel.class)) {
            return false;
        } else if (clazz.equals(RawDataChunk.class)) {
            return false;
        } else if (clazz.equals(ResultLineModel.class)) {
            return false;
        } else if (clazz.equals(ChartData.class)) {
            return false;
        } else if (clazz.equals(VehicleEnginesTimestampModel.class)) {
            return false;
        } else if (clazz.equals(MeasurementResultModel.class)) {
            return false;
        } else if (clazz.equals(RawData.class)) {
            return false;
        } else if (clazz.equals(ReportSettingsModel.class)) {
            return false;
        } else if (clazz.equals(VehicleModelModel.class)) {
            return false;
        } else if (clazz.equals(VehiclesTimestampModel.class)) {
            return false;
        } else if (clazz.equals(ProfileSettingsModel.class)) {
            return false;
        } else if (clazz.equals(HwModel.class)) {
            return false;
        } else if (clazz.equals(SettingsModel.class)) {
            return false;
        } else if (clazz.equals(LaunchModel.class)) {
            return false;
        } else if (clazz.equals(PerformanceResultIntervalModel.class)) {
            return false;
        } else if (clazz.equals(ResultSettingsModel.class)) {
            return false;
        } else if (clazz.equals(VehicleEngineModel.class)) {
            return false;
        } else if (clazz.equals(PendingMeasurementResultModel.class)) {
            return false;
        } else if (clazz.equals(VehicleBrandModel.class)) {
            return false;
        } else {
            // A class that is not listed above, including a proxy class, ends here.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends PersistedModel> void updateEmbeddedObject(RealmInstance realm, E unmanagedObject, E managedObject, Map<PersistedModel, ModelObjectProxy> cache, Set<ImportOption> flags) {
        // The managed object is a proxy subclass, so its superclass is the model class.
        Class clazz = managedObject.getClass().getSuperclass();

        // None of the model classes is embedded, so every known class is rejected.
        if (clazz.equals(TokenModel.class)) {
            throw getUnsupportedOperation("pl.zalroto.dynoroad.db.models.TokenModel");
        } else if (clazz.equals(PerformanceResultModel.class)) {
            throw getUnsupportedOperation("pl.zalroto.dynoroad.db.models.PerformanceResultModel");
        } else if (clazz.equals(PerformanceResultSlopeData.class)) {
            throw getUnsupportedOperation("pl.zalroto.dynoroad.db.models.PerformanceResultSlopeData");
        } else if (clazz.equals(MeasurementSettingsModel.class)) {
            throw getUnsupportedOperation("pl.zalroto.dynoroad.db.models.MeasurementSettingsModel");
        } else if (clazz.equals(VehicleModelsTimestampModel.class)) {
            throw getUnsupportedOperation("pl.zalroto.dynoroad.db.models.VehicleModelsTimestampModel");
        } else if (clazz.equals(CarModel.class)) {
            throw getUnsupportedOperation("pl.zalroto.dynoroad.db.models.CarModel");
        } else if (clazz.equals(CalibrationSettingsModel.class)) {
            throw getUnsupportedOperation("pl.zalroto.dynoroad.db.models.CalibrationSettingsModel");
        } else if (clazz.equals(PerformanceResultSlopeModel.class)) {
            throw getUnsupportedOperation("pl.zalroto.dynoroad.db.models.PerformanceResultSlopeModel");
        } else if (clazz.equals(RawDataChunk.class)) {
            throw getUnsupportedOperation("pl.zalroto.dynoroad.db.models.RawDataChunk");
        } else if (clazz.equals(ResultLineModel.class)) {
            throw getUnsupportedOperation("pl.zalroto.dynoroad.db.models.ResultLineModel");
        } else if (clazz.equals(ChartData.class)) {
            throw getUnsupportedOperation("pl.zalroto.dynoroad.db.models.ChartData");
        } else if (clazz.equals(VehicleEnginesTimestampModel.class)) {
            throw getUnsupportedOperation("pl.zalroto.dynoroad.db.models.VehicleEnginesTimestampModel");
        } else if (clazz.equals(MeasurementResultModel.class)) {
            throw getUnsupportedOperation("pl.zalroto.dynoroad.db.models.MeasurementResultModel");
        } else if (clazz.equals(RawData.class)) {
            throw getUnsupportedOperation("pl.zalroto.dynoroad.db.models.RawData");
        } else if (clazz.equals(ReportSettingsModel.class)) {
            throw getUnsupportedOperation("pl.zalroto.dynoroad.db.models.ReportSettingsModel");
        } else if (clazz.equals(VehicleModelModel.class)) {
            throw getUnsupportedOperation("pl.zalroto.dynoroad.db.models.VehicleModelModel");
        } else if (clazz.equals(VehiclesTimestampModel.class)) {
            throw getUnsupportedOperation("pl.zalroto.dynoroad.db.models.VehiclesTimestampModel");
        } else if (clazz.equals(ProfileSettingsModel.class)) {
            throw getUnsupportedOperation("pl.zalroto.dynoroad.db.models.ProfileSettingsModel");
        } else if (clazz.equals(HwModel.class)) {
            throw getUnsupportedOperation("pl.zalroto.dynoroad.db.models.HwModel");
        } else if (clazz.equals(SettingsModel.class)) {
            throw getUnsupportedOperation("pl.zalroto.dynoroad.db.models.SettingsModel");
        } else if (clazz.equals(LaunchModel.class)) {
            throw getUnsupportedOperation("pl.zalroto.dynoroad.db.models.LaunchModel");
        } else if (clazz.equals(PerformanceResultIntervalModel.class)) {
            throw getUnsupportedOperation("pl.zalroto.dynoroad.db.models.PerformanceResultIntervalModel");
        } else if (clazz.equals(ResultSettingsModel.class)) {
            throw getUnsupportedOperation("pl.zalroto.dynoroad.db.models.ResultSettingsModel");
        } else if (clazz.equals(VehicleEngineModel.class)) {
            throw getUnsupportedOperation("pl.zalroto.dynoroad.db.models.VehicleEngineModel");
        } else if (clazz.equals(PendingMeasurementResultModel.class)) {
            throw getUnsupportedOperation("pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel");
        } else if (clazz.equals(VehicleBrandModel.class)) {
            throw getUnsupportedOperation("pl.zalroto.dynoroad.db.models.VehicleBrandModel");
        } else {
            // Reached when managedObject is not a proxy of a model class from this module, for
            // example a plain model instance whose superclass is not a listed model.
            throw getMissingProxyClassException(clazz);
        }
    }

}
