/*
 * Maps each of 26 model classes to the Realm library code that stores, copies and builds it. Each
 * method compares the given class against the model classes in turn. copyOrUpdate turns objects
 * into managed rows: some classes are written inline through the native object builder, and the
 * rest are passed to their proxy's static copy methods. createDetachedCopy goes the other way,
 * building unmanaged objects down to a depth limit. The cache maps passed through these calls let
 * an object reached twice be copied once. Proxies are built from a thread-local context that is
 * filled just before construction and cleared right after, and a class matching no branch ends in
 * a missing-proxy or missing-class exception.
 */
package io.realm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;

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
import unnamed.HwModelRealmProxy;
import unnamed.ResultLineModelRealmProxy;
import unnamed.LaunchModelRealmProxy;
import unnamed.ResultSettingsModelProxy;
import unnamed.MeasurementResultModelRealmProxy;
import unnamed.SettingsModelRealmProxy;
import unnamed.MeasurementSettingsModelProxy;
import unnamed.TokenModelProxy;
import unnamed.PendingMeasurementResultModelRealmProxy;
import unnamed.VehicleBrandModelRealmProxy;
import unnamed.PerformanceResultIntervalModelRealmProxy;
import unnamed.VehicleEngineModelRealmProxy;
import unnamed.PerformanceResultModelRealmProxy;
import unnamed.VehicleEnginesTimestampModelRealmProxy;
import unnamed.PerformanceResultSlopeDataRealmProxy;
import unnamed.VehicleModelModelRealmProxy;
import unnamed.PerformanceResultSlopeModelProxy;
import unnamed.VehicleModelsTimestampModelProxy;
import unnamed.ProfileSettingsModelRealmProxy;
import unnamed.VehiclesTimestampModelRealmProxy;
import unnamed.CalibrationSettingsRealmProxy;
import unnamed.RawDataChunkRealmProxy;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import java.util.HashMap;
import java.util.Objects;
import unnamed.CalibrationSettingsModelInterface;
import unnamed.CarModelRealmProxyInterface;
import unnamed.HwModelInterface;
import unnamed.LaunchModelRealmProxyInterface;
import unnamed.VehicleResultRealmInterface;
import unnamed.SettingsRealmAccessor;
import unnamed.MeasurementRealmInterface;
import unnamed.PerformanceResultModelInterface;
import unnamed.ProfileSettingsModelRealmProxyInterface;
import unnamed.ReportSettingsModelInterface;
import unnamed.RealmProxyInterface;
import unnamed.SettingsRealmInterface;
import unnamed.CredentialsRealmAccessor;
import unnamed.BrandRealmInterface;
import unnamed.VehicleBrandRealmInterface;
import unnamed.VehicleModelModelRealmProxyInterface;
import unnamed.EngineRealmInterface;
import unnamed.VehicleModelsTimestampModelRealmInterface;
import unnamed.VehiclesTimestampModelRealmProxyInterface;

