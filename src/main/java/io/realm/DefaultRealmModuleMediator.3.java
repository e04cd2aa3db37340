package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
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

import unnamed.BaseRealm;
import unnamed.CalibrationSettingsModelRealmProxy;
import unnamed.CalibrationSettingsModelRealmProxyInterface;
import unnamed.CarModelRealmProxy;
import unnamed.CarModelRealmProxyInterface;
import unnamed.ChartDataRealmProxy;
import unnamed.HwModelRealmProxy;
import unnamed.HwModelRealmProxyInterface;
import unnamed.LaunchModelRealmProxy;
import unnamed.LaunchModelRealmProxyInterface;
import unnamed.MeasurementResultModelRealmProxy;
import unnamed.MeasurementResultModelRealmProxyInterface;
import unnamed.MeasurementSettingsModelRealmProxy;
import unnamed.MeasurementSettingsModelRealmProxyInterface;
import unnamed.PendingMeasurementResultModelRealmProxy;
import unnamed.PendingMeasurementResultModelRealmProxyInterface;
import unnamed.PerformanceResultIntervalModelRealmProxy;
import unnamed.PerformanceResultModelRealmProxy;
import unnamed.PerformanceResultModelRealmProxyInterface;
import unnamed.PerformanceResultSlopeDataRealmProxy;
import unnamed.PerformanceResultSlopeModelRealmProxy;
import unnamed.ProfileSettingsModelRealmProxy;
import unnamed.ProfileSettingsModelRealmProxyInterface;
import unnamed.RawDataChunkRealmProxy;
import unnamed.RawDataRealmProxy;
import unnamed.RealmList;
import unnamed.RealmModel;
import unnamed.RealmObject;
import unnamed.RealmObjectProxy;
import unnamed.RealmProxyMediator;
import unnamed.ReportSettingsModelRealmProxy;
import unnamed.ReportSettingsModelRealmProxyInterface;
import unnamed.ResultLineModelRealmProxy;
import unnamed.ResultSettingsModelRealmProxy;
import unnamed.ResultSettingsModelRealmProxyInterface;
import unnamed.SettingsModelRealmProxy;
import unnamed.SettingsModelRealmProxyInterface;
import unnamed.TokenModelRealmProxy;
import unnamed.TokenModelRealmProxyInterface;
import unnamed.VehicleBrandModelRealmProxy;
import unnamed.VehicleBrandModelRealmProxyInterface;
import unnamed.VehicleEngineModelRealmProxy;
import unnamed.VehicleEngineModelRealmProxyInterface;
import unnamed.VehicleEnginesTimestampModelRealmProxy;
import unnamed.VehicleEnginesTimestampModelRealmProxyInterface;
import unnamed.VehicleModelModelRealmProxy;
import unnamed.VehicleModelModelRealmProxyInterface;
import unnamed.VehicleModelsTimestampModelRealmProxy;
import unnamed.VehicleModelsTimestampModelRealmProxyInterface;
import unnamed.VehiclesTimestampModelRealmProxy;
import unnamed.VehiclesTimestampModelRealmProxyInterface;

