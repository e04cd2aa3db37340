/*
 * Sends finished performance runs to a service and exposes the outcomes as streams. Save requests
 * enter through two PublishSubjects, one for a plain save and one for save-and-repeat; each is
 * flat-mapped through DetailsCallback, replayed once and ref-counted. The two response streams are
 * merged to signal success and, through SaveResultMapper, to store results. A GPS history map held
 * in mLastGpsHistoryDataSubject feeds a path URI and computeSlopeData, and createRecord reads that
 * slope data when it builds a request body.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.location.Location;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.math.MathKt;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.rest.helpers.performance.SlopeData;
import pl.zalroto.dynoroad.rest.model.CreatePerformanceBodyModel;
import pl.zalroto.dynoroad.rest.model.PerformanceCreateModel;

public final class PerformanceViewModel2 extends BaseViewModel2 {

    public final GeodeticUtils mGeodeticUtils;
    public final Observable<Unit> savePerformanceSucceeded;
    public final Observable<Boolean> savePerformanceResultStored;
    public final Observable<Optional<String>> lastGpsHistoryPathUri;
    /**
     * A BehaviorSubject so computeSlopeData can read the latest history synchronously with
     * getValue; it is null until the first map is pushed.
     */
    public final BehaviorSubject<Map<Float, Location>> mLastGpsHistoryDataSubject;
    public final PerformancesPageLoader performanceServiceFacade;
    public final Observable<Optional<PerformanceCreateModel>> mSavePerformanceServiceResponseObservable;
    public final Observable<Unit> lastGpsHistoryUpdates;
    public final PublishSubject<SavePerformanceDetails> mSavePerformanceSubject;
    public final Observable<Optional<PerformanceCreateModel>> mSavePerformanceServiceAndRepeatResponseObservable;
    public final PublishSubject<SavePerformanceDetails> mSavePerformanceAndRepeatSubject;
    public long lastGpsHistoryStartTimestamp;



    public PerformanceViewModel2(GeodeticUtils mGeodeticUtils,
                          LocationUtils locationUtils,
                          PerformanceResultStoreFacade performanceResultStoreFacade,
                          PerformancesPageLoader mPerformanceServiceFacade) {
        super();

        this.mGeodeticUtils = mGeodeticUtils;

        this.performanceServiceFacade = mPerformanceServiceFacade;
        this.mLastGpsHistoryDataSubject = BehaviorSubject.create();

        this.mSavePerformanceSubject = PublishSubject.create();
        this.mSavePerformanceAndRepeatSubject = PublishSubject.create();

        // Emits a new path URI each time the history map changes.
        Observable map = this.mLastGpsHistoryDataSubject.map(GoogleMapsUrlMapper.INSTANCE);
        this.lastGpsHistoryPathUri = map;

        // replay(1).refCount() shares one flatMap among all subscribers while any exist and hands
        // late subscribers the latest response. A request pushed while nobody subscribes is lost,
        // since a PublishSubject keeps nothing.
        ConnectableObservable o5 = this.mSavePerformanceSubject.flatMap(new DetailsCallback(this)).replay(1);
        Observable switchObservable5 = o5.refCount();
        this.mSavePerformanceServiceResponseObservable = switchObservable5;

        ConnectableObservable o6 = this.mSavePerformanceAndRepeatSubject.flatMap(new DetailsCallback(this)).replay(1);
        Observable switchObservable6 = o6.refCount();
        this.mSavePerformanceServiceAndRepeatResponseObservable = switchObservable6;


        // Empty responses are dropped, so savePerformanceSucceeded emits once for each present
        // response from either save path.
        Observable filter = Observable.merge(this.mSavePerformanceServiceResponseObservable,
                this.mSavePerformanceServiceAndRepeatResponseObservable).filter(Optional::isPresent);

        this.savePerformanceSucceeded = ViewUtilsKt.mapToUnit(filter);

        // Each branch goes through its own mapper before the merge, then only items that pass
        // IsPresentFilter reach SaveResultMapper and the result store.
        Observable r = Observable.merge(this.mSavePerformanceServiceResponseObservable.map
                (BooleanPairMapper.INSTANCE),
                this.mSavePerformanceServiceAndRepeatResponseObservable.map(PairWithFalseMapper.INSTANCE)).filter(IsPresentFilter.INSTANCE).flatMap(new SaveResultMapper(performanceResultStoreFacade));

        this.savePerformanceResultStored = r;

        // ResetCacheConsumer runs on every new subscription, before any fix arrives;
        // LocationHistoryConsumer runs for each fix, and lastGpsHistoryUpdates emits one Unit per
        // fix.
        Observable p = locationUtils.continuousLastKnownLocationObservable.doOnSubscribe(new ResetCacheConsumer(this));
        Observable p2 = p.doOnNext(new LocationHistoryConsumer(this));

        this.lastGpsHistoryUpdates = ViewUtilsKt.mapToUnit(p2);
    }


    /**
     * Builds the request body from the details and the GPS history held at call time, then sends
     * it through performAndReloginIfRequired2 with Optional.empty() as its first argument.
     */
    public final Observable<Optional<PerformanceCreateModel>> createRecord(SavePerformanceDetails mDetails) {
        PerformancesPageLoader mPerformanceServiceFacade = PerformanceViewModel2.this.performanceServiceFacade;
        int remoteId = mDetails.carModel.getRemoteId();
        List<Float> performanceSchemaSpeeds = mDetails.performanceSchema.getTargets();
        Float f2 = mDetails.maxSpeedKmh;
        List reachedTargets = null;
        // Rounded to the nearest int, so 99.6 km/h becomes 100; a null max speed stays null, and
        // Kotlin's roundToInt throws IllegalArgumentException on NaN.
        Integer valueOf = f2 == null ? null : Integer.valueOf(MathKt.roundToInt(f2.floatValue()));
        SlopeData computeSlopeData = PerformanceViewModel2.this.computeSlopeData();
        // When targetsReachedBy returns null, the fallback is a one-element list with the max
        // speed, for example [87.5], or an empty list when the max speed is null.
        List m = mDetails.performanceSchema.targetsReachedBy(mDetails.maxSpeedKmh);
        if (m == null) {
            List list = CollectionsKt.listOfNotNull(mDetails.maxSpeedKmh);
            if (!list.isEmpty()) {
                reachedTargets = list;
            }
            if (reachedTargets == null) {
                reachedTargets = CollectionsKt.emptyList();
            }
        } else {
            reachedTargets = m;
        }


        // Without a target distance the last schema target is used, so targets [50, 100] give 100;
        // last throws NoSuchElementException on an empty target list.
        Float f3 = mDetails.targetDistanceM;
        float f = f3 == null
                ? CollectionsKt.last(mDetails.performanceSchema.getTargets()).floatValue()
                : f3.floatValue();
        // The longest target duration goes into the body; an empty list gives 0.
        Float f5 = CollectionsKt.maxOrNull(mDetails.targetDurationsS);
        float maxDuration = f5 == null ? 0.0F : f5.floatValue();
        CreatePerformanceBodyModel createPerformanceBodyModel = new
                CreatePerformanceBodyModel(remoteId,
                performanceSchemaSpeeds, valueOf, computeSlopeData, reachedTargets,
                mDetails.targetDurationsS, f, maxDuration);
        return mPerformanceServiceFacade.performAndReloginIfRequired2(Optional.empty(), new CreatePerformanceFunction(mPerformanceServiceFacade, createPerformanceBodyModel));
    }

    /**
     * Returns null unless the history holds at least two fixes. It converts the first and last
     * fix, in the map's iteration order, to Cartesian points, rotates their difference into the
     * north-east-down frame at the start point, and returns the slope as a percentage together
     * with an altitude profile.
     */
    public final SlopeData computeSlopeData() {
        SlopeData mapValues;
        Map<Float, Location> value = mLastGpsHistoryDataSubject.getValue();
        if (value != null) {
            // Fewer than two entries give null, because the slope needs a start and an end point.
            if (!(2 <= value.size())) {
                value = null;
            }
            if (value != null) {
                GeodeticUtils mGeodeticUtils = this.mGeodeticUtils;
                Location mapValues2 = CollectionsKt.first(value.values());
                Location iterable = CollectionsKt.last(value.values());
                // Latitude and longitude go to toCartesian in radians; altitude is passed as
                // Location reports it, in metres.
                double metersBetween = mGeodeticUtils.toRadians(mapValues2.getLatitude());
                double metersBetween2 = mGeodeticUtils.toRadians(mapValues2.getLongitude());
                double altitude = mapValues2.getAltitude();
                double metersBetween3 = mGeodeticUtils.toRadians(iterable.getLatitude());
                double metersBetween4 = mGeodeticUtils.toRadians(iterable.getLongitude());
                double coord3 = iterable.getAltitude();
                GeodeticUtils.CartesianPoint coord1 = mGeodeticUtils.toCartesian(metersBetween, metersBetween2, altitude);
                double d2 = (double) coord1.z;

                double sin = (double) coord1.x;
                double d3 = 2;
                double pow = Math.pow(sin, d3);
                double pow2 = Math.pow((double) coord1.y, d3);
                // Latitude is recomputed from the start point's Cartesian coordinates as atan2(z,
                // sqrt(x² + y²)); sin2 and cos are its sine and cosine, while sin3 and cos2 come
                // from the start longitude.
                double atan2 = Math.atan2(d2, Math.sqrt(pow2 + pow));
                double sin2 = Math.sin(atan2);
                double sin3 = Math.sin(metersBetween2);
                double cos = Math.cos(atan2);
                double cos2 = Math.cos(metersBetween2);
                // Rotation from Cartesian coordinates into the local north-east-down frame at the start point
                float[] rotationMatrix = new float[9];
                rotationMatrix[0] = (float) (-sin2 * cos2);
                rotationMatrix[1] = (float) (-sin2 * sin3);
                rotationMatrix[2] = (float) cos;
                rotationMatrix[3] = (float) -sin3;
                rotationMatrix[4] = (float) cos2;
                rotationMatrix[5] = 0.0F;
                rotationMatrix[6] = (float) (cos2 * -cos);
                rotationMatrix[7] = (float) (-cos * sin3);
                rotationMatrix[8] = -((float) sin2);
                // Grouped by row: f2, f5 and f8 form the north row, f3, f6 and f9 the east row,
                // and f4, f7 and f10 the down row.
                float f2 = rotationMatrix[0];
                float f3 = rotationMatrix[3];
                float f4 = rotationMatrix[6];
                float f5 = rotationMatrix[1];
                float f6 = rotationMatrix[4];
                float f7 = rotationMatrix[7];
                float f8 = rotationMatrix[2];
                float f9 = rotationMatrix[5];
                float f10 = rotationMatrix[8];
                GeodeticUtils.CartesianPoint coord2 = mGeodeticUtils.toCartesian(metersBetween3, metersBetween4, coord3);

                // Displacement from the start fix to the end fix in Cartesian coordinates.
                float abs = (float) (coord2.x - coord1.x);
                float f11 = (float) (coord2.y - coord1.y);
                float f12 = (float) (coord2.z - coord1.z);
                // d5, d6 and d7 are the north, east and down parts of the displacement.
                double d5 = f8 * f12 + (f5 * f11 + f2 * abs);
                double d6 = f9 * f12 + (f6 * f11 + f3 * abs);
                double d7 = f10 * f12 + (f7 * f11 + f4 * abs);
                Location location = mapValues2;

                Double.isNaN(d7);
                Double.isNaN(d7);
                Double.isNaN(d7);

                Double.isNaN(d5);
                Double.isNaN(d6);
                Double.isNaN(d5);
                Double.isNaN(d6);

                // Slope in percent: rise over the horizontal distance
                double d9 = -d7 / Math.hypot(d5, d6) * 100.0;

                // Logs both fixes and the computed slope through the logger's non-production
                // channel.
                mGeodeticUtils.logger.logNonProd("GeodeticUtils", "printNeds(" + location + ',' + iterable + "), slope=" + d9);
                float floatValue = (float) d9;

                // Maps each history key to that fix's altitude as a float. LinkedHashMap keeps the
                // source order, and mapCapacity sizes it so it does not rehash while filling.
                Map<Float, Float> duration2 = new LinkedHashMap<>(MapsKt.mapCapacity(value.size()));
                for (Map.Entry<Float, Location> newValue : value.entrySet()) {
                    float f13 = (float) newValue.getValue().getAltitude();
                    duration2.put(newValue.getKey(), f13);
                }
                // Slope percentage as a float, paired with the altitude profile.
                mapValues = new SlopeData(floatValue, duration2);
            } else {
                mapValues = null;
            }
        } else {
            mapValues = null;
        }

        return mapValues;

    }

    /**
     * Holds the inputs for one save request in final fields; equals and hashCode cover all five
     * fields.
     */
    public static final class SavePerformanceDetails {
        public final CarModel carModel;
        public final Float maxSpeedKmh;

        public final PerformanceSchema performanceSchema;
        public final Float targetDistanceM;
        public final List<Float> targetDurationsS;

        public SavePerformanceDetails(CarModel carModel, Float maxSpeedKmh, PerformanceSchema performanceSchema, Float targetDistanceM, List<Float> targetDurationsS) {

            this.carModel = carModel;
            this.maxSpeedKmh = maxSpeedKmh;
            this.performanceSchema = performanceSchema;
            this.targetDistanceM = targetDistanceM;
            this.targetDurationsS = targetDurationsS;
        }


        /**
         * Intrinsics.areEqual compares with null checks, so the nullable Float fields match when
         * both are null.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PerformanceViewModel2.SavePerformanceDetails) {
                    PerformanceViewModel2.SavePerformanceDetails mDetails = (PerformanceViewModel2.SavePerformanceDetails) other;
                    if (Intrinsics.areEqual(this.carModel, mDetails.carModel) &&
                            Intrinsics.areEqual(this.maxSpeedKmh, mDetails.maxSpeedKmh) &&
                            Intrinsics.areEqual(this.performanceSchema, mDetails.performanceSchema) &&
                            Intrinsics.areEqual(this.targetDistanceM, mDetails.targetDistanceM) && Intrinsics.areEqual(this.targetDurationsS, mDetails.targetDurationsS)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }


        /**
         * carModel, performanceSchema and targetDurationsS are dereferenced directly and throw
         * NullPointerException when null. A null Float field adds 0, which keeps the result
         * consistent with equals.
         */
        public int hashCode() {
            int iHashCode = this.carModel.hashCode() * 31;
            Float f = this.maxSpeedKmh;
            int iHashCode2 = (iHashCode + (f == null ? 0 : f.hashCode())) * 31;
            int iHashCode3 = (iHashCode2 + this.performanceSchema.hashCode()) * 31;
            Float f2 = this.targetDistanceM;
            return ((iHashCode3 + (f2 != null ? f2.hashCode() : 0)) * 31) + this.targetDurationsS.hashCode();
        }

        
        public String toString() {
            StringBuilder C = new StringBuilder("SavePerformanceDetails(carModel=");
            C.append(this.carModel);
            C.append(", maxSpeedKmh=");
            C.append(this.maxSpeedKmh);
            C.append(", performanceSchema=");
            C.append(this.performanceSchema);
            C.append(", targetDistanceM=");
            C.append(this.targetDistanceM);
            C.append(", targetDurationsS=");
            C.append(this.targetDurationsS);
            C.append(')');
            return C.toString();
        }
    }
}