/**
 * Mediator for all the classes specified as modules in the default realm, see {@link RealmModule}
 * for more details.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Holds the 26 model classes this mediator serves, and the class tests in every method below
     * cover these same classes, so adding a model means adding a branch to each method as well as
     * an entry here. getModelClasses hands out this one instance on every call.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        // The capacity of 26 matches the number of entries added below. Being a HashSet, it keeps
        // no insertion order, so nothing should rely on iterating the classes in the order they
        // are listed here.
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
        // Wrapped read-only before it is published, so a caller that gets it from getModelClasses
        // gets UnsupportedOperationException on add or remove and cannot change the schema's class
        // list.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Turns an object into a managed row of this Realm, choosing the code by its model class. A
     * proxy subclasses its model, so for proxies the class is taken from the superclass. The cache
     * maps each source object to its managed copy across the whole recursive call. An object
     * reached twice, for example as a link of two parents, therefore becomes one row. The update
     * argument only has an effect for classes looked up by primary key, here or inside their
     * proxies.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only the two primary-key update paths pass the result of testing this flag on to the
        // native builder, which lets the update skip columns whose stored value already equals the
        // new one.
        final ImportFlag checkSameValuesFlag = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
        // This cast is correct because realmObject is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz =
                (realmObject instanceof RealmObjectProxy)
                        ? (Class<E>) realmObject.getClass().getSuperclass()
                        : (Class<E>) realmObject.getClass();

        // TokenModel has no primary key and no links, so once the managed and cached cases are
        // ruled out it always inserts a new row holding its three string columns.
        if (clazz.equals(TokenModel.class)) {
            final RealmSchema schema = realm.schema;
            // checkIndices is called before every read of columnIndices in this method, so the
            // column keys taken from the returned ColumnInfo belong to the schema this Realm holds
            // at the time of the call.
            schema.checkIndices();
            // The typed column info carries the native column keys for api, password and username
            // that the builder calls below write into.
            final TokenModelProxy.TokenModelColumnInfo columnInfo = (TokenModelProxy.TokenModelColumnInfo) schema.columnIndices.getColumnInfo(TokenModel.class);
            final TokenModel realmObjectSource = (TokenModel) realmObject;
            OsObjectSchemaInfo schemaInfo = TokenModelProxy.expectedObjectSchemaInfo;
            // Objects already managed by this Realm are returned as they are
            if (realmObjectSource instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObjectSource)) {
                // Reached only for proxies that are not frozen. Frozen objects and plain unmanaged
                // instances skip this block and go straight to the cache lookup and a fresh copy.
                RealmObjectProxy proxy = (RealmObjectProxy) realmObjectSource;
                // A proxy whose state holds no Realm is treated like an unmanaged object: it falls
                // through and is copied.
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    // The thread test comes before the file test. An object from the same file but
                    // opened on another thread therefore throws IllegalArgumentException instead
                    // of being returned, for example an object read on a background-thread Realm
                    // and passed to a main-thread Realm.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // An equal canonical path means the object already lives in this file, so it
                    // is returned without writing a row. An object from a different file falls
                    // through and is copied into this Realm as a new row.
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return clazz.cast(realmObjectSource);
                    }
                }
            }
            // The thread-local object context is fetched here, but in this class's path it is
            // never filled. Only the primary-key branches fill it and clear it again before
            // building a proxy on an existing row.
            final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // A hit means this source was already copied earlier in the same call tree, for
            // instance as a link of a parent object. The managed copy made then is returned and no
            // second row is written.
            RealmObjectProxy cachedRealmObject = cache.get(realmObjectSource);
            if (cachedRealmObject != null) {
                return clazz.cast((TokenModel) cachedRealmObject);
            }
            cachedRealmObject = cache.get(realmObjectSource);
            if (cachedRealmObject != null) {
                return clazz.cast((TokenModel) cachedRealmObject);
            }
            // The inline copy talks to the native layer directly. It needs the shared Realm
            // pointer, the table reference and a fresh builder that collects the column values
            // before one create call.
            Table table = realm.schema.getTable(TokenModel.class);
            OsSharedRealm sharedRealm = table.sharedRealm;
            long sharedRealmPtr = sharedRealm.getNativePtr();
            table.nativeGetColumnNames(table.nativeTableRefPtr);
            long tableRefPtr = table.nativeTableRefPtr;
            // The builder lives in native memory and must be released. The finally block below
            // destroys it whether or not row creation throws, so the pointer must not be used
            // after that block.
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            NativeContext nativeContext = sharedRealm.context;
            flags.contains(checkSameValuesFlag);
            long apiKey = columnInfo.apiIndex;
            String api = realmObjectSource.realmGet$api();
            // Each nullable string goes to the builder as an explicit null when absent, so a
            // TokenModel with no password, api or username gets a null cell in that column. The
            // same pattern repeats for the two other strings.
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
                // With the update argument false and the same-value check false, the native call
                // inserts a new top-level row and returns a pointer to it. The primary-key update
                // paths further down pass true together with the flag test instead.
                long rowPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
                        tableRefPtr, builderPtr, false, false);
                // The raw pointer is only usable once it is wrapped in an UncheckedRow bound to
                // this table and to the shared Realm's native context.
                row = new UncheckedRow(nativeContext, table, rowPtr);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
            // The proxy built below takes no arguments and gets its Realm, row and column info
            // from this thread-local context. The fields are therefore set just before the
            // constructor runs and cleared right after it; a context left set would carry this row
            // into the next proxy built on the thread.
            final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            final RealmSchema rowSchema = realm.schema;
            rowSchema.checkIndices();
            // The column info is read again from the same schema, after another index check, so
            // the proxy uses the same column keys the builder wrote with.
            ColumnInfo rowColumnInfo = rowSchema.columnIndices.getColumnInfo(TokenModel.class);
            List<String> excludedFields = Collections.emptyList();
            newObjectContext.realm = realm;
            newObjectContext.row = row;
            newObjectContext.columnInfo = rowColumnInfo;
            // acceptDefaultValue false keeps the new proxy from applying the model's default field
            // values over the row that was just written.
            newObjectContext.acceptDefaultValue = false;
            newObjectContext.excludedFields = excludedFields;
            TokenModelProxy managedCopy = new TokenModelProxy();
            newObjectContext.clear();
            // Recording the copy under its source lets any later reference to the same source
            // object within this call tree reuse this row instead of writing another.
            cache.put(realmObjectSource, managedCopy);

            return clazz.cast(managedCopy);
        }
        // PerformanceResultModel is copied inline in two phases. First its scalar columns go
        // through an OsObjectBuilder. Then, after the new proxy is cached, its slope link and
        // three interval lists are filled, each item resolved through the cache or copied by the
        // slope and interval proxies.
        if (clazz.equals(PerformanceResultModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final PerformanceResultModelRealmProxy.PerformanceResultModelColumnInfo columnInfo = (PerformanceResultModelRealmProxy.PerformanceResultModelColumnInfo) schema.columnIndices.getColumnInfo(PerformanceResultModel.class);
            final PerformanceResultModel realmObjectSource = (PerformanceResultModel) realmObject;
            OsObjectSchemaInfo schemaInfo = PerformanceResultModelRealmProxy.schemaInfo;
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
            // This builder wrapper takes the table and the import flags. createNewObject below
            // inserts the row with only the values added before it, so every scalar column must be
            // added before that call.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.carRemoteIdIndex, realmObjectSource.realmGet$carRemoteId());
            builder.addInteger(columnInfo.createdTimestampSIndex, realmObjectSource.realmGet$createdTimestampS());
            builder.addInteger(columnInfo.maxSpeedKmhIndex, realmObjectSource.realmGet$maxSpeedKmh());
            builder.addInteger(columnInfo.remoteIdIndex, realmObjectSource.realmGet$remoteId());
            builder.d(columnInfo.totalDistanceMIndex, realmObjectSource.realmGet$totalDistanceM());
            builder.d(columnInfo.totalTimeSIndex, realmObjectSource.realmGet$totalTimeS());
            // From here the row exists with only its scalar columns set. Its link and list columns
            // are filled afterwards through the managed proxy.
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
            // A null source list skips the whole block and leaves the new row's managed list as it
            // was created.
            if (distanceIntervalsMList != null) {
                RealmList<PerformanceResultIntervalModel> distanceIntervalsMManagedList = managedCopy.realmGet$distanceIntervalsM();
                // Clearing first makes the managed list end up with exactly the source's items in
                // the source's order, whatever it held before.
                distanceIntervalsMManagedList.clear();
                for (int i = 0; i < distanceIntervalsMList.size(); i++) {
                    PerformanceResultIntervalModel distanceIntervalsMItem = distanceIntervalsMList.get(i);
                    // An interval already copied in this call is reused. For example, one interval
                    // object placed at index 0 of both the distance and speed lists becomes one
                    // managed row referenced from both lists.
                    PerformanceResultIntervalModel cacheitem = (PerformanceResultIntervalModel) cache.get(distanceIntervalsMItem);
                    if (cacheitem == null) {
                        final RealmSchema itemSchema = realm.schema;
                        itemSchema.checkIndices();
                        // Otherwise the interval proxy copies the item. It gets the same cache,
                        // update flag and import flags, so objects nested inside the interval are
                        // shared through the cache too.
                        cacheitem = PerformanceResultIntervalModelRealmProxy.copyOrUpdate(realm, (PerformanceResultIntervalModelRealmProxy.PerformanceResultIntervalModelColumnInfo) itemSchema.columnIndices.getColumnInfo(PerformanceResultIntervalModel.class),
                                distanceIntervalsMItem, update, cache, flags);
                    }
                    distanceIntervalsMManagedList.add(cacheitem);
                }
            }

            PerformanceResultSlopeModel slopeObj = realmObjectSource.realmGet$slope();
            PerformanceResultSlopeModel cachedslope;
            // A null slope stays null. A present slope is first looked up in the cache, and only
            // if it is not there is the slope proxy's copy asked for a new row.
            if (slopeObj == null) {
                cachedslope = null;
            } else {
                cachedslope = (PerformanceResultSlopeModel) cache.get(slopeObj);
                if (cachedslope == null) {
                    final RealmSchema slopeSchema = realm.schema;
                    slopeSchema.checkIndices();
                    cachedslope = PerformanceResultSlopeModelProxy.copy(realm, (PerformanceResultSlopeModelProxy.PerformanceResultSlopeModelColumnInfo) slopeSchema.columnIndices.getColumnInfo(PerformanceResultSlopeModel.class), slopeObj,
                            update, cache, flags);
                }
            }
            // The link is set on every call, so a source with no slope leaves the managed object
            // with a null slope link.
            managedCopy.realmSet$slope(cachedslope);

            // Speed intervals follow the same clear-then-fill rule as the distance list. They
            // share the cache, so intervals already copied for the distance list are referenced
            // again, not copied.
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

            // Time intervals are filled last with the same rule. After all three lists, the
            // managed object holds the same links as the source and is returned.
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
        // PerformanceResultSlopeData is not copied in this method. Its proxy's static copyOrUpdate
        // gets the typed column info and the shared cache, and decides itself how to treat
        // managed, cached and new objects.
        if (clazz.equals(PerformanceResultSlopeData.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final PerformanceResultSlopeDataRealmProxy.PerformanceResultSlopeDataColumnInfo columnInfo = (PerformanceResultSlopeDataRealmProxy.PerformanceResultSlopeDataColumnInfo) schema.columnIndices.getColumnInfo(PerformanceResultSlopeData.class);
            final PerformanceResultSlopeData realmObjectSource = (PerformanceResultSlopeData) realmObject;
            return clazz.cast(
                PerformanceResultSlopeDataRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        // MeasurementSettingsModel has no primary key and no links. After the managed and cache
        // checks, it is inserted as a new row built from eight boolean and integer columns.
        if (clazz.equals(MeasurementSettingsModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final MeasurementSettingsModelProxy.MeasurementSettingsModelColumnInfo columnInfo = (MeasurementSettingsModelProxy.MeasurementSettingsModelColumnInfo) schema.columnIndices.getColumnInfo(MeasurementSettingsModel.class);
            final MeasurementSettingsModel realmObjectSource = (MeasurementSettingsModel) realmObject;
            OsObjectSchemaInfo schemaInfo = MeasurementSettingsModelProxy.schemaInfo;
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
            // createNewObject writes the eight values added above in one insert, and the proxy
            // built next wraps the resulting row.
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
        // VehicleModelsTimestampModel is looked up by brandId. With update true and a stored row
        // holding the source's brandId, that row is overwritten and a proxy on it is returned;
        // otherwise a new row is inserted. For example, with update true and brandId 7 already
        // stored, the modelsTimestamp of the brandId-7 row is rewritten. With brandId 8 not
        // stored, a new row is created.
        if (clazz.equals(VehicleModelsTimestampModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final VehicleModelsTimestampModelProxy.VehicleModelsTimestampModelColumnInfo columnInfo = (VehicleModelsTimestampModelProxy.VehicleModelsTimestampModelColumnInfo) schema.columnIndices.getColumnInfo(VehicleModelsTimestampModel.class);
            final VehicleModelsTimestampModel realmObjectSource = (VehicleModelsTimestampModel) realmObject;
            OsObjectSchemaInfo schemaInfo = VehicleModelsTimestampModelProxy.schemaInfo;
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
            VehicleModelsTimestampModelProxy realmObjectCopy;
            // canUpdate starts as the caller's update flag. It is turned off when no row matches
            // the key, which sends the call on to the insert path below.
            boolean canUpdate = update;
            if (canUpdate) {
                // Look up an existing row by primary key
                final Table table = realm.schema.getTable(VehicleModelsTimestampModel.class);
                // findFirstLong returns the index of the first row whose brandId column equals the
                // source's value, or -1 when no row does.
                final long rowIndex = table.findFirstLong(columnInfo.brandIdIndex, realmObjectSource.realmGet$brandId());
                if (rowIndex == -1L) {
                    canUpdate = false;
                    realmObjectCopy = null;
                } else {
                    // The try/finally clears the shared context even if building the proxy throws,
                    // so a failed construction leaves no row bound to the thread's context.
                    try {
                        UncheckedRow row = table.getUncheckedRow(rowIndex);
                        List<String> excludedFields = Collections.emptyList();
                        objectContext.realm = realm;
                        objectContext.row = row;
                        objectContext.columnInfo = columnInfo;
                        objectContext.acceptDefaultValue = false;
                        objectContext.excludedFields = excludedFields;
                        realmObjectCopy = new VehicleModelsTimestampModelProxy();
                        // The proxy is cached before the overwrite, so the object returned for
                        // this source is the one bound to the existing row.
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
                // Only here and in the other primary-key branch is the flag passed on. With
                // CHECK_SAME_VALUES_BEFORE_SET present, the native update may skip columns whose
                // stored value equals the source's.
                boolean checkSameValues = flags.contains(checkSameValuesFlag);
                long brandIdKey = columnInfo.brandIdIndex;
                Integer brandId = realmObjectSource.realmGet$brandId();
                // brandId is boxed, so a null source value is written as a null cell. The Long
                // modelsTimestamp below is handled the same way.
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
                try {
                    // Passing true updates the row matched by the primary key instead of inserting
                    // a new one. The finally block destroys the builder whatever the native call
                    // does.
                    OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tableRefPtr,
                            builderPtr, true, checkSameValues);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                // Returns the proxy created during the lookup, which already points at the row
                // just overwritten.
                return clazz.cast(realmObjectCopy);
            }
            // Reached when no update was asked for or no row matched. One more cache check comes
            // before the insert.
            cachedRealmObject = cache.get(realmObjectSource);
            if (cachedRealmObject != null) {
                return clazz.cast((VehicleModelsTimestampModel) cachedRealmObject);
            }
            // The insert path writes the same two columns as the update path but passes false, so
            // the native call creates a new row carrying the source's brandId.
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
        // CarModel is inserted inline with eighteen scalar columns and no links. Like the other
        // inline classes without a key, it never updates an existing row.
        if (clazz.equals(CarModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final CarModelRealmProxy.CarModelColumnInfo columnInfo = (CarModelRealmProxy.CarModelColumnInfo) schema.columnIndices.getColumnInfo(CarModel.class);
            final CarModel realmObjectSource = (CarModel) realmObject;
            OsObjectSchemaInfo schemaInfo = CarModelRealmProxy.schemaInfo;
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
            // All eighteen columns above are written by this one insert, and the proxy built next
            // wraps the new row.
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
        // CalibrationSettingsModel uses the raw native builder, like TokenModel. Its four Integer
        // columns and one Boolean column are boxed, so each null source value becomes a null cell
        // instead of being unboxed.
        if (clazz.equals(CalibrationSettingsModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final CalibrationSettingsRealmProxy.CalibrationSettingsColumnInfo columnInfo = (CalibrationSettingsRealmProxy.CalibrationSettingsColumnInfo) schema.columnIndices.getColumnInfo(CalibrationSettingsModel.class);
            final CalibrationSettingsModel realmObjectSource = (CalibrationSettingsModel) realmObject;
            OsObjectSchemaInfo schemaInfo = CalibrationSettingsRealmProxy.schemaInfo;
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
            Boolean modificationsMadeManually = realmObjectSource.realmGet$modificationsMadeManually();
            if (modificationsMadeManually == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, modificationsMadeManuallyKey);
            } else {
                // The Boolean is only unboxed in the non-null branch, so the null test has to come
                // first.
                OsObjectBuilder.nativeAddBoolean(builderPtr, modificationsMadeManuallyKey, modificationsMadeManually);
            }
            UncheckedRow row;
            try {
                // This is insert only. The class takes part in no update path, so the update
                // argument is fixed at false.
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
        // PerformanceResultSlopeModel goes to its proxy's copy method, not to copyOrUpdate, though
        // the update flag, cache and flags are still passed along. The same method serves the
        // slope link in the PerformanceResultModel branch.
        if (clazz.equals(PerformanceResultSlopeModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final PerformanceResultSlopeModelProxy.PerformanceResultSlopeModelColumnInfo columnInfo = (PerformanceResultSlopeModelProxy.PerformanceResultSlopeModelColumnInfo) schema.columnIndices.getColumnInfo(PerformanceResultSlopeModel.class);
            final PerformanceResultSlopeModel realmObjectSource = (PerformanceResultSlopeModel) realmObject;
            return clazz.cast(
                PerformanceResultSlopeModelProxy.copy(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        // RawDataChunk, like several classes after it, only has its column info resolved here
        // before being passed to its proxy's copyOrUpdate with the shared cache and flags.
        if (clazz.equals(RawDataChunk.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final RawDataChunkRealmProxy.RawDataChunkColumnInfo columnInfo = (RawDataChunkRealmProxy.RawDataChunkColumnInfo) schema.columnIndices.getColumnInfo(RawDataChunk.class);
            final RawDataChunk realmObjectSource = (RawDataChunk) realmObject;
            return clazz.cast(
                RawDataChunkRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        // ResultLineModel is passed to its proxy the same way. The cast back to E works because
        // the proxy returns an instance of this model class.
        if (clazz.equals(ResultLineModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final ResultLineModelRealmProxy.ResultLineModelColumnInfo columnInfo = (ResultLineModelRealmProxy.ResultLineModelColumnInfo) schema.columnIndices.getColumnInfo(ResultLineModel.class);
            final ResultLineModel realmObjectSource = (ResultLineModel) realmObject;
            return clazz.cast(
                ResultLineModelRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        // ChartData is also passed to its proxy's copyOrUpdate, sharing the cache with any caller
        // that reached it as a link.
        if (clazz.equals(ChartData.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final ChartDataRealmProxy.ChartDataColumnInfo columnInfo = (ChartDataRealmProxy.ChartDataColumnInfo) schema.columnIndices.getColumnInfo(ChartData.class);
            final ChartData realmObjectSource = (ChartData) realmObject;
            return clazz.cast(
                ChartDataRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        // VehicleEnginesTimestampModel mirrors the VehicleModelsTimestampModel branch, with
        // brandId as the key column. The only difference is that its second column is
        // enginesTimestamp.
        if (clazz.equals(VehicleEnginesTimestampModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final VehicleEnginesTimestampModelRealmProxy.VehicleEnginesTimestampModelColumnInfo columnInfo = (VehicleEnginesTimestampModelRealmProxy.VehicleEnginesTimestampModelColumnInfo) schema.columnIndices.getColumnInfo(VehicleEnginesTimestampModel.class);
            final VehicleEnginesTimestampModel realmObjectSource = (VehicleEnginesTimestampModel) realmObject;
            OsObjectSchemaInfo schemaInfo = VehicleEnginesTimestampModelRealmProxy.schemaInfo;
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
                // -1 means no stored row carries this brandId, so canUpdate turns false and the
                // call falls through to the insert path.
                final long rowIndex = table.findFirstLong(columnInfo.brandIdIndex, realmObjectSource.realmGet$brandId());
                if (rowIndex == -1L) {
                    canUpdate = false;
                    realmObjectCopy = null;
                } else {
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
                    // The row matched by brandId is updated, with the same-value check taken from
                    // the flags as in the other primary-key branch.
                    OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tableRefPtr,
                            builderPtr, true, checkSameValues);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                return clazz.cast(realmObjectCopy);
            }
            // A last cache check comes before inserting, for the cases where no update was made.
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
        // MeasurementResultModel is passed to its proxy's copyOrUpdate, which gets the shared
        // cache and flags along with the update flag.
        if (clazz.equals(MeasurementResultModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final MeasurementResultModelRealmProxy.MeasurementResultModelColumnInfo columnInfo = (MeasurementResultModelRealmProxy.MeasurementResultModelColumnInfo) schema.columnIndices.getColumnInfo(MeasurementResultModel.class);
            final MeasurementResultModel realmObjectSource = (MeasurementResultModel) realmObject;
            return clazz.cast(
                MeasurementResultModelRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        // RawData uses its proxy's copy method and still receives the update flag, cache and
        // flags.
        if (clazz.equals(RawData.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final RawDataRealmProxy.RawDataColumnInfo columnInfo = (RawDataRealmProxy.RawDataColumnInfo) schema.columnIndices.getColumnInfo(RawData.class);
            final RawData realmObjectSource = (RawData) realmObject;
            return clazz.cast(
                RawDataRealmProxy.copy(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        // ReportSettingsModel is passed to its proxy's copyOrUpdate together with its typed column
        // info.
        if (clazz.equals(ReportSettingsModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final ReportSettingsModelProxy.ReportSettingsColumnInfo columnInfo = (ReportSettingsModelProxy.ReportSettingsColumnInfo) schema.columnIndices.getColumnInfo(ReportSettingsModel.class);
            final ReportSettingsModel realmObjectSource = (ReportSettingsModel) realmObject;
            return clazz.cast(
                ReportSettingsModelProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        // VehicleModelModel is listed in hasPrimaryKey, so any lookup by key for it happens inside
        // the proxy's copyOrUpdate, not in this method.
        if (clazz.equals(VehicleModelModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final VehicleModelModelRealmProxy.VehicleModelModelColumnInfo columnInfo = (VehicleModelModelRealmProxy.VehicleModelModelColumnInfo) schema.columnIndices.getColumnInfo(VehicleModelModel.class);
            final VehicleModelModel realmObjectSource = (VehicleModelModel) realmObject;
            return clazz.cast(
                VehicleModelModelRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        // VehiclesTimestampModel is inserted inline with its single nullable Long column. It is
        // absent from hasPrimaryKey, and this branch has no update path.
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
            // A null timestamp is stored as a null cell. A present one is written through the
            // integer setter as a long.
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
        // ProfileSettingsModel is passed to its proxy's copyOrUpdate with the shared cache.
        if (clazz.equals(ProfileSettingsModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final ProfileSettingsModelRealmProxy.ProfileSettingsModelColumnInfo columnInfo = (ProfileSettingsModelRealmProxy.ProfileSettingsModelColumnInfo) schema.columnIndices.getColumnInfo(ProfileSettingsModel.class);
            final ProfileSettingsModel realmObjectSource = (ProfileSettingsModel) realmObject;
            return clazz.cast(
                ProfileSettingsModelRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        // HwModel is passed to its proxy's copyOrUpdate with the shared cache.
        if (clazz.equals(HwModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final HwModelRealmProxy.HwModelColumnInfo columnInfo = (HwModelRealmProxy.HwModelColumnInfo) schema.columnIndices.getColumnInfo(HwModel.class);
            final HwModel realmObjectSource = (HwModel) realmObject;
            return clazz.cast(
                HwModelRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        // SettingsModel is passed to its proxy's copyOrUpdate with the shared cache.
        if (clazz.equals(SettingsModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final SettingsModelRealmProxy.SettingsModelColumnInfo columnInfo = (SettingsModelRealmProxy.SettingsModelColumnInfo) schema.columnIndices.getColumnInfo(SettingsModel.class);
            final SettingsModel realmObjectSource = (SettingsModel) realmObject;
            return clazz.cast(
                SettingsModelRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        // LaunchModel is passed to its proxy's copyOrUpdate with the shared cache.
        if (clazz.equals(LaunchModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final LaunchModelRealmProxy.LaunchModelColumnInfo columnInfo = (LaunchModelRealmProxy.LaunchModelColumnInfo) schema.columnIndices.getColumnInfo(LaunchModel.class);
            final LaunchModel realmObjectSource = (LaunchModel) realmObject;
            return clazz.cast(
                LaunchModelRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        // PerformanceResultIntervalModel uses the same proxy method the PerformanceResultModel
        // branch calls for each item of its interval lists.
        if (clazz.equals(PerformanceResultIntervalModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final PerformanceResultIntervalModelRealmProxy.PerformanceResultIntervalModelColumnInfo columnInfo = (PerformanceResultIntervalModelRealmProxy.PerformanceResultIntervalModelColumnInfo) schema.columnIndices.getColumnInfo(PerformanceResultIntervalModel.class);
            final PerformanceResultIntervalModel realmObjectSource = (PerformanceResultIntervalModel) realmObject;
            return clazz.cast(
                PerformanceResultIntervalModelRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        // ResultSettingsModel is passed to its proxy's copyOrUpdate with the shared cache.
        if (clazz.equals(ResultSettingsModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final ResultSettingsModelProxy.ResultSettingsModelColumnInfo columnInfo = (ResultSettingsModelProxy.ResultSettingsModelColumnInfo) schema.columnIndices.getColumnInfo(ResultSettingsModel.class);
            final ResultSettingsModel realmObjectSource = (ResultSettingsModel) realmObject;
            return clazz.cast(
                ResultSettingsModelProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        // VehicleEngineModel is listed in hasPrimaryKey, so handling of the update flag by key is
        // left to its proxy.
        if (clazz.equals(VehicleEngineModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final VehicleEngineModelRealmProxy.VehicleEngineModelColumnInfo columnInfo = (VehicleEngineModelRealmProxy.VehicleEngineModelColumnInfo) schema.columnIndices.getColumnInfo(VehicleEngineModel.class);
            final VehicleEngineModel realmObjectSource = (VehicleEngineModel) realmObject;
            return clazz.cast(
                VehicleEngineModelRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        // PendingMeasurementResultModel is also a key class per hasPrimaryKey. It is passed on
        // with the update flag for its proxy to act on.
        if (clazz.equals(PendingMeasurementResultModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final PendingMeasurementResultModelRealmProxy.PendingMeasurementResultModelColumnInfo columnInfo = (PendingMeasurementResultModelRealmProxy.PendingMeasurementResultModelColumnInfo) schema.columnIndices.getColumnInfo(PendingMeasurementResultModel.class);
            final PendingMeasurementResultModel realmObjectSource = (PendingMeasurementResultModel) realmObject;
            return clazz.cast(
                PendingMeasurementResultModelRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        // VehicleBrandModel is the last key class, passed to its proxy's copyOrUpdate with the
        // update flag.
        if (clazz.equals(VehicleBrandModel.class)) {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            final VehicleBrandModelRealmProxy.VehicleBrandModelColumnInfo columnInfo = (VehicleBrandModelRealmProxy.VehicleBrandModelColumnInfo) schema.columnIndices.getColumnInfo(VehicleBrandModel.class);
            final VehicleBrandModel realmObjectSource = (VehicleBrandModel) realmObject;
            return clazz.cast(
                VehicleBrandModelRealmProxy.copyOrUpdate(realm, columnInfo, realmObjectSource, update, cache, flags));
        }
        // Any class not matched by the branches above ends here with the missing-proxy exception.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds the column info of the given model class; reading each proxy's expected schema first
     * makes sure that proxy class is initialized.
     */
    @Override
    public ColumnInfo newColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // A null class fails here with the given message before any branch is tried.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

        if (clazz.equals(TokenModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = TokenModelProxy.expectedObjectSchemaInfo;
            // The returned column info is built from the schemaInfo argument, not from the
            // expected schema read on the line before, so its column keys come from the schema
            // passed in.
            return new TokenModelProxy.TokenModelColumnInfo(schemaInfo);
        } else if (clazz.equals(PerformanceResultModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = PerformanceResultModelRealmProxy.schemaInfo;
            return new PerformanceResultModelRealmProxy.PerformanceResultModelColumnInfo(schemaInfo);
        } else if (clazz.equals(PerformanceResultSlopeData.class)) {
            OsObjectSchemaInfo objectSchemaInfo = PerformanceResultSlopeDataRealmProxy.expectedObjectSchemaInfo;
            return new PerformanceResultSlopeDataRealmProxy.PerformanceResultSlopeDataColumnInfo(schemaInfo);
        } else if (clazz.equals(MeasurementSettingsModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = MeasurementSettingsModelProxy.schemaInfo;
            return new MeasurementSettingsModelProxy.MeasurementSettingsModelColumnInfo(schemaInfo);
        } else if (clazz.equals(VehicleModelsTimestampModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = VehicleModelsTimestampModelProxy.schemaInfo;
            return new VehicleModelsTimestampModelProxy.VehicleModelsTimestampModelColumnInfo(schemaInfo);
        } else if (clazz.equals(CarModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = CarModelRealmProxy.schemaInfo;
            return new CarModelRealmProxy.CarModelColumnInfo(schemaInfo);
        } else if (clazz.equals(CalibrationSettingsModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = CalibrationSettingsRealmProxy.schemaInfo;
            return new CalibrationSettingsRealmProxy.CalibrationSettingsColumnInfo(schemaInfo);
        } else if (clazz.equals(PerformanceResultSlopeModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = PerformanceResultSlopeModelProxy.schemaInfo;
            return new PerformanceResultSlopeModelProxy.PerformanceResultSlopeModelColumnInfo(schemaInfo);
        } else if (clazz.equals(RawDataChunk.class)) {
            OsObjectSchemaInfo objectSchemaInfo = RawDataChunkRealmProxy.schemaInfo;
            return new RawDataChunkRealmProxy.RawDataChunkColumnInfo(schemaInfo);
        } else if (clazz.equals(ResultLineModel.class)) {
            // Proxies expose their expected schema under differing field names. The field read
            // here for each class is the same one getModelSchemaInfoMap puts in its map.
            OsObjectSchemaInfo objectSchemaInfo = ResultLineModelRealmProxy.EXPECTED_SCHEMA_INFO;
            return new ResultLineModelRealmProxy.ResultLineModelColumnInfo(schemaInfo);
        } else if (clazz.equals(ChartData.class)) {
            OsObjectSchemaInfo objectSchemaInfo = ChartDataRealmProxy.expectedObjectSchemaInfo;
            return new ChartDataRealmProxy.ChartDataColumnInfo(schemaInfo);
        } else if (clazz.equals(VehicleEnginesTimestampModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = VehicleEnginesTimestampModelRealmProxy.schemaInfo;
            return new VehicleEnginesTimestampModelRealmProxy.VehicleEnginesTimestampModelColumnInfo(schemaInfo);
        } else if (clazz.equals(MeasurementResultModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = MeasurementResultModelRealmProxy.expectedObjectSchemaInfo;
            return new MeasurementResultModelRealmProxy.MeasurementResultModelColumnInfo(schemaInfo);
        } else if (clazz.equals(RawData.class)) {
            OsObjectSchemaInfo objectSchemaInfo = RawDataRealmProxy.expectedObjectSchemaInfo;
            return new RawDataRealmProxy.RawDataColumnInfo(schemaInfo);
        } else if (clazz.equals(ReportSettingsModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = ReportSettingsModelProxy.schemaInfo;
            return new ReportSettingsModelProxy.ReportSettingsColumnInfo(schemaInfo);
        } else if (clazz.equals(VehicleModelModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = VehicleModelModelRealmProxy.expectedObjectSchemaInfo;
            return new VehicleModelModelRealmProxy.VehicleModelModelColumnInfo(schemaInfo);
        } else if (clazz.equals(VehiclesTimestampModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = VehiclesTimestampModelRealmProxy.expectedObjectSchemaInfo;
            return new VehiclesTimestampModelRealmProxy.VehiclesTimestampModelColumnInfo(schemaInfo);
        } else if (clazz.equals(ProfileSettingsModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = ProfileSettingsModelRealmProxy.expectedObjectSchemaInfo;
            return new ProfileSettingsModelRealmProxy.ProfileSettingsModelColumnInfo(schemaInfo);
        } else if (clazz.equals(HwModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = HwModelRealmProxy.EXPECTED_SCHEMA_INFO;
            return new HwModelRealmProxy.HwModelColumnInfo(schemaInfo);
        } else if (clazz.equals(SettingsModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = SettingsModelRealmProxy.schemaInfo;
            return new SettingsModelRealmProxy.SettingsModelColumnInfo(schemaInfo);
        } else if (clazz.equals(LaunchModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = LaunchModelRealmProxy.expectedObjectSchemaInfo;
            return new LaunchModelRealmProxy.LaunchModelColumnInfo(schemaInfo);
        } else if (clazz.equals(PerformanceResultIntervalModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = PerformanceResultIntervalModelRealmProxy.expectedObjectSchemaInfo;
            return new PerformanceResultIntervalModelRealmProxy.PerformanceResultIntervalModelColumnInfo(schemaInfo);
        } else if (clazz.equals(ResultSettingsModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = ResultSettingsModelProxy.schemaInfo;
            return new ResultSettingsModelProxy.ResultSettingsModelColumnInfo(schemaInfo);
        } else if (clazz.equals(VehicleEngineModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = VehicleEngineModelRealmProxy.expectedObjectSchemaInfo;
            return new VehicleEngineModelRealmProxy.VehicleEngineModelColumnInfo(schemaInfo);
        } else if (clazz.equals(PendingMeasurementResultModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = PendingMeasurementResultModelRealmProxy.expectedObjectSchemaInfo;
            return new PendingMeasurementResultModelRealmProxy.PendingMeasurementResultModelColumnInfo(schemaInfo);
        } else if (clazz.equals(VehicleBrandModel.class)) {
            OsObjectSchemaInfo objectSchemaInfo = VehicleBrandModelRealmProxy.SCHEMA_INFO;
            return new VehicleBrandModelRealmProxy.VehicleBrandModelColumnInfo(schemaInfo);
        } else {
            // An unknown class throws through missingClassException here. The other methods use
            // getMissingProxyClassException.
            throw RealmProxyMediator.missingClassException(clazz);
        }
    }

    // Builds an unmanaged copy of a managed object, following links up to maxDepth;
    // copies already made are taken from the cache.
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The superclass of a proxy is its model class, so a managed proxy is expected. An
        // unmanaged model instance has a different superclass, matches no branch and ends at the
        // missing-proxy exception.
        Class superclass = realmObject.getClass().getSuperclass();
        // This holds only the TokenModel test. The other classes are tested in a nested chain, and
        // its negative tests on PerformanceResultModel and CalibrationSettingsModel put their code
        // in the else parts at the end.
        boolean equals = superclass.equals(TokenModel.class);
        // Holds the unmanaged copy made by the inline branches. It stays null when maxDepth is
        // negative, so the method then returns null.
        RealmObject copy = null;
        // Used as the counter by exactly one list loop in each of two branches, the torque lines
        // and the time intervals. It is still 0 when either loop starts. A second use inside the
        // same branch would start past 0.
        int listIndex = 0;
        Object result;
        // break delegated skips the final cast of copy because result already holds the object a
        // proxy returned. break detach skips the field copying and jumps straight to that cast
        // when a cached copy is already complete.
        delegated: {
            detach: {
                if (equals) {
                    CredentialsRealmAccessor source = (TokenModel) realmObject;
                    OsObjectSchemaInfo schemaInfo = TokenModelProxy.expectedObjectSchemaInfo;
                    // With a negative maxDepth nothing is copied and copy stays null.
                    if (maxDepth >= 0) {
                        // The cache is keyed by the managed source. Its CacheData holds the
                        // unmanaged copy and the smallest depth at which that copy was filled.
                        RealmObjectProxy.CacheData cacheData = cache.get(source);
                        TokenModel model;
                        if (cacheData == null) {
                            model = new TokenModel();
                            ((Map) cache).put(source, new RealmObjectProxy.CacheData<>(0, model));
                            copy = model;
                        } else {
                            if (cacheData.minDepth <= 0) {
                                // A copy filled at depth 0 or less already holds every field this
                                // call would write, so it is returned as it is through break
                                // detach.
                                copy = (TokenModel) cacheData.object;
                                break detach;
                            }
                            // A copy cached at a greater depth was filled as a nested object. It
                            // is refilled here and its depth is lowered to 0; for example, a copy
                            // recorded at minDepth 1 is rewritten and marked 0.
                            model = (TokenModel) cacheData.object;
                            cacheData.minDepth = 0;
                            copy = model;
                        }
                        BaseRealm realm = (BaseRealm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                        model.realmSet$api(source.realmGet$api());
                        model.realmSet$password(source.realmGet$password());
                        model.realmSet$username(source.realmGet$username());
                    }
                } else if (!superclass.equals(PerformanceResultModel.class)) {
                    RealmObject detached;
                    if (superclass.equals(PerformanceResultSlopeData.class)) {
                        // Classes handled by their proxies pass currentDepth 0, maxDepth and the
                        // same cache to the proxy's createDetachedCopy. The result is stored
                        // directly and break delegated skips the cast of copy.
                        detached = PerformanceResultSlopeDataRealmProxy.createDetachedCopy((PerformanceResultSlopeData) realmObject, 0, maxDepth, cache);
                        result = superclass.cast(detached);
                        break delegated;
                    }
                    if (superclass.equals(MeasurementSettingsModel.class)) {
                        // MeasurementSettingsModel is detached inline. Its eight scalar fields are
                        // copied after the usual new, complete or refill decision on the cache.
                        SettingsRealmAccessor source = (MeasurementSettingsModel) realmObject;
                        OsObjectSchemaInfo schemaInfo = MeasurementSettingsModelProxy.schemaInfo;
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
                        // VehicleModelsTimestampModel writes its two fields in both the new-entry
                        // branch and the refill branch instead of breaking out. The middle branch
                        // returns the cached copy untouched.
                        VehicleModelsTimestampModelRealmInterface source = (VehicleModelsTimestampModel) realmObject;
                        OsObjectSchemaInfo schemaInfo = VehicleModelsTimestampModelProxy.schemaInfo;
                        if (maxDepth >= 0) {
                            RealmObjectProxy.CacheData cacheData = cache.get(source);
                            VehicleModelsTimestampModel model;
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
                        // CarModel copies all eighteen scalar fields. It has no links, so maxDepth
                        // only decides whether anything is copied at all.
                        CarModelRealmProxyInterface source = (CarModel) realmObject;
                        OsObjectSchemaInfo schemaInfo = CarModelRealmProxy.schemaInfo;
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
                            detached = PerformanceResultSlopeModelProxy.createDetachedCopy((PerformanceResultSlopeModel) realmObject, 0, maxDepth, cache);
                            result = superclass.cast(detached);
                            break delegated;
                        }
                        if (superclass.equals(RawDataChunk.class)) {
                            detached = RawDataChunkRealmProxy.createDetachedCopy((RawDataChunk) realmObject, 0, maxDepth, cache);
                            result = superclass.cast(detached);
                            break delegated;
                        }
                        if (superclass.equals(ResultLineModel.class)) {
                            // ResultLineModel's detached copy comes from the proxy method named
                            // copy, which takes the same depth and cache arguments as the
                            // createDetachedCopy calls.
                            detached = ResultLineModelRealmProxy.copy((ResultLineModel) realmObject, 0, maxDepth, cache);
                            result = superclass.cast(detached);
                            break delegated;
                        }
                        if (superclass.equals(ChartData.class)) {
                            detached = ChartDataRealmProxy.createDetachedCopy((ChartData) realmObject, 0, maxDepth, cache);
                            result = superclass.cast(detached);
                            break delegated;
                        }
                        if (superclass.equals(VehicleEnginesTimestampModel.class)) {
                            // VehicleEnginesTimestampModel follows the same three-way pattern as
                            // VehicleModelsTimestampModel, copying brandId and enginesTimestamp.
                            EngineRealmInterface source = (VehicleEnginesTimestampModel) realmObject;
                            OsObjectSchemaInfo schemaInfo = VehicleEnginesTimestampModelRealmProxy.schemaInfo;
                            if (maxDepth >= 0) {
                                RealmObjectProxy.CacheData cacheData = cache.get(source);
                                VehicleEnginesTimestampModel model;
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
                            // MeasurementResultModel is detached inline. Its scalar fields are
                            // copied directly, and its two links go through their proxies.
                            VehicleResultRealmInterface source = (MeasurementResultModel) realmObject;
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
                                    model = (MeasurementResultModel) cacheData.object;
                                    copy = model;
                                    cacheData.minDepth = 0;
                                }
                                BaseRealm realm = (BaseRealm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                                model.realmSet$carMassKg(source.realmGet$carMassKg());
                                model.realmSet$carRemoteId(source.realmGet$carRemoteId());
                                // chartData and rawData are links, so they are detached through
                                // their proxies with currentDepth 1. How far to follow them
                                // compared with maxDepth is decided inside those methods, and the
                                // shared cache keeps one copy per linked object.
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
                                // ReportSettingsModel is detached inline with two lists of result
                                // lines plus its scalar fields.
                                ReportSettingsModelInterface source = (ReportSettingsModel) realmObject;
                                OsObjectSchemaInfo schemaInfo = ReportSettingsModelProxy.schemaInfo;
                                if (maxDepth >= 0) {
                                    RealmObjectProxy.CacheData cacheData = cache.get(source);
                                    ReportSettingsModel model;
                                    if (cacheData == null) {
                                        model = new ReportSettingsModel();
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
                                    // maxDepth 0 means no links are followed, so the copy's list
                                    // is null, not empty. With maxDepth 1 or more, a new unmanaged
                                    // list is set and filled with each line detached at depth 1.
                                    if (maxDepth == 0) {
                                        model.realmSet$powerLines(null);
                                    } else {
                                        RealmList<ResultLineModel> sourceList = source.realmGet$powerLines();
                                        RealmList<ResultLineModel> copyList = new RealmList<>();
                                        model.realmSet$powerLines(copyList);
                                        int size = sourceList.size();
                                        for (int index = 0; index < size; index++) {
                                            // Elements are detached in source order, so index i of
                                            // the copy holds the copy of index i of the source.
                                            copyList.add(ResultLineModelRealmProxy.copy(sourceList.get(index), 1, maxDepth, cache));
                                        }
                                    }
                                    model.realmSet$resultsOrder(source.realmGet$resultsOrder());
                                    if (maxDepth == 0) {
                                        model.realmSet$torqueLines(null);
                                    } else {
                                        RealmList<ResultLineModel> sourceList = source.realmGet$torqueLines();
                                        RealmList<ResultLineModel> copyList = new RealmList<>();
                                        model.realmSet$torqueLines(copyList);
                                        int size = sourceList.size();
                                        // This loop counts with the method-wide listIndex, which
                                        // is still 0 here because no other loop in this branch
                                        // uses it.
                                        for (; listIndex < size; listIndex++) {
                                            copyList.add(ResultLineModelRealmProxy.copy(sourceList.get(listIndex), 1, maxDepth, cache));
                                        }
                                    }
                                }
                            } else if (superclass.equals(VehicleModelModel.class)) {
                                // VehicleModelModel copies its four fields after the usual cache
                                // decision.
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
                                // VehiclesTimestampModel writes its one timestamp in both the
                                // new-entry and refill branches, and returns a complete cached
                                // copy unchanged.
                                VehiclesTimestampModelRealmProxyInterface source = (VehiclesTimestampModel) realmObject;
                                OsObjectSchemaInfo schemaInfo = VehiclesTimestampModelRealmProxy.expectedObjectSchemaInfo;
                                if (maxDepth >= 0) {
                                    RealmObjectProxy.CacheData cacheData = cache.get(source);
                                    VehiclesTimestampModel model;
                                    if (cacheData == null) {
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
                                // ProfileSettingsModel copies its nine string-like fields after
                                // the cache decision.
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
                                // HwModel copies its four fields after the cache decision.
                                HwModelInterface source = (HwModel) realmObject;
                                OsObjectSchemaInfo schemaInfo = HwModelRealmProxy.EXPECTED_SCHEMA_INFO;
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
                                // SettingsModel copies its six fields after the cache decision.
                                SettingsRealmInterface source = (SettingsModel) realmObject;
                                OsObjectSchemaInfo schemaInfo = SettingsModelRealmProxy.schemaInfo;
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
                                // LaunchModel writes its single count field in both the new-entry
                                // and refill branches.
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
                                if (superclass.equals(PerformanceResultIntervalModel.class)) {
                                    // PerformanceResultIntervalModel is detached by its proxy at
                                    // depth 0, the same method used for the interval lists of
                                    // PerformanceResultModel at depth 1.
                                    detached = PerformanceResultIntervalModelRealmProxy.createDetachedCopy((PerformanceResultIntervalModel) realmObject, 0, maxDepth, cache);
                                    result = superclass.cast(detached);
                                    break delegated;
                                }
                                if (superclass.equals(ResultSettingsModel.class)) {
                                    // ResultSettingsModel copies its five fields after the cache
                                    // decision.
                                    RealmProxyInterface source = (ResultSettingsModel) realmObject;
                                    OsObjectSchemaInfo schemaInfo = ResultSettingsModelProxy.schemaInfo;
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
                                    // VehicleEngineModel copies its eight fields, including both
                                    // id and rowId, after the cache decision.
                                    VehicleBrandRealmInterface source = (VehicleEngineModel) realmObject;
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
                                        model.realmSet$rowId(source.realmGet$rowId());
                                    }
                                } else if (superclass.equals(PendingMeasurementResultModel.class)) {
                                    // PendingMeasurementResultModel is detached inline. Its
                                    // chartData value is copied as the getter returns it, not
                                    // through a detached-copy helper.
                                    MeasurementRealmInterface source = (PendingMeasurementResultModel) realmObject;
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
                                        // New unmanaged lists are set first and then filled with
                                        // the source lists' elements through addAll, so the copy
                                        // does not hold the managed lists themselves.
                                        model.realmSet$rawDataChunks(new RealmList<>());
                                        model.realmGet$rawDataChunks().addAll(source.realmGet$rawDataChunks());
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
                                    // VehicleBrandModel is the last class in the chain. Anything
                                    // that reaches this point without matching it throws the
                                    // missing-proxy exception.
                                    if (!superclass.equals(VehicleBrandModel.class)) {
                                        throw RealmProxyMediator.getMissingProxyClassException(superclass);
                                    }
                                    BrandRealmInterface source = (VehicleBrandModel) realmObject;
                                    OsObjectSchemaInfo schemaInfo = VehicleBrandModelRealmProxy.SCHEMA_INFO;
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
                        // CalibrationSettingsModel sits in the else part of the earlier negative
                        // test. It copies its five nullable fields after the cache decision.
                        CalibrationSettingsModelInterface source = (CalibrationSettingsModel) realmObject;
                        OsObjectSchemaInfo schemaInfo = CalibrationSettingsRealmProxy.schemaInfo;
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
                    // PerformanceResultModel sits in the outer else part. It copies its scalar
                    // fields, its slope link and its three interval lists.
                    PerformanceResultModelInterface source = (PerformanceResultModel) realmObject;
                    OsObjectSchemaInfo schemaInfo = PerformanceResultModelRealmProxy.schemaInfo;
                    if (maxDepth >= 0) {
                        RealmObjectProxy.CacheData cacheData = cache.get(source);
                        PerformanceResultModel model;
                        if (cacheData == null) {
                            model = new PerformanceResultModel();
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
                        // With maxDepth 0 all three interval lists are set to null. With a larger
                        // maxDepth, each list gets a new unmanaged list whose items are detached
                        // at depth 1.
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
                        // The slope link is always passed to the slope proxy at depth 1, even when
                        // maxDepth is 0, so whether it is copied is left to that method's depth
                        // rule.
                        model.realmSet$slope(PerformanceResultSlopeModelProxy.createDetachedCopy(source.realmGet$slope(), 1, maxDepth, cache));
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
                            // The time interval loop uses listIndex, which is still 0 because the
                            // two earlier loops in this branch count with their own index.
                            for (; listIndex < size; listIndex++) {
                                copyList.add(PerformanceResultIntervalModelRealmProxy.createDetachedCopy(sourceList.get(listIndex), 1, maxDepth, cache));
                            }
                        }
                        model.realmSet$totalDistanceM(source.realmGet$totalDistanceM());
                        model.realmSet$totalTimeS(source.realmGet$totalTimeS());
                    }
                }
            }
            // Reached by every inline branch, either after filling the fields or through break
            // detach. The cast turns a null copy into a null result.
            result = superclass.cast(copy);
        }
        // The cast to E is unchecked and relies on the copy having the same model class as the
        // argument.
        return (E) result;
    }

    @Override
    public Class<? extends RealmModel> getModelClass(String className) {
        // A null or empty name throws NullPointerException, not the RealmException used for
        // unknown names.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }

        // Names are matched exactly, with case, against the simple class names. These are the same
        // strings getModelName returns, so getModelClass(getModelName(c)) gives back c for each
        // model class.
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
        // Any other name, for example "tokenmodel" in lower case, raises RealmException naming the
        // class that was asked for.
        throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getModelSchemaInfoMap() {
        // A new map is built on every call, sized for its 26 entries, so callers may change it
        // without affecting other callers.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(26);
        map.put(TokenModel.class, TokenModelProxy.expectedObjectSchemaInfo);
        map.put(PerformanceResultModel.class, PerformanceResultModelRealmProxy.schemaInfo);
        map.put(PerformanceResultSlopeData.class, PerformanceResultSlopeDataRealmProxy.expectedObjectSchemaInfo);
        map.put(MeasurementSettingsModel.class, MeasurementSettingsModelProxy.schemaInfo);
        map.put(VehicleModelsTimestampModel.class, VehicleModelsTimestampModelProxy.schemaInfo);
        map.put(CarModel.class, CarModelRealmProxy.schemaInfo);
        map.put(CalibrationSettingsModel.class, CalibrationSettingsRealmProxy.schemaInfo);
        map.put(PerformanceResultSlopeModel.class, PerformanceResultSlopeModelProxy.schemaInfo);
        map.put(RawDataChunk.class, RawDataChunkRealmProxy.schemaInfo);
        map.put(ResultLineModel.class, ResultLineModelRealmProxy.EXPECTED_SCHEMA_INFO);
        map.put(ChartData.class, ChartDataRealmProxy.expectedObjectSchemaInfo);
        map.put(VehicleEnginesTimestampModel.class, VehicleEnginesTimestampModelRealmProxy.schemaInfo);
        map.put(MeasurementResultModel.class, MeasurementResultModelRealmProxy.expectedObjectSchemaInfo);
        map.put(RawData.class, RawDataRealmProxy.expectedObjectSchemaInfo);
        map.put(ReportSettingsModel.class, ReportSettingsModelProxy.schemaInfo);
        map.put(VehicleModelModel.class, VehicleModelModelRealmProxy.expectedObjectSchemaInfo);
        map.put(VehiclesTimestampModel.class, VehiclesTimestampModelRealmProxy.expectedObjectSchemaInfo);
        map.put(ProfileSettingsModel.class, ProfileSettingsModelRealmProxy.expectedObjectSchemaInfo);
        map.put(HwModel.class, HwModelRealmProxy.EXPECTED_SCHEMA_INFO);
        map.put(SettingsModel.class, SettingsModelRealmProxy.schemaInfo);
        map.put(LaunchModel.class, LaunchModelRealmProxy.expectedObjectSchemaInfo);
        map.put(PerformanceResultIntervalModel.class, PerformanceResultIntervalModelRealmProxy.expectedObjectSchemaInfo);
        map.put(ResultSettingsModel.class, ResultSettingsModelProxy.schemaInfo);
        map.put(VehicleEngineModel.class, VehicleEngineModelRealmProxy.expectedObjectSchemaInfo);
        map.put(PendingMeasurementResultModel.class, PendingMeasurementResultModelRealmProxy.expectedObjectSchemaInfo);
        map.put(VehicleBrandModel.class, VehicleBrandModelRealmProxy.SCHEMA_INFO);
        return map;
    }

    @Override
    public String getModelName(Class<? extends RealmModel> clazz) {
        // Compared with equals, so only the exact model class matches. A proxy class reaches the
        // missing-proxy exception.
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
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The thread-local context is filled before any proxy is constructed and is cleared in
        // finally on every exit, including a throw.
        final BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.localContext.get();
        try {
            // The context is set before the null check, so a null class still passes through the
            // finally block that clears it.
            realmThreadContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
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
                return clazz.cast(new CalibrationSettingsRealmProxy());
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
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing here keeps the row and column info of this call from reaching the next
            // proxy built on the same thread.
            realmThreadContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared read-only set, not a copy.
        return MODEL_CLASSES;
    }

    @Override
    public boolean hasPrimaryKey(Class<? extends RealmModel> clazz) {
        // Six classes report a primary key. isAssignableFrom also accepts subclasses, so a proxy
        // class of one of these models returns true too. VehiclesTimestampModel is not among them,
        // which matches its insert-only branch in copyOrUpdate.
        return (VehicleModelsTimestampModel.class.isAssignableFrom(clazz)) ||
                (VehicleEnginesTimestampModel.class.isAssignableFrom(clazz)) ||
                (VehicleModelModel.class.isAssignableFrom(clazz)) ||
                (VehicleEngineModel.class.isAssignableFrom(clazz)) ||
                (PendingMeasurementResultModel.class.isAssignableFrom(clazz)) ||
                (VehicleBrandModel.class.isAssignableFrom(clazz));
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Every model class reports false, so no class here is embedded. The equals tests make a
        // proxy class or any other class throw instead of returning false.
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
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            // A class outside the model set gets the missing-proxy exception, not the
            // unsupported-operation error given for known classes.
            throw getMissingProxyClassException(clazz);
        }
    }
}
