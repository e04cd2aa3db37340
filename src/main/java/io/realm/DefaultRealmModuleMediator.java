package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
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

import unnamed.CarModelRealmProxy;
import unnamed.RawDataRealmProxy;
import unnamed.ChartDataRealmProxy;
import unnamed.ReportSettingsModelProxy;
import unnamed.ColumnInfo;
import unnamed.HwModelRealmProxy;
import unnamed.ResultLineModelRealmProxy;
import unnamed.LaunchModelRealmProxy;
import unnamed.ResultSettingsModelProxy;
import unnamed.RealmList;
import unnamed.NativeContext;
import unnamed.MeasurementResultModelRealmProxy;
import unnamed.SettingsModelRealmProxy;
import unnamed.ImportFlag;
import unnamed.MeasurementSettingsModelProxy;
import unnamed.TokenModelProxy;
import unnamed.RealmModel;
import unnamed.PendingMeasurementResultModelRealmProxy;
import unnamed.VehicleBrandModelRealmProxy;
import unnamed.BaseRealm;
import unnamed.RealmObject;
import unnamed.RealmObjectProxy;
import unnamed.PerformanceResultIntervalModelRealmProxy;
import unnamed.VehicleEngineModelRealmProxy;
import unnamed.RealmProxyMediator;
import unnamed.PerformanceResultModelRealmProxy;
import unnamed.VehicleEnginesTimestampModelRealmProxy;
import unnamed.RealmSchema;
import unnamed.PerformanceResultSlopeDataRealmProxy;
import unnamed.VehicleModelModelRealmProxy;
import unnamed.PerformanceResultSlopeModelRealmProxy;
import unnamed.VehicleModelsTimestampModelProxy;
import unnamed.ProfileSettingsModelRealmProxy;
import unnamed.VehiclesTimestampModelRealmProxy;
import unnamed.Realm;
import unnamed.CalibrationSettingsRealmProxy;
import unnamed.RawDataChunkRealmProxy;