/**
 * A RealmProxyMediator implementation mediating only available RealmObjects.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Builds an unmanaged copy of a managed object, following links up to maxDepth;
    // copies already made are taken from the cache.
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Managed objects are instances of generated subclasses of the model classes, so the
        // direct superclass names the model type that picks a branch below. The same class is used
        // for the final cast.
        Class superclass = realmObject.getClass().getSuperclass();
        // Every test in this chain compares for exact class equality, so the order of tests does
        // not change which branch runs, and a further subclass of a model would match none of
        // them.
        boolean equals = superclass.equals(TokenModel.class);
        // Stays null when maxDepth is negative. The method then returns null without reading or
        // writing the cache.
        RealmObject copy = null;
        // Shared counter for the one counting loop that uses it on any single path (torqueLines or
        // timeIntervalsS). It must still be 0 when that loop starts.
        int listIndex = 0;
        Object result;
        // Branches that hand the whole copy to a proxy class's own createDetachedCopy set result
        // and leave this block. This skips the cast of copy at the end.
        delegated: {
            // Inline branches leave this block either by running to the end or early on a cache
            // hit. Both then return copy cast to the model class.
            detach: {
                if (equals) {
                    TokenModelRealmProxyInterface source = (TokenModel) realmObject;
                    OsObjectSchemaInfo schemaInfo = TokenModelRealmProxy.expectedObjectSchemaInfo;
                    // A negative depth copies nothing, and copy stays null.
                    if (maxDepth >= 0) {
                        // The cache maps each source object to its copy, so shared or cyclic links
                        // yield one copy per source within one call tree.
                        RealmObjectProxy.CacheData cacheData = cache.get(source);
                        TokenModel model;
                        // First visit. The copy is registered before its fields are filled, so any
                        // link back to this source met while copying finds this instance instead
                        // of recursing again.
                        if (cacheData == null) {
                            model = new TokenModel();
                            ((Map) cache).put(source, new RealmObjectProxy.CacheData<>(0, model));
                            copy = model;
                        } else {
                            // minDepth is the shallowest depth at which this source was already
                            // copied. At 0 or less it was already copied as a top object with the
                            // full depth budget, so the cached copy is returned as it is.
                            if (cacheData.minDepth <= 0) {
                                copy = (TokenModel) cacheData.object;
                                break detach;
                            }
                            // The entry was made at a deeper level, for example minDepth 2 by an
                            // earlier nested copy, when fewer links below it were followed. The
                            // same instance is refilled from depth 0 and its depth lowered, so
                            // references already handed out to it stay valid.
                            model = (TokenModel) cacheData.object;
                            cacheData.minDepth = 0;
                            copy = model;
                        }
                        // The cast throws ClassCastException unless the source is a managed proxy
                        // object.
                        BaseRealm realm = (BaseRealm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                        // Each persisted field is copied through its accessor. A field added to
                        // the model without a matching line here keeps its default value in the
                        // copy.
                        model.realmSet$api(source.realmGet$api());
                        model.realmSet$password(source.realmGet$password());
                        model.realmSet$username(source.realmGet$username());
                    }
                } else if (!superclass.equals(PerformanceResultModel.class)) {
                    RealmObject detached;
                    if (superclass.equals(PerformanceResultSlopeData.class)) {
                        // Depth 0 marks this object as the top of the copy. The proxy method
                        // applies maxDepth and the cache itself.
                        detached = PerformanceResultSlopeDataRealmProxy.createDetachedCopy((PerformanceResultSlopeData) realmObject, 0, maxDepth, cache);
                        result = superclass.cast(detached);
                        break delegated;
                    }
                    if (superclass.equals(MeasurementSettingsModel.class)) {
                        // Same pattern as the TokenModel branch: cache lookup, registration or
                        // refill, then a field-by-field copy.
                        MeasurementSettingsModelRealmProxyInterface source = (MeasurementSettingsModel) realmObject;
                        OsObjectSchemaInfo schemaInfo = MeasurementSettingsModelRealmProxy.expectedObjectSchemaInfo;
                        if (maxDepth >= 0) {
                            RealmObjectProxy.CacheData cacheData = cache.get(source);
                            MeasurementSettingsModel model;
                            if (cacheData == null) {
                                model = new MeasurementSettingsModel();
                                ((Map) cache).put(source, new RealmObjectProxy.CacheData<>(0, model));
                                copy = model;
                            } else {
                                if (cacheData.minDepth <= 0) {
                                    copy = (MeasurementSettingsModel) cacheData.object;
                                    break detach;
                                }
                                model = (MeasurementSettingsModel) cacheData.object;
                                cacheData.minDepth = 0;
                                copy = model;
                            }
                            BaseRealm realm = (BaseRealm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                            model.realmSet$confirmMeasurementAbort(source.realmGet$confirmMeasurementAbort());
                            model.realmSet$confirmMeasurementRepetition(source.realmGet$confirmMeasurementRepetition());
                            model.realmSet$confirmVehicleDataOverwrite(source.realmGet$confirmVehicleDataOverwrite());
                            model.realmSet$engineSpeedStartingPoint(source.realmGet$engineSpeedStartingPoint());
                            model.realmSet$minimalAccelerationTime(source.realmGet$minimalAccelerationTime());
                            model.realmSet$minimalDecelerationTime(source.realmGet$minimalDecelerationTime());
                            model.realmSet$modificationsMadeManually(source.realmGet$modificationsMadeManually());
                            model.realmSet$speedUnits(source.realmGet$speedUnits());
                        }
                    } else if (superclass.equals(VehicleModelsTimestampModel.class)) {
                        VehicleModelsTimestampModelRealmProxyInterface source = (VehicleModelsTimestampModel) realmObject;
                        OsObjectSchemaInfo schemaInfo = VehicleModelsTimestampModelRealmProxy.expectedObjectSchemaInfo;
                        if (maxDepth >= 0) {
                            RealmObjectProxy.CacheData cacheData = cache.get(source);
                            VehicleModelsTimestampModel model;
                            // In this branch the fields are set separately in the new-entry and
                            // refill paths. A cache hit with minDepth 0 or less just leaves copy
                            // set and falls through to the final cast, which has the same effect
                            // as break detach elsewhere.
                            if (cacheData == null) {
                                model = new VehicleModelsTimestampModel();
                                ((Map) cache).put(source, new RealmObjectProxy.CacheData<>(0, model));
                                copy = model;
                                BaseRealm realm = (BaseRealm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                                model.realmSet$brandId(source.realmGet$brandId());
                                model.realmSet$modelsTimestamp(source.realmGet$modelsTimestamp());
                            } else if (cacheData.minDepth <= 0) {
                                copy = (VehicleModelsTimestampModel) cacheData.object;
                            } else {
                                model = (VehicleModelsTimestampModel) cacheData.object;
                                cacheData.minDepth = 0;
                                copy = model;
                                BaseRealm realm = (BaseRealm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                                model.realmSet$brandId(source.realmGet$brandId());
                                model.realmSet$modelsTimestamp(source.realmGet$modelsTimestamp());
                            }
                        }
                    } else if (superclass.equals(CarModel.class)) {
                        // CarModel has only plain values here, so no depth check or nested copy is
                        // needed.
                        CarModelRealmProxyInterface source = (CarModel) realmObject;
                        OsObjectSchemaInfo schemaInfo = CarModelRealmProxy.expectedObjectSchemaInfo;
                        if (maxDepth >= 0) {
                            RealmObjectProxy.CacheData cacheData = cache.get(source);
                            CarModel model;
                            if (cacheData == null) {
                                model = new CarModel();
                                ((Map) cache).put(source, new RealmObjectProxy.CacheData<>(0, model));
                                copy = model;
                            } else {
                                if (cacheData.minDepth <= 0) {
                                    copy = (CarModel) cacheData.object;
                                    break detach;
                                }
                                model = (CarModel) cacheData.object;
                                cacheData.minDepth = 0;
                                copy = model;
                            }
                            BaseRealm realm = (BaseRealm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                            model.realmSet$brandLogoUrl(source.realmGet$brandLogoUrl());
                            model.realmSet$brandName(source.realmGet$brandName());
                            model.realmSet$engineName(source.realmGet$engineName());
                            model.realmSet$gearNo(source.realmGet$gearNo());
                            model.realmSet$gearRatio(source.realmGet$gearRatio());
                            model.realmSet$lastMeasurementUpdatedTimestampS(source.realmGet$lastMeasurementUpdatedTimestampS());
                            model.realmSet$massKg(source.realmGet$massKg());
                            model.realmSet$modelName(source.realmGet$modelName());
                            model.realmSet$name(source.realmGet$name());
                            model.realmSet$registrationNumber(source.realmGet$registrationNumber());
                            model.realmSet$remoteId(source.realmGet$remoteId());
                            model.realmSet$transmission(source.realmGet$transmission());
                            model.realmSet$vehicleBrandId(source.realmGet$vehicleBrandId());
                            model.realmSet$vin(source.realmGet$vin());
                            model.realmSet$wheelAspectRatio(source.realmGet$wheelAspectRatio());
                            model.realmSet$wheelDiameterM(source.realmGet$wheelDiameterM());
                            model.realmSet$wheelRimDiameterInches(source.realmGet$wheelRimDiameterInches());
                            model.realmSet$wheelWidthMm(source.realmGet$wheelWidthMm());
                        }
                    } else if (!superclass.equals(CalibrationSettingsModel.class)) {
                        if (superclass.equals(PerformanceResultSlopeModel.class)) {
                            // Delegated like PerformanceResultSlopeData. The remaining delegated
                            // classes below follow the same depth-0 call.
                            detached = PerformanceResultSlopeModelRealmProxy.createDetachedCopy((PerformanceResultSlopeModel) realmObject, 0, maxDepth, cache);
                            result = superclass.cast(detached);
                            break delegated;
                        }
                        if (superclass.equals(RawDataChunk.class)) {
                            detached = RawDataChunkRealmProxy.createDetachedCopy((RawDataChunk) realmObject, 0, maxDepth, cache);
                            result = superclass.cast(detached);
                            break delegated;
                        }
                        if (superclass.equals(ResultLineModel.class)) {
                            detached = ResultLineModelRealmProxy.createDetachedCopy((ResultLineModel) realmObject, 0, maxDepth, cache);
                            result = superclass.cast(detached);
                            break delegated;
                        }
                        if (superclass.equals(ChartData.class)) {
                            detached = ChartDataRealmProxy.createDetachedCopy((ChartData) realmObject, 0, maxDepth, cache);
                            result = superclass.cast(detached);
                            break delegated;
                        }
                        if (superclass.equals(VehicleEnginesTimestampModel.class)) {
                            VehicleEnginesTimestampModelRealmProxyInterface source = (VehicleEnginesTimestampModel) realmObject;
                            OsObjectSchemaInfo schemaInfo = VehicleEnginesTimestampModelRealmProxy.expectedObjectSchemaInfo;
                            if (maxDepth >= 0) {
                                RealmObjectProxy.CacheData cacheData = cache.get(source);
                                VehicleEnginesTimestampModel model;
                                // Same split-branch form as VehicleModelsTimestampModel: fields
                                // are filled on both the new-entry and the refill path.
                                if (cacheData == null) {
                                    model = new VehicleEnginesTimestampModel();
                                    ((Map) cache).put(source, new RealmObjectProxy.CacheData<>(0, model));
                                    copy = model;
                                    BaseRealm realm = (BaseRealm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                                    model.realmSet$brandId(source.realmGet$brandId());
                                    model.realmSet$enginesTimestamp(source.realmGet$enginesTimestamp());
                                } else if (cacheData.minDepth <= 0) {
                                    copy = (VehicleEnginesTimestampModel) cacheData.object;
                                } else {
                                    model = (VehicleEnginesTimestampModel) cacheData.object;
                                    cacheData.minDepth = 0;
                                    copy = model;
                                    BaseRealm realm = (BaseRealm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                                    model.realmSet$brandId(source.realmGet$brandId());
                                    model.realmSet$enginesTimestamp(source.realmGet$enginesTimestamp());
                                }
                            }
                        } else if (superclass.equals(MeasurementResultModel.class)) {
                            MeasurementResultModelRealmProxyInterface source = (MeasurementResultModel) realmObject;
                            OsObjectSchemaInfo schemaInfo = MeasurementResultModelRealmProxy.expectedObjectSchemaInfo;
                            if (maxDepth >= 0) {
                                RealmObjectProxy.CacheData cacheData = cache.get(source);
                                MeasurementResultModel model;
                                if (cacheData == null) {
                                    model = new MeasurementResultModel();
                                    ((Map) cache).put(source, new RealmObjectProxy.CacheData<>(0, model));
                                    copy = model;
                                } else {
                                    if (cacheData.minDepth <= 0) {
                                        copy = (MeasurementResultModel) cacheData.object;
                                        break detach;
                                    }
                                    // Here copy is assigned before minDepth is lowered. The order
                                    // has no effect because both refer to the same cached
                                    // instance.
                                    model = (MeasurementResultModel) cacheData.object;
                                    copy = model;
                                    cacheData.minDepth = 0;
                                }
                                BaseRealm realm = (BaseRealm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                                model.realmSet$carMassKg(source.realmGet$carMassKg());
                                model.realmSet$carRemoteId(source.realmGet$carRemoteId());
                                // A linked object is requested at depth 1 with the same maxDepth
                                // and cache. This lets the proxy compare the depth against
                                // maxDepth and reuse a copy made elsewhere in this call tree.
                                model.realmSet$chartData(ChartDataRealmProxy.createDetachedCopy(source.realmGet$chartData(), 1, maxDepth, cache));
                                model.realmSet$engineRpmAtMaxOutputPower(source.realmGet$engineRpmAtMaxOutputPower());
                                model.realmSet$engineRpmAtMaxOutputTorque(source.realmGet$engineRpmAtMaxOutputTorque());
                                model.realmSet$engineRpmAtWheelMaxOutputPower(source.realmGet$engineRpmAtWheelMaxOutputPower());
                                model.realmSet$engineRpmAtWheelMaxOutputTorque(source.realmGet$engineRpmAtWheelMaxOutputTorque());
                                model.realmSet$gearRatio(source.realmGet$gearRatio());
                                model.realmSet$maxOutputPowerHp(source.realmGet$maxOutputPowerHp());
                                model.realmSet$maxOutputTorqueNm(source.realmGet$maxOutputTorqueNm());
                                model.realmSet$maxSpeedKmh(source.realmGet$maxSpeedKmh());
                                model.realmSet$name(source.realmGet$name());
                                model.realmSet$normalization(source.realmGet$normalization());
                                model.realmSet$pressureHPa(source.realmGet$pressureHPa());
                                // rawData is copied the same way as chartData, one level below
                                // this object.
                                model.realmSet$rawData(RawDataRealmProxy.createDetachedCopy(source.realmGet$rawData(), 1, maxDepth, cache));
                                model.realmSet$remoteId(source.realmGet$remoteId());
                                model.realmSet$temperatureC(source.realmGet$temperatureC());
                                model.realmSet$transmission(source.realmGet$transmission());
                                model.realmSet$updatedTimestampS(source.realmGet$updatedTimestampS());
                                model.realmSet$wheelAspectRatio(source.realmGet$wheelAspectRatio());
                                model.realmSet$wheelMaxOutputPowerHp(source.realmGet$wheelMaxOutputPowerHp());
                                model.realmSet$wheelMaxOutputTorqueNm(source.realmGet$wheelMaxOutputTorqueNm());
                                model.realmSet$wheelRimDiameterInches(source.realmGet$wheelRimDiameterInches());
                                model.realmSet$wheelWidthMm(source.realmGet$wheelWidthMm());
                            }
                        } else {
                            if (superclass.equals(RawData.class)) {
                                detached = RawDataRealmProxy.createDetachedCopy((RawData) realmObject, 0, maxDepth, cache);
                                result = superclass.cast(detached);
                                break delegated;
                            }
                            if (superclass.equals(ReportSettingsModel.class)) {
                                ReportSettingsModelRealmProxyInterface source = (ReportSettingsModel) realmObject;
                                OsObjectSchemaInfo schemaInfo = ReportSettingsModelRealmProxy.expectedObjectSchemaInfo;
                                if (maxDepth >= 0) {
                                    RealmObjectProxy.CacheData cacheData = cache.get(source);
                                    ReportSettingsModel model;
                                    if (cacheData == null) {
                                        model = new ReportSettingsModel();
                                        // copy is assigned before the cache entry is made here.
                                        // The entry still holds the same instance as model.
                                        copy = model;
                                        ((Map) cache).put(source, new RealmObjectProxy.CacheData<>(0, copy));
                                    } else {
                                        if (cacheData.minDepth <= 0) {
                                            copy = (ReportSettingsModel) cacheData.object;
                                            break detach;
                                        }
                                        model = (ReportSettingsModel) cacheData.object;
                                        cacheData.minDepth = 0;
                                        copy = model;
                                    }
                                    BaseRealm realm = (BaseRealm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                                    model.realmSet$modificationsMadeManually(source.realmGet$modificationsMadeManually());
                                    // At maxDepth 0 the list is set to null rather than to an
                                    // empty list, so a copy whose links were not followed can be
                                    // told apart from one whose list was empty.
                                    if (maxDepth == 0) {
                                        model.realmSet$powerLines(null);
                                    } else {
                                        RealmList<ResultLineModel> sourceList = source.realmGet$powerLines();
                                        // The new list is attached to the copy before it is
                                        // filled. Each element is requested at depth 1, so with
                                        // maxDepth 1 the ResultLineModel elements are copied,
                                        // while anything they link to would fall at depth 2.
                                        RealmList<ResultLineModel> copyList = new RealmList<>();
                                        model.realmSet$powerLines(copyList);
                                        // The size is read once before the loop. The source list
                                        // is not checked for null before this call.
                                        int size = sourceList.size();
                                        for (int index = 0; index < size; index++) {
                                            copyList.add(ResultLineModelRealmProxy.createDetachedCopy(sourceList.get(index), 1, maxDepth, cache));
                                        }
                                    }
                                    // resultsOrder sits between the two list copies. Its order
                                    // among the setters has no effect on the unmanaged copy.
                                    model.realmSet$resultsOrder(source.realmGet$resultsOrder());
                                    if (maxDepth == 0) {
                                        model.realmSet$torqueLines(null);
                                    } else {
                                        RealmList<ResultLineModel> sourceList = source.realmGet$torqueLines();
                                        RealmList<ResultLineModel> copyList = new RealmList<>();
                                        model.realmSet$torqueLines(copyList);
                                        int size = sourceList.size();
                                        // This loop uses the shared listIndex. It is still 0 here
                                        // because no other loop on this path advanced it.
                                        for (; listIndex < size; listIndex++) {
                                            copyList.add(ResultLineModelRealmProxy.createDetachedCopy(sourceList.get(listIndex), 1, maxDepth, cache));
                                        }
                                    }
                                }
                            } else if (superclass.equals(VehicleModelModel.class)) {
                                VehicleModelModelRealmProxyInterface source = (VehicleModelModel) realmObject;
                                OsObjectSchemaInfo schemaInfo = VehicleModelModelRealmProxy.expectedObjectSchemaInfo;
                                if (maxDepth >= 0) {
                                    RealmObjectProxy.CacheData cacheData = cache.get(source);
                                    VehicleModelModel model;
                                    if (cacheData == null) {
                                        model = new VehicleModelModel();
                                        ((Map) cache).put(source, new RealmObjectProxy.CacheData<>(0, model));
                                        copy = model;
                                    } else {
                                        if (cacheData.minDepth <= 0) {
                                            copy = (VehicleModelModel) cacheData.object;
                                            break detach;
                                        }
                                        model = (VehicleModelModel) cacheData.object;
                                        cacheData.minDepth = 0;
                                        copy = model;
                                    }
                                    BaseRealm realm = (BaseRealm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                                    model.realmSet$brandId(source.realmGet$brandId());
                                    model.realmSet$brandName(source.realmGet$brandName());
                                    model.realmSet$id(source.realmGet$id());
                                    model.realmSet$name(source.realmGet$name());
                                }
                            } else if (superclass.equals(VehiclesTimestampModel.class)) {
                                VehiclesTimestampModelRealmProxyInterface source = (VehiclesTimestampModel) realmObject;
                                OsObjectSchemaInfo schemaInfo = VehiclesTimestampModelRealmProxy.expectedObjectSchemaInfo;
                                if (maxDepth >= 0) {
                                    RealmObjectProxy.CacheData cacheData = cache.get(source);
                                    VehiclesTimestampModel model;
                                    if (cacheData == null) {
                                        // Same split-branch form as the other timestamp models.
                                        model = new VehiclesTimestampModel();
                                        ((Map) cache).put(source, new RealmObjectProxy.CacheData<>(0, model));
                                        copy = model;
                                        BaseRealm realm = (BaseRealm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                                        model.realmSet$brandsTimestamp(source.realmGet$brandsTimestamp());
                                    } else if (cacheData.minDepth <= 0) {
                                        copy = (VehiclesTimestampModel) cacheData.object;
                                    } else {
                                        model = (VehiclesTimestampModel) cacheData.object;
                                        cacheData.minDepth = 0;
                                        copy = model;
                                        BaseRealm realm = (BaseRealm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                                        model.realmSet$brandsTimestamp(source.realmGet$brandsTimestamp());
                                    }
                                }
                            } else if (superclass.equals(ProfileSettingsModel.class)) {
                                // A profile holds only plain values, so it is copied the same way
                                // at any maxDepth of 0 or more.
                                ProfileSettingsModelRealmProxyInterface source = (ProfileSettingsModel) realmObject;
                                OsObjectSchemaInfo schemaInfo = ProfileSettingsModelRealmProxy.expectedObjectSchemaInfo;
                                if (maxDepth >= 0) {
                                    RealmObjectProxy.CacheData cacheData = cache.get(source);
                                    ProfileSettingsModel model;
                                    if (cacheData == null) {
                                        model = new ProfileSettingsModel();
                                        ((Map) cache).put(source, new RealmObjectProxy.CacheData<>(0, model));
                                        copy = model;
                                    } else {
                                        if (cacheData.minDepth <= 0) {
                                            copy = (ProfileSettingsModel) cacheData.object;
                                            break detach;
                                        }
                                        model = (ProfileSettingsModel) cacheData.object;
                                        cacheData.minDepth = 0;
                                        copy = model;
                                    }
                                    BaseRealm realm = (BaseRealm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                                    model.realmSet$address(source.realmGet$address());
                                    model.realmSet$city(source.realmGet$city());
                                    model.realmSet$companyName(source.realmGet$companyName());
                                    model.realmSet$country(source.realmGet$country());
                                    model.realmSet$eMail(source.realmGet$eMail());
                                    model.realmSet$logo(source.realmGet$logo());
                                    model.realmSet$phoneNumber(source.realmGet$phoneNumber());
                                    model.realmSet$website(source.realmGet$website());
                                    model.realmSet$zipCodeOrPostalCode(source.realmGet$zipCodeOrPostalCode());
                                }
                            } else if (superclass.equals(HwModel.class)) {
                                // HwModel is copied field by field with no links.
                                HwModelRealmProxyInterface source = (HwModel) realmObject;
                                OsObjectSchemaInfo schemaInfo = HwModelRealmProxy.expectedObjectSchemaInfo;
                                if (maxDepth >= 0) {
                                    RealmObjectProxy.CacheData cacheData = cache.get(source);
                                    HwModel model;
                                    if (cacheData == null) {
                                        model = new HwModel();
                                        ((Map) cache).put(source, new RealmObjectProxy.CacheData<>(0, model));
                                        copy = model;
                                    } else {
                                        if (cacheData.minDepth <= 0) {
                                            copy = (HwModel) cacheData.object;
                                            break detach;
                                        }
                                        model = (HwModel) cacheData.object;
                                        cacheData.minDepth = 0;
                                        copy = model;
                                    }
                                    BaseRealm realm = (BaseRealm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                                    model.realmSet$name(source.realmGet$name());
                                    model.realmSet$address(source.realmGet$address());
                                    model.realmSet$priority(source.realmGet$priority());
                                    model.realmSet$serialNumber(source.realmGet$serialNumber());
                                }
                            } else if (superclass.equals(SettingsModel.class)) {
                                SettingsModelRealmProxyInterface source = (SettingsModel) realmObject;
                                OsObjectSchemaInfo schemaInfo = SettingsModelRealmProxy.expectedObjectSchemaInfo;
                                if (maxDepth >= 0) {
                                    RealmObjectProxy.CacheData cacheData = cache.get(source);
                                    SettingsModel model;
                                    if (cacheData == null) {
                                        model = new SettingsModel();
                                        ((Map) cache).put(source, new RealmObjectProxy.CacheData<>(0, model));
                                        copy = model;
                                    } else {
                                        if (cacheData.minDepth <= 0) {
                                            copy = (SettingsModel) cacheData.object;
                                            break detach;
                                        }
                                        model = (SettingsModel) cacheData.object;
                                        cacheData.minDepth = 0;
                                        copy = model;
                                    }
                                    BaseRealm realm = (BaseRealm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                                    model.realmSet$advancedFeaturesEnabled(source.realmGet$advancedFeaturesEnabled());
                                    model.realmSet$autoLogin(source.realmGet$autoLogin());
                                    model.realmSet$bluetoothMode(source.realmGet$bluetoothMode());
                                    model.realmSet$gpsEnabled(source.realmGet$gpsEnabled());
                                    model.realmSet$language(source.realmGet$language());
                                    model.realmSet$modificationsMadeManually(source.realmGet$modificationsMadeManually());
                                }
                            } else if (superclass.equals(LaunchModel.class)) {
                                // LaunchModel holds a single count, copied in both the new-entry
                                // and the refill path.
                                LaunchModelRealmProxyInterface source = (LaunchModel) realmObject;
                                OsObjectSchemaInfo schemaInfo = LaunchModelRealmProxy.expectedObjectSchemaInfo;
                                if (maxDepth >= 0) {
                                    RealmObjectProxy.CacheData cacheData = cache.get(source);
                                    LaunchModel model;
                                    if (cacheData == null) {
                                        model = new LaunchModel();
                                        ((Map) cache).put(source, new RealmObjectProxy.CacheData<>(0, model));
                                        copy = model;
                                        BaseRealm realm = (BaseRealm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                                        model.realmSet$count(source.realmGet$count());
                                    } else if (cacheData.minDepth <= 0) {
                                        copy = (LaunchModel) cacheData.object;
                                    } else {
                                        model = (LaunchModel) cacheData.object;
                                        cacheData.minDepth = 0;
                                        copy = model;
                                        BaseRealm realm = (BaseRealm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                                        model.realmSet$count(source.realmGet$count());
                                    }
                                }
                            } else {
                                // Interval models are delegated at depth 0 when copied on their
                                // own. As list elements of PerformanceResultModel they are
                                // requested at depth 1.
                                if (superclass.equals(PerformanceResultIntervalModel.class)) {
                                    detached = PerformanceResultIntervalModelRealmProxy.createDetachedCopy((PerformanceResultIntervalModel) realmObject, 0, maxDepth, cache);
                                    result = superclass.cast(detached);
                                    break delegated;
                                }
                                // ResultSettingsModel holds only plain values, so no maxDepth
                                // check is needed beyond the outer one.
                                if (superclass.equals(ResultSettingsModel.class)) {
                                    ResultSettingsModelRealmProxyInterface source = (ResultSettingsModel) realmObject;
                                    OsObjectSchemaInfo schemaInfo = ResultSettingsModelRealmProxy.expectedObjectSchemaInfo;
                                    if (maxDepth >= 0) {
                                        RealmObjectProxy.CacheData cacheData = cache.get(source);
                                        ResultSettingsModel model;
                                        if (cacheData == null) {
                                            model = new ResultSettingsModel();
                                            ((Map) cache).put(source, new RealmObjectProxy.CacheData<>(0, model));
                                            copy = model;
                                        } else {
                                            if (cacheData.minDepth <= 0) {
                                                copy = (ResultSettingsModel) cacheData.object;
                                                break detach;
                                            }
                                            model = (ResultSettingsModel) cacheData.object;
                                            cacheData.minDepth = 0;
                                            copy = model;
                                        }
                                        BaseRealm realm = (BaseRealm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                                        model.realmSet$enginePowerUnits(source.realmGet$enginePowerUnits());
                                        model.realmSet$modificationsMadeManually(source.realmGet$modificationsMadeManually());
                                        model.realmSet$normalization(source.realmGet$normalization());
                                        model.realmSet$powerType(source.realmGet$powerType());
                                        model.realmSet$torqueUnits(source.realmGet$torqueUnits());
                                    }
                                } else if (superclass.equals(VehicleEngineModel.class)) {
                                    VehicleEngineModelRealmProxyInterface source = (VehicleEngineModel) realmObject;
                                    OsObjectSchemaInfo schemaInfo = VehicleEngineModelRealmProxy.expectedObjectSchemaInfo;
                                    if (maxDepth >= 0) {
                                        RealmObjectProxy.CacheData cacheData = cache.get(source);
                                        VehicleEngineModel model;
                                        if (cacheData == null) {
                                            model = new VehicleEngineModel();
                                            ((Map) cache).put(source, new RealmObjectProxy.CacheData<>(0, model));
                                            copy = model;
                                        } else {
                                            if (cacheData.minDepth <= 0) {
                                                copy = (VehicleEngineModel) cacheData.object;
                                                break detach;
                                            }
                                            model = (VehicleEngineModel) cacheData.object;
                                            cacheData.minDepth = 0;
                                            copy = model;
                                        }
                                        BaseRealm realm = (BaseRealm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                                        model.realmSet$brandId(source.realmGet$brandId());
                                        model.realmSet$brandName(source.realmGet$brandName());
                                        model.realmSet$engineCode(source.realmGet$engineCode());
                                        model.realmSet$enginePowerKW(source.realmGet$enginePowerKW());
                                        model.realmSet$enginePowerPS(source.realmGet$enginePowerPS());
                                        model.realmSet$fullName(source.realmGet$fullName());
                                        model.realmSet$id(source.realmGet$id());
                                        // rowId and id are both copied. Neither is used as the
                                        // cache key, which is always the source object.
                                        model.realmSet$rowId(source.realmGet$rowId());
                                    }
                                } else if (superclass.equals(PendingMeasurementResultModel.class)) {
                                    PendingMeasurementResultModelRealmProxyInterface source = (PendingMeasurementResultModel) realmObject;
                                    OsObjectSchemaInfo schemaInfo = PendingMeasurementResultModelRealmProxy.expectedObjectSchemaInfo;
                                    if (maxDepth >= 0) {
                                        RealmObjectProxy.CacheData cacheData = cache.get(source);
                                        PendingMeasurementResultModel model;
                                        if (cacheData == null) {
                                            model = new PendingMeasurementResultModel();
                                            ((Map) cache).put(source, new RealmObjectProxy.CacheData<>(0, model));
                                            copy = model;
                                        } else {
                                            if (cacheData.minDepth <= 0) {
                                                copy = (PendingMeasurementResultModel) cacheData.object;
                                                break detach;
                                            }
                                            model = (PendingMeasurementResultModel) cacheData.object;
                                            cacheData.minDepth = 0;
                                            copy = model;
                                        }
                                        BaseRealm realm = (BaseRealm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                                        model.realmSet$bufferSizeB(source.realmGet$bufferSizeB());
                                        model.realmSet$carMassKg(source.realmGet$carMassKg());
                                        // chartData is handed over as the source accessor returns
                                        // it, with no depth handling, unlike the linked chartData
                                        // of MeasurementResultModel.
                                        model.realmSet$chartData(source.realmGet$chartData());
                                        model.realmSet$chartDataCrc(source.realmGet$chartDataCrc());
                                        model.realmSet$engineRpmAtMaxOutputPower(source.realmGet$engineRpmAtMaxOutputPower());
                                        model.realmSet$engineRpmAtMaxOutputTorque(source.realmGet$engineRpmAtMaxOutputTorque());
                                        model.realmSet$engineRpmAtWheelMaxOutputPower(source.realmGet$engineRpmAtWheelMaxOutputPower());
                                        model.realmSet$engineRpmAtWheelMaxOutputTorque(source.realmGet$engineRpmAtWheelMaxOutputTorque());
                                        model.realmSet$gearNo(source.realmGet$gearNo());
                                        model.realmSet$gearRatio(source.realmGet$gearRatio());
                                        model.realmSet$id(source.realmGet$id());
                                        model.realmSet$maxOutputPowerHp(source.realmGet$maxOutputPowerHp());
                                        model.realmSet$maxOutputTorqueNm(source.realmGet$maxOutputTorqueNm());
                                        model.realmSet$maxSpeedKmh(source.realmGet$maxSpeedKmh());
                                        model.realmSet$pressureHPa(source.realmGet$pressureHPa());
                                        // A new list is created for the copy, but its elements are
                                        // the ones the source list holds, not detached copies of
                                        // them. Unlike the linked lists elsewhere, this step runs
                                        // at every maxDepth, including 0.
                                        model.realmSet$rawDataChunks(new RealmList<>());
                                        // addAll reads the source list directly. An empty source
                                        // gives an empty list on the copy, not null.
                                        model.realmGet$rawDataChunks().addAll(source.realmGet$rawDataChunks());
                                        // The CRC list is rebuilt the same way as rawDataChunks: a
                                        // fresh list holding the source's elements.
                                        model.realmSet$rawDataChunksCrc(new RealmList<>());
                                        model.realmGet$rawDataChunksCrc().addAll(source.realmGet$rawDataChunksCrc());
                                        model.realmSet$rawDataCrc(source.realmGet$rawDataCrc());
                                        model.realmSet$temperatureC(source.realmGet$temperatureC());
                                        model.realmSet$wheelAspectRatio(source.realmGet$wheelAspectRatio());
                                        model.realmSet$wheelMaxOutputPowerHp(source.realmGet$wheelMaxOutputPowerHp());
                                        model.realmSet$wheelMaxOutputTorqueNm(source.realmGet$wheelMaxOutputTorqueNm());
                                        model.realmSet$wheelRimDiameterInches(source.realmGet$wheelRimDiameterInches());
                                        model.realmSet$wheelWidthMm(source.realmGet$wheelWidthMm());
                                    }
                                } else {
                                    // This is the last test in the chain, so any class not matched
                                    // by an earlier branch ends here. A new model class needs its
                                    // own branch before this throw.
                                    if (!superclass.equals(VehicleBrandModel.class)) {
                                        throw RealmProxyMediator.getMissingProxyClassException(superclass);
                                    }
                                    VehicleBrandModelRealmProxyInterface source = (VehicleBrandModel) realmObject;
                                    OsObjectSchemaInfo schemaInfo = VehicleBrandModelRealmProxy.expectedObjectSchemaInfo;
                                    if (maxDepth >= 0) {
                                        RealmObjectProxy.CacheData cacheData = cache.get(source);
                                        VehicleBrandModel model;
                                        if (cacheData == null) {
                                            model = new VehicleBrandModel();
                                            ((Map) cache).put(source, new RealmObjectProxy.CacheData<>(0, model));
                                            copy = model;
                                        } else {
                                            if (cacheData.minDepth <= 0) {
                                                copy = (VehicleBrandModel) cacheData.object;
                                                break detach;
                                            }
                                            model = (VehicleBrandModel) cacheData.object;
                                            cacheData.minDepth = 0;
                                            copy = model;
                                        }
                                        BaseRealm realm = (BaseRealm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                                        model.realmSet$id(source.realmGet$id());
                                        model.realmSet$logoUrl(source.realmGet$logoUrl());
                                        model.realmSet$name(source.realmGet$name());
                                    }
                                }
                            }
                        }
                    } else {
                        // CalibrationSettingsModel reaches this branch through the negated test
                        // above.
                        CalibrationSettingsModelRealmProxyInterface source = (CalibrationSettingsModel) realmObject;
                        OsObjectSchemaInfo schemaInfo = CalibrationSettingsModelRealmProxy.expectedObjectSchemaInfo;
                        if (maxDepth >= 0) {
                            RealmObjectProxy.CacheData cacheData = cache.get(source);
                            CalibrationSettingsModel model;
                            if (cacheData == null) {
                                model = new CalibrationSettingsModel();
                                ((Map) cache).put(source, new RealmObjectProxy.CacheData<>(0, model));
                                copy = model;
                            } else {
                                if (cacheData.minDepth <= 0) {
                                    copy = (CalibrationSettingsModel) cacheData.object;
                                    break detach;
                                }
                                model = (CalibrationSettingsModel) cacheData.object;
                                cacheData.minDepth = 0;
                                copy = model;
                            }
                            BaseRealm realm = (BaseRealm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                            model.realmSet$calibrationDuration(source.realmGet$calibrationDuration());
                            model.realmSet$countdownTime(source.realmGet$countdownTime());
                            model.realmSet$defaultGear(source.realmGet$defaultGear());
                            model.realmSet$engineSpeedStartingPoint(source.realmGet$engineSpeedStartingPoint());
                            model.realmSet$modificationsMadeManually(source.realmGet$modificationsMadeManually());
                        }
                    }
                } else {
                    // PerformanceResultModel reaches this branch through the negated test near the
                    // top.
                    PerformanceResultModelRealmProxyInterface source = (PerformanceResultModel) realmObject;
                    OsObjectSchemaInfo schemaInfo = PerformanceResultModelRealmProxy.expectedObjectSchemaInfo;
                    if (maxDepth >= 0) {
                        RealmObjectProxy.CacheData cacheData = cache.get(source);
                        PerformanceResultModel model;
                        if (cacheData == null) {
                            model = new PerformanceResultModel();
                            // copy is assigned before the cache entry is made, as in the
                            // ReportSettingsModel branch. The entry holds the same instance.
                            copy = model;
                            ((Map) cache).put(source, new RealmObjectProxy.CacheData<>(0, copy));
                        } else {
                            if (cacheData.minDepth <= 0) {
                                copy = (PerformanceResultModel) cacheData.object;
                                break detach;
                            }
                            model = (PerformanceResultModel) cacheData.object;
                            cacheData.minDepth = 0;
                            copy = model;
                        }
                        BaseRealm realm = (BaseRealm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                        model.realmSet$carRemoteId(source.realmGet$carRemoteId());
                        model.realmSet$createdTimestampS(source.realmGet$createdTimestampS());
                        // The three interval lists follow the same rule: null at maxDepth 0,
                        // otherwise a new list of elements copied at depth 1.
                        if (maxDepth == 0) {
                            model.realmSet$distanceIntervalsM(null);
                        } else {
                            RealmList<PerformanceResultIntervalModel> sourceList = source.realmGet$distanceIntervalsM();
                            RealmList<PerformanceResultIntervalModel> copyList = new RealmList<>();
                            model.realmSet$distanceIntervalsM(copyList);
                            int size = sourceList.size();
                            for (int index = 0; index < size; index++) {
                                copyList.add(PerformanceResultIntervalModelRealmProxy.createDetachedCopy(sourceList.get(index), 1, maxDepth, cache));
                            }
                        }
                        model.realmSet$maxSpeedKmh(source.realmGet$maxSpeedKmh());
                        model.realmSet$remoteId(source.realmGet$remoteId());
                        // slope is a single link rather than a list. It is not nulled here at
                        // maxDepth 0; it is requested from its proxy at depth 1 like any other
                        // link.
                        model.realmSet$slope(PerformanceResultSlopeModelRealmProxy.createDetachedCopy(source.realmGet$slope(), 1, maxDepth, cache));
                        if (maxDepth == 0) {
                            model.realmSet$speedIntervalsKmh(null);
                        } else {
                            RealmList<PerformanceResultIntervalModel> sourceList = source.realmGet$speedIntervalsKmh();
                            RealmList<PerformanceResultIntervalModel> copyList = new RealmList<>();
                            model.realmSet$speedIntervalsKmh(copyList);
                            int size = sourceList.size();
                            for (int index = 0; index < size; index++) {
                                copyList.add(PerformanceResultIntervalModelRealmProxy.createDetachedCopy(sourceList.get(index), 1, maxDepth, cache));
                            }
                        }
                        if (maxDepth == 0) {
                            model.realmSet$timeIntervalsS(null);
                        } else {
                            RealmList<PerformanceResultIntervalModel> sourceList = source.realmGet$timeIntervalsS();
                            RealmList<PerformanceResultIntervalModel> copyList = new RealmList<>();
                            model.realmSet$timeIntervalsS(copyList);
                            int size = sourceList.size();
                            // The last interval loop uses the shared listIndex. It starts at 0
                            // because the two loops above use their own local counters.
                            for (; listIndex < size; listIndex++) {
                                copyList.add(PerformanceResultIntervalModelRealmProxy.createDetachedCopy(sourceList.get(listIndex), 1, maxDepth, cache));
                            }
                        }
                        // The totals are copied after the lists. No field here depends on another,
                        // so the setter order does not matter.
                        model.realmSet$totalDistanceM(source.realmGet$totalDistanceM());
                        model.realmSet$totalTimeS(source.realmGet$totalTimeS());
                    }
                }
            }
            // Every inline branch reaches this line, including cache hits. A null copy from a
            // negative maxDepth casts to null.
            result = superclass.cast(copy);
        }
        // This cast is unchecked. It holds only if the caller's E is the model class found from
        // the superclass at the top.
        return (E) result;
    }
}