/**
 * Mediator for all the classes specified as modules in the default realm, see {@link RealmModule}
 * for more details.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Holds every model class this mediator copies. Each entry needs a matching branch in
     * copyOrUpdate; a class listed here without one still ends in getMissingProxyClassException.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        // The 26 is only the starting capacity of the HashSet; membership and lookups do not
        // depend on it.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(26);
        modelClasses.add(TokenModel.class);
        modelClasses.add(PerformanceResultModel.class);
        modelClasses.add(PerformanceResultSlopeData.class);
        modelClasses.add(MeasurementSettingsModel.class);
        modelClasses.add(VehicleModelsTimestampModel.class);
        modelClasses.add(CarModel.class);
        modelClasses.add(CalibrationSettingsModel.class);
        modelClasses.add(PerformanceResultSlopeModel.class);
        modelClasses.add(RawDataChunk.class);
        modelClasses.add(ResultLineModel.class);
        modelClasses.add(ChartData.class);
        modelClasses.add(VehicleEnginesTimestampModel.class);
        modelClasses.add(MeasurementResultModel.class);
        modelClasses.add(RawData.class);
        modelClasses.add(ReportSettingsModel.class);
        modelClasses.add(VehicleModelModel.class);
        modelClasses.add(VehiclesTimestampModel.class);
        modelClasses.add(ProfileSettingsModel.class);
        modelClasses.add(HwModel.class);
        modelClasses.add(SettingsModel.class);
        modelClasses.add(LaunchModel.class);
        modelClasses.add(PerformanceResultIntervalModel.class);
        modelClasses.add(ResultSettingsModel.class);
        modelClasses.add(VehicleEngineModel.class);
        modelClasses.add(PendingMeasurementResultModel.class);
        modelClasses.add(VehicleBrandModel.class);
        // Wrapped as unmodifiable so no caller can add or remove classes after class
        // initialization. The mutable set is reachable only through this local variable.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Copies an object into the given Realm and returns the managed object that stands for it. The
     * model class is resolved first and then compared with equals against each branch. Only the
     * exact classes listed in MODEL_CLASSES, or proxies of them, get past the branches; anything
     * else ends at getMissingProxyClassException. The cache maps each source object to the managed
     * object already made for it during this call tree. That way an object reached twice, or a
     * reference cycle, yields one row rather than a duplicate or endless recursion. Nested copies
     * must receive the same cache and flags, as the branches below pass them. An object managed by
     * a Realm on another thread makes this throw IllegalArgumentException before anything is
     * written.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final ImportFlag checkSameValuesFlag = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
        // This cast is correct because realmObject is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz =
                (realmObject instanceof RealmObjectProxy)
                        ? (Class<E>) realmObject.getClass().getSuperclass()
                        : (Class<E>) realmObject.getClass();

        // TokenModel is copied inline. After the identity and cache checks, its three String
        // fields go into a native builder and a new row is inserted.
        if (clazz.equals(TokenModel.class)) {
            final RealmSchema schema = realm.schema;
            // Column indices must be ready before columnIndices is read; checkIndices is called
            // before every such read in this method.
            schema.checkIndices();
            // The schema returns this model's own column info subtype; a mismatch would surface as
            // a ClassCastException here.
            final TokenModelProxy.TokenModelColumnInfo columnInfo = (TokenModelProxy.TokenModelColumnInfo) schema.columnIndices.getColumnInfo(TokenModel.class);
            final TokenModel realmObjectSource = (TokenModel) realmObject;
            OsObjectSchemaInfo schemaInfo = TokenModelProxy.expectedObjectSchemaInfo;
            // Objects already managed by this Realm are returned as they are
            if (realmObjectSource instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObjectSource)) {
                // Frozen objects skip this whole block and are always copied, even when they come
                // from this same file. A proxy whose state holds no Realm is copied as well, like
                // a plain unmanaged object.
                RealmObjectProxy proxy = (RealmObjectProxy) realmObjectSource;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    // The thread check comes before the path check, so an object from another
                    // thread throws even when both Realm instances open the same file.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Same thread and same file means the object already lives in this Realm. It
                    // is returned without writing a row or adding a cache entry. Same thread but a
                    // different file falls through and is copied as a new row.
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return clazz.cast(realmObjectSource);
                    }
                }
            }
            final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // Reuses the managed object already created for this source in the current call tree,
            // so shared references point at one row.
            RealmObjectProxy cachedRealmObject = cache.get(realmObjectSource);
            if (cachedRealmObject != null) {
                return clazz.cast((TokenModel) cachedRealmObject);
            }
            cachedRealmObject = cache.get(realmObjectSource);
            if (cachedRealmObject != null) {
                return clazz.cast((TokenModel) cachedRealmObject);
            }
            // The update argument plays no part in this branch, so a copy never overwrites an
            // existing TokenModel row.
            Table table = realm.schema.getTable(TokenModel.class);
            OsSharedRealm sharedRealm = table.sharedRealm;
            long sharedRealmPtr = sharedRealm.getNativePtr();
            table.nativeGetColumnNames(table.nativeTableRefPtr);
            long tableRefPtr = table.nativeTableRefPtr;
            // The builder is a native resource that must be released explicitly. Everything
            // between here and the insert must stay inside or before the try block whose finally
            // destroys it.
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            NativeContext nativeContext = sharedRealm.context;
            flags.contains(checkSameValuesFlag);
            long apiKey = columnInfo.apiIndex;
            String api = realmObjectSource.realmGet$api();
            // A null field is written as an explicit null rather than skipped, so the column never
            // falls back to a default.
            if (api == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, apiKey);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, apiKey, api);
            }
            long passwordKey = columnInfo.passwordIndex;
            String password = realmObjectSource.realmGet$password();
            if (password == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, passwordKey);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, passwordKey, password);
            }
            long usernameKey = columnInfo.usernameIndex;
            String username = realmObjectSource.realmGet$username();
            if (username == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, usernameKey);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, usernameKey, username);
            }
            UncheckedRow row;
            try {
                // The two false arguments request an insert with no same-value comparison, since a
                // new row has no earlier values to compare.
                long rowPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
                        tableRefPtr, builderPtr, false, false);
                // The row object is made only after the insert succeeds. If the native call
                // throws, neither a proxy nor a cache entry exists for this source.
                row = new UncheckedRow(nativeContext, table, rowPtr);
            } finally {
                // Runs even when the insert throws, so a failed write does not leak the native
                // builder.
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
            final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            final RealmSchema rowSchema = realm.schema;
            // Column info is fetched again for the proxy context after the row exists, from the
            // same schema.
            rowSchema.checkIndices();
            ColumnInfo rowColumnInfo = rowSchema.columnIndices.getColumnInfo(TokenModel.class);
            List<String> excludedFields = Collections.emptyList();
            // The proxy constructor takes its realm, row and column info from this object context.
            // All five fields must be set before the proxy is built and cleared right after it, or
            // a later proxy built from the same context could bind to this row.
            newObjectContext.realm = realm;
            newObjectContext.row = row;
            newObjectContext.columnInfo = rowColumnInfo;
            // With acceptDefaultValue false, default values declared in the model are not applied
            // over the values just written.
            newObjectContext.acceptDefaultValue = false;
            newObjectContext.excludedFields = excludedFields;
            TokenModelProxy managedCopy = new TokenModelProxy();
            // The proxy has taken what it needs, so the context is emptied before anything else
            // can use it.
            newObjectContext.clear();
            // Recorded only once the row exists, so later references to the same source in this
            // call return this copy.
            cache.put(realmObjectSource, managedCopy);

            return clazz.cast(managedCopy);
        }
        // Scalar fields go into a new row first; links and lists are filled after the object is
        // cached. The update argument is not used for this row but is handed on to the linked
        // interval and slope objects.
        if (clazz.equals(PerformanceResultModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final PerformanceResultModelRealmProxy.PerformanceResultModelColumnInfo columnInfo = (PerformanceResultModelRealmProxy.PerformanceResultModelColumnInfo) schema.columnIndices.getColumnInfo(PerformanceResultModel.class);
            final PerformanceResultModel realmObjectSource = (PerformanceResultModel) realmObject;
            OsObjectSchemaInfo schemaInfo = PerformanceResultModelRealmProxy.expectedObjectSchemaInfo;
            // Objects already managed by this Realm are returned as they are
            if (realmObjectSource instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObjectSource)) {
                RealmObjectProxy proxy = (RealmObjectProxy) realmObjectSource;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return clazz.cast(realmObjectSource);
                    }
                }
            }
            final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmObjectProxy cachedRealmObject = cache.get(realmObjectSource);
            if (cachedRealmObject != null) {
                return clazz.cast((PerformanceResultModel) cachedRealmObject);
            }
            cachedRealmObject = cache.get(realmObjectSource);
            if (cachedRealmObject != null) {
                return clazz.cast((PerformanceResultModel) cachedRealmObject);
            }
            Table table = realm.schema.getTable(PerformanceResultModel.class);
            // The builder receives the import flags and writes all collected scalar columns at
            // once when createNewObject runs.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.carRemoteIdIndex, realmObjectSource.realmGet$carRemoteId());
            builder.addInteger(columnInfo.createdTimestampSIndex, realmObjectSource.realmGet$createdTimestampS());
            builder.addInteger(columnInfo.maxSpeedKmhIndex, realmObjectSource.realmGet$maxSpeedKmh());
            builder.addInteger(columnInfo.remoteIdIndex, realmObjectSource.realmGet$remoteId());
            builder.d(columnInfo.totalDistanceMIndex, realmObjectSource.realmGet$totalDistanceM());
            builder.d(columnInfo.totalTimeSIndex, realmObjectSource.realmGet$totalTimeS());
            // The row is created here with scalar values only; its links and lists are still empty
            // at this point.
            UncheckedRow row = builder.createNewObject();
            final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            final RealmSchema rowSchema = realm.schema;
            rowSchema.checkIndices();
            ColumnInfo rowColumnInfo = rowSchema.columnIndices.getColumnInfo(PerformanceResultModel.class);
            List<String> excludedFields = Collections.emptyList();
            newObjectContext.realm = realm;
            newObjectContext.row = row;
            newObjectContext.columnInfo = rowColumnInfo;
            newObjectContext.acceptDefaultValue = false;
            newObjectContext.excludedFields = excludedFields;
            PerformanceResultModelRealmProxy managedCopy = new PerformanceResultModelRealmProxy();
            newObjectContext.clear();
            // Cache the object before setting any object/objectlist references
            // This is needed to allow "List" to reference itself as a field.
            cache.put(realmObjectSource, managedCopy);

            // Then add all fields that reference other Realm Objects, either directly or through a list
            RealmList<PerformanceResultIntervalModel> distanceIntervalsMList = realmObjectSource.realmGet$distanceIntervalsM();
            // A null source list leaves the managed list as it is on the new row. Any non-null
            // list, including an empty one, replaces the managed contents.
            if (distanceIntervalsMList != null) {
                RealmList<PerformanceResultIntervalModel> distanceIntervalsMManagedList = managedCopy.realmGet$distanceIntervalsM();
                // Cleared before refilling so the managed list ends up holding exactly the source
                // items, with nothing left over.
                distanceIntervalsMManagedList.clear();
                for (int i = 0; i < distanceIntervalsMList.size(); i++) {
                    PerformanceResultIntervalModel distanceIntervalsMItem = distanceIntervalsMList.get(i);
                    // The cache is consulted first. An interval that appears twice in this list,
                    // or in more than one of the three interval lists, therefore maps to a single
                    // managed object rather than several rows.
                    PerformanceResultIntervalModel cacheitem = (PerformanceResultIntervalModel) cache.get(distanceIntervalsMItem);
                    if (cacheitem == null) {
                        final RealmSchema itemSchema = realm.schema;
                        itemSchema.checkIndices();
                        // The nested copy gets the same update mode, cache and flags, so linked
                        // objects follow the same reuse and update rules as the parent.
                        cacheitem = PerformanceResultIntervalModelRealmProxy.copyOrUpdate(realm, (PerformanceResultIntervalModelRealmProxy.PerformanceResultIntervalModelColumnInfo) itemSchema.columnIndices.getColumnInfo(PerformanceResultIntervalModel.class),
                                distanceIntervalsMItem, update, cache, flags);
                    }
                    // Appended in source order, so positions in the managed list match the source
                    // list.
                    distanceIntervalsMManagedList.add(cacheitem);
                }
            }

            PerformanceResultSlopeModel slopeObj = realmObjectSource.realmGet$slope();
            PerformanceResultSlopeModel cachedslope;
            // A null slope stores a null link. Otherwise the slope is taken from the cache when
            // present and copied when not, like the list items.
            if (slopeObj == null) {
                cachedslope = null;
            } else {
                cachedslope = (PerformanceResultSlopeModel) cache.get(slopeObj);
                if (cachedslope == null) {
                    final RealmSchema slopeSchema = realm.schema;
                    slopeSchema.checkIndices();
                    cachedslope = PerformanceResultSlopeModelRealmProxy.copyOrUpdate(realm, (PerformanceResultSlopeModelRealmProxy.PerformanceResultSlopeModelColumnInfo) slopeSchema.columnIndices.getColumnInfo(PerformanceResultSlopeModel.class), slopeObj,
                            update, cache, flags);
                }
            }
            managedCopy.realmSet$slope(cachedslope);

            // Same rules as the distance list apply: null leaves the list alone, and a non-null
            // list is cleared and refilled in order.
            RealmList<PerformanceResultIntervalModel> speedIntervalsKmhList = realmObjectSource.realmGet$speedIntervalsKmh();
            if (speedIntervalsKmhList != null) {
                RealmList<PerformanceResultIntervalModel> speedIntervalsKmhManagedList = managedCopy.realmGet$speedIntervalsKmh();
                speedIntervalsKmhManagedList.clear();
                for (int i = 0; i < speedIntervalsKmhList.size(); i++) {
                    PerformanceResultIntervalModel speedIntervalsKmhItem = speedIntervalsKmhList.get(i);
                    PerformanceResultIntervalModel cacheitem = (PerformanceResultIntervalModel) cache.get(speedIntervalsKmhItem);
                    if (cacheitem == null) {
                        final RealmSchema itemSchema = realm.schema;
                        itemSchema.checkIndices();
                        cacheitem = PerformanceResultIntervalModelRealmProxy.copyOrUpdate(realm, (PerformanceResultIntervalModelRealmProxy.PerformanceResultIntervalModelColumnInfo) itemSchema.columnIndices.getColumnInfo(PerformanceResultIntervalModel.class),
                                speedIntervalsKmhItem, update, cache, flags);
                    }
                    speedIntervalsKmhManagedList.add(cacheitem);
                }
            }

            // Same rules as the other two interval lists apply, and items are shared with them
            // through the cache.
            RealmList<PerformanceResultIntervalModel> timeIntervalsSList = realmObjectSource.realmGet$timeIntervalsS();
            if (timeIntervalsSList != null) {
                RealmList<PerformanceResultIntervalModel> timeIntervalsSManagedList = managedCopy.realmGet$timeIntervalsS();
                timeIntervalsSManagedList.clear();
                for (int i = 0; i < timeIntervalsSList.size(); i++) {
                    PerformanceResultIntervalModel timeIntervalsSItem = timeIntervalsSList.get(i);
                    PerformanceResultIntervalModel cacheitem = (PerformanceResultIntervalModel) cache.get(timeIntervalsSItem);
                    if (cacheitem == null) {
                        final RealmSchema itemSchema = realm.schema;
                        itemSchema.checkIndices();
                        cacheitem = PerformanceResultIntervalModelRealmProxy.copyOrUpdate(realm, (PerformanceResultIntervalModelRealmProxy.PerformanceResultIntervalModelColumnInfo) itemSchema.columnIndices.getColumnInfo(PerformanceResultIntervalModel.class),
                                timeIntervalsSItem, update, cache, flags);
                    }
                    timeIntervalsSManagedList.add(cacheitem);
                }
            }

            return clazz.cast(managedCopy);
        }
        // Classes like this one are handed entirely to their proxy's static copyOrUpdate, with
        // update, cache and flags passed through unchanged. The identity check, caching and any
        // update by key happen there.
        if (clazz.equals(PerformanceResultSlopeData.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final PerformanceResultSlopeDataRealmProxy.PerformanceResultSlopeDataColumnInfo columnInfo = (PerformanceResultSlopeDataRealmProxy.PerformanceResultSlopeDataColumnInfo) schema.columnIndices.getColumnInfo(PerformanceResultSlopeData.class);
            final PerformanceResultSlopeData realmObjectSource = (PerformanceResultSlopeData) realmObject;
            return clazz.cast(
                PerformanceResultSlopeDataRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        // Always inserted as a new row from boolean and integer fields; the update argument is not
        // consulted, and there are no link fields to resolve.
        if (clazz.equals(MeasurementSettingsModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final MeasurementSettingsModelProxy.MeasurementSettingsModelColumnInfo columnInfo = (MeasurementSettingsModelProxy.MeasurementSettingsModelColumnInfo) schema.columnIndices.getColumnInfo(MeasurementSettingsModel.class);
            final MeasurementSettingsModel realmObjectSource = (MeasurementSettingsModel) realmObject;
            OsObjectSchemaInfo schemaInfo = MeasurementSettingsModelProxy.expectedObjectSchemaInfo;
            // Objects already managed by this Realm are returned as they are
            if (realmObjectSource instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObjectSource)) {
                RealmObjectProxy proxy = (RealmObjectProxy) realmObjectSource;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return clazz.cast(realmObjectSource);
                    }
                }
            }
            final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmObjectProxy cachedRealmObject = cache.get(realmObjectSource);
            if (cachedRealmObject != null) {
                return clazz.cast((MeasurementSettingsModel) cachedRealmObject);
            }
            cachedRealmObject = cache.get(realmObjectSource);
            if (cachedRealmObject != null) {
                return clazz.cast((MeasurementSettingsModel) cachedRealmObject);
            }
            Table table = realm.schema.getTable(MeasurementSettingsModel.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Add all non-"object reference" fields
            builder.addBoolean(columnInfo.confirmMeasurementAbortIndex, realmObjectSource.realmGet$confirmMeasurementAbort());
            builder.addBoolean(columnInfo.confirmMeasurementRepetitionIndex, realmObjectSource.realmGet$confirmMeasurementRepetition());
            builder.addBoolean(columnInfo.confirmVehicleDataOverwriteIndex, realmObjectSource.realmGet$confirmVehicleDataOverwrite());
            builder.addInteger(columnInfo.engineSpeedStartingPointIndex, realmObjectSource.realmGet$engineSpeedStartingPoint());
            builder.addInteger(columnInfo.minimalAccelerationTimeIndex, realmObjectSource.realmGet$minimalAccelerationTime());
            builder.addInteger(columnInfo.minimalDecelerationTimeIndex, realmObjectSource.realmGet$minimalDecelerationTime());
            builder.addBoolean(columnInfo.modificationsMadeManuallyIndex, realmObjectSource.realmGet$modificationsMadeManually());
            builder.addInteger(columnInfo.speedUnitsIndex, realmObjectSource.realmGet$speedUnits());
            // createNewObject always adds a row rather than looking one up.
            UncheckedRow row = builder.createNewObject();
            final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            final RealmSchema rowSchema = realm.schema;
            rowSchema.checkIndices();
            ColumnInfo rowColumnInfo = rowSchema.columnIndices.getColumnInfo(MeasurementSettingsModel.class);
            List<String> excludedFields = Collections.emptyList();
            newObjectContext.realm = realm;
            newObjectContext.row = row;
            newObjectContext.columnInfo = rowColumnInfo;
            newObjectContext.acceptDefaultValue = false;
            newObjectContext.excludedFields = excludedFields;
            MeasurementSettingsModelProxy managedCopy = new MeasurementSettingsModelProxy();
            newObjectContext.clear();
            cache.put(realmObjectSource, managedCopy);

            return clazz.cast(managedCopy);
        }
        // brandId serves as the lookup key for this class. With update set, an existing row with
        // the same brandId is overwritten in place. Otherwise, or when no such row exists, a new
        // row is inserted.
        if (clazz.equals(VehicleModelsTimestampModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final VehicleModelsTimestampModelProxy.VehicleModelsTimestampModelColumnInfo columnInfo = (VehicleModelsTimestampModelProxy.VehicleModelsTimestampModelColumnInfo) schema.columnIndices.getColumnInfo(VehicleModelsTimestampModel.class);
            final VehicleModelsTimestampModel realmObjectSource = (VehicleModelsTimestampModel) realmObject;
            OsObjectSchemaInfo schemaInfo = VehicleModelsTimestampModelProxy.expectedObjectSchemaInfo;
            // Objects already managed by this Realm are returned as they are
            if (realmObjectSource instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObjectSource)) {
                RealmObjectProxy proxy = (RealmObjectProxy) realmObjectSource;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return clazz.cast(realmObjectSource);
                    }
                }
            }
            final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmObjectProxy cachedRealmObject = cache.get(realmObjectSource);
            if (cachedRealmObject != null) {
                return clazz.cast((VehicleModelsTimestampModel) cachedRealmObject);
            }
            // Stays null unless a row with the same brandId is found; in that case it holds the
            // proxy returned after the overwrite.
            VehicleModelsTimestampModelProxy realmObjectCopy;
            boolean canUpdate = update;
            if (canUpdate) {
                // Look up an existing row by primary key
                final Table table = realm.schema.getTable(VehicleModelsTimestampModel.class);
                // A result of -1 means no row holds this brandId. In that case canUpdate is
                // cleared so the insert path further down runs instead, and the returned object is
                // a new row.
                final long rowIndex = table.findFirstLong(columnInfo.brandIdIndex, realmObjectSource.realmGet$brandId());
                if (rowIndex == -1L) {
                    canUpdate = false;
                    realmObjectCopy = null;
                } else {
                    // The finally block clears the context even when building the proxy throws, so
                    // the context is never left bound to this row.
                    try {
                        UncheckedRow row = table.getUncheckedRow(rowIndex);
                        List<String> excludedFields = Collections.emptyList();
                        objectContext.realm = realm;
                        objectContext.row = row;
                        objectContext.columnInfo = columnInfo;
                        objectContext.acceptDefaultValue = false;
                        objectContext.excludedFields = excludedFields;
                        realmObjectCopy = new VehicleModelsTimestampModelProxy();
                        // The proxy is cached before the row is overwritten, so it stands for the
                        // existing row. Because it reads through that row, it shows the values
                        // written below once the write completes.
                        cache.put(realmObjectSource, realmObjectCopy);
                    } finally {
                        objectContext.clear();
                    }
                }
            } else {
                realmObjectCopy = null;
            }

            if (canUpdate) {
                // Overwrite the existing row with the source values
                Table table = realm.schema.getTable(VehicleModelsTimestampModel.class);
                long sharedRealmPtr = table.sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.nativeTableRefPtr);
                long tableRefPtr = table.nativeTableRefPtr;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                // With CHECK_SAME_VALUES_BEFORE_SET in the flags, the native write compares each
                // incoming value with the stored one and leaves unchanged columns alone. Without
                // the flag, every column is written.
                boolean checkSameValues = flags.contains(checkSameValuesFlag);
                long brandIdKey = columnInfo.brandIdIndex;
                Integer brandId = realmObjectSource.realmGet$brandId();
                // A null brandId is written as an explicit null. A non-null value is passed as an
                // int and widened to the native integer type.
                if (brandId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, brandIdKey);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, brandIdKey, brandId.intValue());
                }
                long modelsTimestampKey = columnInfo.modelsTimestampIndex;
                // A null timestamp becomes an explicit null column value, not zero.
                Long modelsTimestamp = realmObjectSource.realmGet$modelsTimestamp();
                if (modelsTimestamp == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, modelsTimestampKey);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, modelsTimestampKey, modelsTimestamp);
                }
                try {
                    // Passing true asks for the row matching the primary key to be updated rather
                    // than a new row inserted.
                    OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tableRefPtr,
                            builderPtr, true, checkSameValues);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                // The object returned here is the proxy bound to the existing row, not a new row.
                return clazz.cast(realmObjectCopy);
            }
            // Reached when update was off or no matching row exists; a copy made earlier in this
            // call may still be in the cache.
            cachedRealmObject = cache.get(realmObjectSource);
            if (cachedRealmObject != null) {
                return clazz.cast((VehicleModelsTimestampModel) cachedRealmObject);
            }
            Table table = realm.schema.getTable(VehicleModelsTimestampModel.class);
            OsSharedRealm sharedRealm = table.sharedRealm;
            long sharedRealmPtr = sharedRealm.getNativePtr();
            table.nativeGetColumnNames(table.nativeTableRefPtr);
            long tableRefPtr = table.nativeTableRefPtr;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            NativeContext nativeContext = sharedRealm.context;
            flags.contains(checkSameValuesFlag);
            long brandIdKey = columnInfo.brandIdIndex;
            Integer brandId = realmObjectSource.realmGet$brandId();
            if (brandId == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, brandIdKey);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, brandIdKey, brandId.intValue());
            }
            long modelsTimestampKey = columnInfo.modelsTimestampIndex;
            Long modelsTimestamp = realmObjectSource.realmGet$modelsTimestamp();
            if (modelsTimestamp == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, modelsTimestampKey);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, modelsTimestampKey, modelsTimestamp);
            }
            UncheckedRow row;
            try {
                // Both flags are false: this always inserts and never overwrites an existing row.
                long rowPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
                        tableRefPtr, builderPtr, false, false);
                row = new UncheckedRow(nativeContext, table, rowPtr);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
            final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            final RealmSchema rowSchema = realm.schema;
            rowSchema.checkIndices();
            ColumnInfo rowColumnInfo = rowSchema.columnIndices.getColumnInfo(VehicleModelsTimestampModel.class);
            List<String> excludedFields = Collections.emptyList();
            newObjectContext.realm = realm;
            newObjectContext.row = row;
            newObjectContext.columnInfo = rowColumnInfo;
            newObjectContext.acceptDefaultValue = false;
            newObjectContext.excludedFields = excludedFields;
            VehicleModelsTimestampModelProxy managedCopy = new VehicleModelsTimestampModelProxy();
            newObjectContext.clear();
            cache.put(realmObjectSource, managedCopy);

            return clazz.cast(managedCopy);
        }
        // Always inserted as a new row; all of its fields are scalars written through the builder,
        // and update is not consulted.
        if (clazz.equals(CarModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final CarModelRealmProxy.CarModelColumnInfo columnInfo = (CarModelRealmProxy.CarModelColumnInfo) schema.columnIndices.getColumnInfo(CarModel.class);
            final CarModel realmObjectSource = (CarModel) realmObject;
            OsObjectSchemaInfo schemaInfo = CarModelRealmProxy.expectedObjectSchemaInfo;
            // Objects already managed by this Realm are returned as they are
            if (realmObjectSource instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObjectSource)) {
                RealmObjectProxy proxy = (RealmObjectProxy) realmObjectSource;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return clazz.cast(realmObjectSource);
                    }
                }
            }
            final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmObjectProxy cachedRealmObject = cache.get(realmObjectSource);
            if (cachedRealmObject != null) {
                return clazz.cast((CarModel) cachedRealmObject);
            }
            cachedRealmObject = cache.get(realmObjectSource);
            if (cachedRealmObject != null) {
                return clazz.cast((CarModel) cachedRealmObject);
            }
            Table table = realm.schema.getTable(CarModel.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Add all non-"object reference" fields
            builder.addString(columnInfo.brandLogoUrlIndex, realmObjectSource.realmGet$brandLogoUrl());
            builder.addString(columnInfo.brandNameIndex, realmObjectSource.realmGet$brandName());
            builder.addString(columnInfo.engineNameIndex, realmObjectSource.realmGet$engineName());
            builder.addInteger(columnInfo.gearNoIndex, realmObjectSource.realmGet$gearNo());
            builder.d(columnInfo.gearRatioIndex, realmObjectSource.realmGet$gearRatio());
            builder.addInteger(columnInfo.lastMeasurementUpdatedTimestampSIndex, realmObjectSource.realmGet$lastMeasurementUpdatedTimestampS());
            builder.addInteger(columnInfo.massKgIndex, realmObjectSource.realmGet$massKg());
            builder.addString(columnInfo.modelNameIndex, realmObjectSource.realmGet$modelName());
            builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
            builder.addString(columnInfo.registrationNumberIndex, realmObjectSource.realmGet$registrationNumber());
            builder.addInteger(columnInfo.remoteIdIndex, realmObjectSource.realmGet$remoteId());
            builder.addInteger(columnInfo.transmissionIndex, realmObjectSource.realmGet$transmission());
            builder.addInteger(columnInfo.vehicleBrandIdIndex, realmObjectSource.realmGet$vehicleBrandId());
            builder.addString(columnInfo.vinIndex, realmObjectSource.realmGet$vin());
            builder.addInteger(columnInfo.wheelAspectRatioIndex, realmObjectSource.realmGet$wheelAspectRatio());
            builder.d(columnInfo.wheelDiameterMIndex, realmObjectSource.realmGet$wheelDiameterM());
            builder.d(columnInfo.wheelRimDiameterInchesIndex, realmObjectSource.realmGet$wheelRimDiameterInches());
            builder.addInteger(columnInfo.wheelWidthMmIndex, realmObjectSource.realmGet$wheelWidthMm());
            UncheckedRow row = builder.createNewObject();
            final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            final RealmSchema rowSchema = realm.schema;
            rowSchema.checkIndices();
            ColumnInfo rowColumnInfo = rowSchema.columnIndices.getColumnInfo(CarModel.class);
            List<String> excludedFields = Collections.emptyList();
            newObjectContext.realm = realm;
            newObjectContext.row = row;
            newObjectContext.columnInfo = rowColumnInfo;
            newObjectContext.acceptDefaultValue = false;
            newObjectContext.excludedFields = excludedFields;
            CarModelRealmProxy managedCopy = new CarModelRealmProxy();
            newObjectContext.clear();
            cache.put(realmObjectSource, managedCopy);

            return clazz.cast(managedCopy);
        }
        // Always inserted as a new row, with no lookup by key even when update is set.
        if (clazz.equals(CalibrationSettingsModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final CalibrationSettingsRealmProxy.CalibrationSettingsModelColumnInfo columnInfo = (CalibrationSettingsRealmProxy.CalibrationSettingsModelColumnInfo) schema.columnIndices.getColumnInfo(CalibrationSettingsModel.class);
            final CalibrationSettingsModel realmObjectSource = (CalibrationSettingsModel) realmObject;
            OsObjectSchemaInfo schemaInfo = CalibrationSettingsRealmProxy.expectedObjectSchemaInfo;
            // Objects already managed by this Realm are returned as they are
            if (realmObjectSource instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObjectSource)) {
                RealmObjectProxy proxy = (RealmObjectProxy) realmObjectSource;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return clazz.cast(realmObjectSource);
                    }
                }
            }
            final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmObjectProxy cachedRealmObject = cache.get(realmObjectSource);
            if (cachedRealmObject != null) {
                return clazz.cast((CalibrationSettingsModel) cachedRealmObject);
            }
            cachedRealmObject = cache.get(realmObjectSource);
            if (cachedRealmObject != null) {
                return clazz.cast((CalibrationSettingsModel) cachedRealmObject);
            }
            Table table = realm.schema.getTable(CalibrationSettingsModel.class);
            OsSharedRealm sharedRealm = table.sharedRealm;
            long sharedRealmPtr = sharedRealm.getNativePtr();
            table.nativeGetColumnNames(table.nativeTableRefPtr);
            long tableRefPtr = table.nativeTableRefPtr;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            NativeContext nativeContext = sharedRealm.context;
            flags.contains(checkSameValuesFlag);
            long calibrationDurationKey = columnInfo.calibrationDurationIndex;
            Integer calibrationDuration = realmObjectSource.realmGet$calibrationDuration();
            // Every field in this class is boxed and nullable. A null is stored as a null column
            // value, not as zero or false.
            if (calibrationDuration == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, calibrationDurationKey);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, calibrationDurationKey, calibrationDuration.intValue());
            }
            long countdownTimeKey = columnInfo.countdownTimeIndex;
            Integer countdownTime = realmObjectSource.realmGet$countdownTime();
            if (countdownTime == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, countdownTimeKey);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, countdownTimeKey, countdownTime.intValue());
            }
            long defaultGearKey = columnInfo.defaultGearIndex;
            Integer defaultGear = realmObjectSource.realmGet$defaultGear();
            if (defaultGear == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, defaultGearKey);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, defaultGearKey, defaultGear.intValue());
            }
            long engineSpeedStartingPointKey = columnInfo.engineSpeedStartingPointIndex;
            Integer engineSpeedStartingPoint = realmObjectSource.realmGet$engineSpeedStartingPoint();
            if (engineSpeedStartingPoint == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, engineSpeedStartingPointKey);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, engineSpeedStartingPointKey, engineSpeedStartingPoint.intValue());
            }
            long modificationsMadeManuallyKey = columnInfo.modificationsMadeManuallyIndex;
            // A null Boolean is stored as null, not as false.
            Boolean modificationsMadeManually = realmObjectSource.realmGet$modificationsMadeManually();
            if (modificationsMadeManually == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, modificationsMadeManuallyKey);
            } else {
                OsObjectBuilder.nativeAddBoolean(builderPtr, modificationsMadeManuallyKey, modificationsMadeManually);
            }
            UncheckedRow row;
            try {
                long rowPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
                        tableRefPtr, builderPtr, false, false);
                row = new UncheckedRow(nativeContext, table, rowPtr);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
            final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            final RealmSchema rowSchema = realm.schema;
            rowSchema.checkIndices();
            ColumnInfo rowColumnInfo = rowSchema.columnIndices.getColumnInfo(CalibrationSettingsModel.class);
            List<String> excludedFields = Collections.emptyList();
            newObjectContext.realm = realm;
            newObjectContext.row = row;
            newObjectContext.columnInfo = rowColumnInfo;
            newObjectContext.acceptDefaultValue = false;
            newObjectContext.excludedFields = excludedFields;
            CalibrationSettingsRealmProxy managedCopy = new CalibrationSettingsRealmProxy();
            newObjectContext.clear();
            cache.put(realmObjectSource, managedCopy);

            return clazz.cast(managedCopy);
        }
        if (clazz.equals(PerformanceResultSlopeModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final PerformanceResultSlopeModelRealmProxy.PerformanceResultSlopeModelColumnInfo columnInfo = (PerformanceResultSlopeModelRealmProxy.PerformanceResultSlopeModelColumnInfo) schema.columnIndices.getColumnInfo(PerformanceResultSlopeModel.class);
            final PerformanceResultSlopeModel realmObjectSource = (PerformanceResultSlopeModel) realmObject;
            // Delegated to the proxy's own copyOrUpdate, like PerformanceResultSlopeData.
            return clazz.cast(
                PerformanceResultSlopeModelRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        if (clazz.equals(RawDataChunk.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final RawDataChunkRealmProxy.RawDataChunkColumnInfo columnInfo = (RawDataChunkRealmProxy.RawDataChunkColumnInfo) schema.columnIndices.getColumnInfo(RawDataChunk.class);
            final RawDataChunk realmObjectSource = (RawDataChunk) realmObject;
            return clazz.cast(
                RawDataChunkRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        if (clazz.equals(ResultLineModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final ResultLineModelRealmProxy.ResultLineModelColumnInfo columnInfo = (ResultLineModelRealmProxy.ResultLineModelColumnInfo) schema.columnIndices.getColumnInfo(ResultLineModel.class);
            final ResultLineModel realmObjectSource = (ResultLineModel) realmObject;
            return clazz.cast(
                ResultLineModelRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        if (clazz.equals(ChartData.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final ChartDataRealmProxy.ChartDataColumnInfo columnInfo = (ChartDataRealmProxy.ChartDataColumnInfo) schema.columnIndices.getColumnInfo(ChartData.class);
            final ChartData realmObjectSource = (ChartData) realmObject;
            return clazz.cast(
                ChartDataRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        // Same lookup-then-overwrite-or-insert scheme as VehicleModelsTimestampModel, keyed on
        // brandId and writing brandId and enginesTimestamp.
        if (clazz.equals(VehicleEnginesTimestampModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final VehicleEnginesTimestampModelRealmProxy.VehicleEnginesTimestampModelColumnInfo columnInfo = (VehicleEnginesTimestampModelRealmProxy.VehicleEnginesTimestampModelColumnInfo) schema.columnIndices.getColumnInfo(VehicleEnginesTimestampModel.class);
            final VehicleEnginesTimestampModel realmObjectSource = (VehicleEnginesTimestampModel) realmObject;
            OsObjectSchemaInfo schemaInfo = VehicleEnginesTimestampModelRealmProxy.expectedObjectSchemaInfo;
            // Objects already managed by this Realm are returned as they are
            if (realmObjectSource instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObjectSource)) {
                RealmObjectProxy proxy = (RealmObjectProxy) realmObjectSource;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return clazz.cast(realmObjectSource);
                    }
                }
            }
            final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmObjectProxy cachedRealmObject = cache.get(realmObjectSource);
            if (cachedRealmObject != null) {
                return clazz.cast((VehicleEnginesTimestampModel) cachedRealmObject);
            }
            VehicleEnginesTimestampModelRealmProxy realmObjectCopy;
            boolean canUpdate = update;
            if (canUpdate) {
                // Look up an existing row by primary key
                final Table table = realm.schema.getTable(VehicleEnginesTimestampModel.class);
                // A result of -1 means no matching row exists, so the insert path below runs
                // instead.
                final long rowIndex = table.findFirstLong(columnInfo.brandIdIndex, realmObjectSource.realmGet$brandId());
                if (rowIndex == -1L) {
                    canUpdate = false;
                    realmObjectCopy = null;
                } else {
                    // Cleared in finally so a failure while building the proxy does not leave the
                    // context bound to the found row.
                    try {
                        UncheckedRow row = table.getUncheckedRow(rowIndex);
                        List<String> excludedFields = Collections.emptyList();
                        objectContext.realm = realm;
                        objectContext.row = row;
                        objectContext.columnInfo = columnInfo;
                        objectContext.acceptDefaultValue = false;
                        objectContext.excludedFields = excludedFields;
                        realmObjectCopy = new VehicleEnginesTimestampModelRealmProxy();
                        cache.put(realmObjectSource, realmObjectCopy);
                    } finally {
                        objectContext.clear();
                    }
                }
            } else {
                realmObjectCopy = null;
            }

            if (canUpdate) {
                // Overwrite the existing row with the source values
                Table table = realm.schema.getTable(VehicleEnginesTimestampModel.class);
                long sharedRealmPtr = table.sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.nativeTableRefPtr);
                long tableRefPtr = table.nativeTableRefPtr;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                // The same-value check applies only to this overwrite path; the insert path below
                // never compares values.
                boolean checkSameValues = flags.contains(checkSameValuesFlag);
                long brandIdKey = columnInfo.brandIdIndex;
                Integer brandId = realmObjectSource.realmGet$brandId();
                if (brandId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, brandIdKey);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, brandIdKey, brandId.intValue());
                }
                long enginesTimestampKey = columnInfo.enginesTimestampIndex;
                Long enginesTimestamp = realmObjectSource.realmGet$enginesTimestamp();
                if (enginesTimestamp == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, enginesTimestampKey);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, enginesTimestampKey, enginesTimestamp);
                }
                try {
                    // true selects an update of the matching row rather than an insert.
                    OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tableRefPtr,
                            builderPtr, true, checkSameValues);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                return clazz.cast(realmObjectCopy);
            }
            // Reached when update was off or no row matched.
            cachedRealmObject = cache.get(realmObjectSource);
            if (cachedRealmObject != null) {
                return clazz.cast((VehicleEnginesTimestampModel) cachedRealmObject);
            }
            Table table = realm.schema.getTable(VehicleEnginesTimestampModel.class);
            OsSharedRealm sharedRealm = table.sharedRealm;
            long sharedRealmPtr = sharedRealm.getNativePtr();
            table.nativeGetColumnNames(table.nativeTableRefPtr);
            long tableRefPtr = table.nativeTableRefPtr;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            NativeContext nativeContext = sharedRealm.context;
            flags.contains(checkSameValuesFlag);
            long brandIdKey = columnInfo.brandIdIndex;
            Integer brandId = realmObjectSource.realmGet$brandId();
            if (brandId == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, brandIdKey);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, brandIdKey, brandId.intValue());
            }
            long enginesTimestampKey = columnInfo.enginesTimestampIndex;
            Long enginesTimestamp = realmObjectSource.realmGet$enginesTimestamp();
            if (enginesTimestamp == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, enginesTimestampKey);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, enginesTimestampKey, enginesTimestamp);
            }
            UncheckedRow row;
            try {
                // Inserts only; an existing row is never overwritten from here.
                long rowPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
                        tableRefPtr, builderPtr, false, false);
                row = new UncheckedRow(nativeContext, table, rowPtr);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
            final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            final RealmSchema rowSchema = realm.schema;
            rowSchema.checkIndices();
            ColumnInfo rowColumnInfo = rowSchema.columnIndices.getColumnInfo(VehicleEnginesTimestampModel.class);
            List<String> excludedFields = Collections.emptyList();
            newObjectContext.realm = realm;
            newObjectContext.row = row;
            newObjectContext.columnInfo = rowColumnInfo;
            newObjectContext.acceptDefaultValue = false;
            newObjectContext.excludedFields = excludedFields;
            VehicleEnginesTimestampModelRealmProxy managedCopy = new VehicleEnginesTimestampModelRealmProxy();
            newObjectContext.clear();
            cache.put(realmObjectSource, managedCopy);

            return clazz.cast(managedCopy);
        }
        if (clazz.equals(MeasurementResultModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final MeasurementResultModelRealmProxy.MeasurementResultModelColumnInfo columnInfo = (MeasurementResultModelRealmProxy.MeasurementResultModelColumnInfo) schema.columnIndices.getColumnInfo(MeasurementResultModel.class);
            final MeasurementResultModel realmObjectSource = (MeasurementResultModel) realmObject;
            return clazz.cast(
                MeasurementResultModelRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        if (clazz.equals(RawData.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final RawDataRealmProxy.RawDataColumnInfo columnInfo = (RawDataRealmProxy.RawDataColumnInfo) schema.columnIndices.getColumnInfo(RawData.class);
            final RawData realmObjectSource = (RawData) realmObject;
            return clazz.cast(
                RawDataRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        if (clazz.equals(ReportSettingsModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final ReportSettingsModelProxy.ReportSettingsModelColumnInfo columnInfo = (ReportSettingsModelProxy.ReportSettingsModelColumnInfo) schema.columnIndices.getColumnInfo(ReportSettingsModel.class);
            final ReportSettingsModel realmObjectSource = (ReportSettingsModel) realmObject;
            return clazz.cast(
                ReportSettingsModelProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        if (clazz.equals(VehicleModelModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final VehicleModelModelRealmProxy.VehicleModelModelColumnInfo columnInfo = (VehicleModelModelRealmProxy.VehicleModelModelColumnInfo) schema.columnIndices.getColumnInfo(VehicleModelModel.class);
            final VehicleModelModel realmObjectSource = (VehicleModelModel) realmObject;
            return clazz.cast(
                VehicleModelModelRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        // Holds one nullable Long and is always inserted as a new row; there is no key lookup even
        // when update is set.
        if (clazz.equals(VehiclesTimestampModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final VehiclesTimestampModelRealmProxy.VehiclesTimestampModelColumnInfo columnInfo = (VehiclesTimestampModelRealmProxy.VehiclesTimestampModelColumnInfo) schema.columnIndices.getColumnInfo(VehiclesTimestampModel.class);
            final VehiclesTimestampModel realmObjectSource = (VehiclesTimestampModel) realmObject;
            OsObjectSchemaInfo schemaInfo = VehiclesTimestampModelRealmProxy.expectedObjectSchemaInfo;
            // Objects already managed by this Realm are returned as they are
            if (realmObjectSource instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObjectSource)) {
                RealmObjectProxy proxy = (RealmObjectProxy) realmObjectSource;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return clazz.cast(realmObjectSource);
                    }
                }
            }
            final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmObjectProxy cachedRealmObject = cache.get(realmObjectSource);
            if (cachedRealmObject != null) {
                return clazz.cast((VehiclesTimestampModel) cachedRealmObject);
            }
            cachedRealmObject = cache.get(realmObjectSource);
            if (cachedRealmObject != null) {
                return clazz.cast((VehiclesTimestampModel) cachedRealmObject);
            }
            Table table = realm.schema.getTable(VehiclesTimestampModel.class);
            OsSharedRealm sharedRealm = table.sharedRealm;
            long sharedRealmPtr = sharedRealm.getNativePtr();
            table.nativeGetColumnNames(table.nativeTableRefPtr);
            long tableRefPtr = table.nativeTableRefPtr;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            NativeContext nativeContext = sharedRealm.context;
            flags.contains(checkSameValuesFlag);
            long brandsTimestampKey = columnInfo.brandsTimestampIndex;
            Long brandsTimestamp = realmObjectSource.realmGet$brandsTimestamp();
            // A null timestamp becomes an explicit null column value, not zero.
            if (brandsTimestamp == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, brandsTimestampKey);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, brandsTimestampKey, brandsTimestamp);
            }
            UncheckedRow row;
            try {
                long rowPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
                        tableRefPtr, builderPtr, false, false);
                row = new UncheckedRow(nativeContext, table, rowPtr);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
            final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            final RealmSchema rowSchema = realm.schema;
            rowSchema.checkIndices();
            ColumnInfo rowColumnInfo = rowSchema.columnIndices.getColumnInfo(VehiclesTimestampModel.class);
            List<String> excludedFields = Collections.emptyList();
            newObjectContext.realm = realm;
            newObjectContext.row = row;
            newObjectContext.columnInfo = rowColumnInfo;
            newObjectContext.acceptDefaultValue = false;
            newObjectContext.excludedFields = excludedFields;
            VehiclesTimestampModelRealmProxy managedCopy = new VehiclesTimestampModelRealmProxy();
            newObjectContext.clear();
            cache.put(realmObjectSource, managedCopy);

            return clazz.cast(managedCopy);
        }
        if (clazz.equals(ProfileSettingsModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final ProfileSettingsModelRealmProxy.ProfileSettingsModelColumnInfo columnInfo = (ProfileSettingsModelRealmProxy.ProfileSettingsModelColumnInfo) schema.columnIndices.getColumnInfo(ProfileSettingsModel.class);
            final ProfileSettingsModel realmObjectSource = (ProfileSettingsModel) realmObject;
            return clazz.cast(
                ProfileSettingsModelRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        if (clazz.equals(HwModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final HwModelRealmProxy.HwModelColumnInfo columnInfo = (HwModelRealmProxy.HwModelColumnInfo) schema.columnIndices.getColumnInfo(HwModel.class);
            final HwModel realmObjectSource = (HwModel) realmObject;
            return clazz.cast(
                HwModelRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        if (clazz.equals(SettingsModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final SettingsModelRealmProxy.SettingsModelColumnInfo columnInfo = (SettingsModelRealmProxy.SettingsModelColumnInfo) schema.columnIndices.getColumnInfo(SettingsModel.class);
            final SettingsModel realmObjectSource = (SettingsModel) realmObject;
            return clazz.cast(
                SettingsModelRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        if (clazz.equals(LaunchModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final LaunchModelRealmProxy.LaunchModelColumnInfo columnInfo = (LaunchModelRealmProxy.LaunchModelColumnInfo) schema.columnIndices.getColumnInfo(LaunchModel.class);
            final LaunchModel realmObjectSource = (LaunchModel) realmObject;
            return clazz.cast(
                LaunchModelRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        // This is the same delegated copy used for the interval list items of
        // PerformanceResultModel, so both paths share one set of rules.
        if (clazz.equals(PerformanceResultIntervalModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final PerformanceResultIntervalModelRealmProxy.PerformanceResultIntervalModelColumnInfo columnInfo = (PerformanceResultIntervalModelRealmProxy.PerformanceResultIntervalModelColumnInfo) schema.columnIndices.getColumnInfo(PerformanceResultIntervalModel.class);
            final PerformanceResultIntervalModel realmObjectSource = (PerformanceResultIntervalModel) realmObject;
            return clazz.cast(
                PerformanceResultIntervalModelRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        if (clazz.equals(ResultSettingsModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final ResultSettingsModelProxy.ResultSettingsModelColumnInfo columnInfo = (ResultSettingsModelProxy.ResultSettingsModelColumnInfo) schema.columnIndices.getColumnInfo(ResultSettingsModel.class);
            final ResultSettingsModel realmObjectSource = (ResultSettingsModel) realmObject;
            return clazz.cast(
                ResultSettingsModelProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        if (clazz.equals(VehicleEngineModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final VehicleEngineModelRealmProxy.VehicleEngineModelColumnInfo columnInfo = (VehicleEngineModelRealmProxy.VehicleEngineModelColumnInfo) schema.columnIndices.getColumnInfo(VehicleEngineModel.class);
            final VehicleEngineModel realmObjectSource = (VehicleEngineModel) realmObject;
            return clazz.cast(
                VehicleEngineModelRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        if (clazz.equals(PendingMeasurementResultModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final PendingMeasurementResultModelRealmProxy.PendingMeasurementResultModelColumnInfo columnInfo = (PendingMeasurementResultModelRealmProxy.PendingMeasurementResultModelColumnInfo) schema.columnIndices.getColumnInfo(PendingMeasurementResultModel.class);
            final PendingMeasurementResultModel realmObjectSource = (PendingMeasurementResultModel) realmObject;
            return clazz.cast(
                PendingMeasurementResultModelRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        if (clazz.equals(VehicleBrandModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final VehicleBrandModelRealmProxy.VehicleBrandModelColumnInfo columnInfo = (VehicleBrandModelRealmProxy.VehicleBrandModelColumnInfo) schema.columnIndices.getColumnInfo(VehicleBrandModel.class);
            final VehicleBrandModel realmObjectSource = (VehicleBrandModel) realmObject;
            return clazz.cast(
                VehicleBrandModelRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        // Reached for any class without a branch above. This includes subclasses of listed models,
        // since the match uses equals rather than instanceof.
        throw getMissingProxyClassException(clazz);
    }
}
