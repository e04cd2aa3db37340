/*
 * Builds the read-only RxJava streams for a calibration screen from two settings stores. The
 * calibration settings feed the engine speed starting point and the default gear. The measurement
 * settings feed a minimum calibration speed, which goes out on minSpeedKmh or, converted and
 * rounded, on minSpeedMph, depending on the speed unit. Gear ratio input is not read from a store;
 * it comes from values pushed into calculateGearRatioSubject. The store streams are subscribed
 * lazily and shared, so nothing reaches a store until a field is observed.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

public final class CalibrationViewModel
        extends BaseViewModel {
    /** The least speed of an automatic calibration (StartCalibration.MIN_SPEED_KMH). */
    public static final int MIN_SPEED_KMH = 30;

    /**
     * Multiplying a km/h value by this gives mph: 30 km/h × 0.6213712 = 18.64, which roundToInt
     * turns into 19.
     */
    public static final float MPH_PER_KMH = 0.6213712f;

    /**
     * Nothing in this class pushes values into it; items given to its onNext reach subscribers of
     * calculateGearRatioInput. As a PublishSubject it does not replay earlier items to late
     * subscribers.
     */
    public final PublishSubject<Float> calculateGearRatioSubject = PublishSubject.create();
    public final Observable<CalibrationSettingsModel> calibrationSettingsObservable;
    public final Observable<Pair<Integer, Integer>> speedUnitsObservable;
    public final Observable<Float> calculateGearRatioInput;
    public final Observable<Integer> engineSpeedStartingPoint;
    public final Observable<Integer> minSpeedKmh;
    public final Observable<Integer> minSpeedMph;
    public final Observable<Integer> defaultGear;

    public CalibrationViewModel(CalibrationSettingsStoreFacade calibrationSettingsStoreFacade, MeasurementSettingsStoreFacade measurementSettingsStoreFacade) {
        Intrinsics.checkNotNullParameter(calibrationSettingsStoreFacade, "calibrationSettingsStoreFacade");
        Intrinsics.checkNotNullParameter(measurementSettingsStoreFacade, "measurementSettingsStoreFacade");
        // replay(1).refCount() lets engineSpeedStartingPoint and defaultGear share one upstream
        // subscription while any subscriber is active. A new subscriber gets the latest settings
        // item at once. When the last subscriber leaves, the upstream subscription is dropped and
        // is made again on the next subscribe.
        Observable<CalibrationSettingsModel> calibrationSettings = calibrationSettingsStoreFacade.getObservable().replay(1).refCount();
        Intrinsics.checkNotNullExpressionValue(calibrationSettings, "calibrationSettingsStoreFacade.getObservable()\n            .replay(1)\n            .refCount()");
        this.calibrationSettingsObservable = calibrationSettings;
        Observable<Integer> observable = this.calibrationSettingsObservable.map(CalibrationSettingsModel::getEngineSpeedStartingPoint);
        Intrinsics.checkNotNullExpressionValue(observable, "mCalibrationSettingsObservable.map { calibrationSettingsModel ->\n        calibrationSettingsModel.engineSpeedStartingPoint\n    }");
        this.engineSpeedStartingPoint = observable;
        Intrinsics.checkNotNullExpressionValue(this.calculateGearRatioSubject, "mCalculateGearRatioSubject");
        // The same object as the subject, typed as a plain Observable so readers of this field see
        // only the observing side.
        this.calculateGearRatioInput = this.calculateGearRatioSubject;
        // Each settings item becomes a pair of its speed unit code and the fixed MIN_SPEED_KMH.
        // The pair stream is shared in the same replay(1).refCount() way, so minSpeedKmh and
        // minSpeedMph use one store subscription.
        Observable<Pair<Integer, Integer>> speedUnits = measurementSettingsStoreFacade.getObservable()
                .map(measurementSettings -> new Pair<>(measurementSettings.getSpeedUnits(), MIN_SPEED_KMH)).replay(1).refCount();
        Intrinsics.checkNotNullExpressionValue(speedUnits, "measurementSettingsStoreFacade.getObservable()\n            .map { measurementSettings ->\n                measurementSettings.speedUnits to StartCalibration.MIN_SPEED_KMH\n            }.replay(1)\n            .refCount()");
        this.speedUnitsObservable = speedUnits;
        // Only km/h settings reach minSpeedKmh.
        Observable<Integer> kmhObservable = this.speedUnitsObservable.filter(pair -> pair.getFirst() == MeasurementSettingsModel.SU_KMH).map(Pair::getSecond);
        Intrinsics.checkNotNullExpressionValue(kmhObservable, "mSpeedUnitsObservable.filter { (speedUnits, _) ->\n        speedUnits == MeasurementSettingsModel.SU_KMH\n    }.map { (_, minSpeedKmh) ->\n        minSpeedKmh\n    }");
        this.minSpeedKmh = kmhObservable;
        // Only mph settings reach minSpeedMph. Because the filters are
        // separate, an item rejected by both reaches neither field.
        Observable<Integer> mphObservable = this.speedUnitsObservable.filter(pair -> pair.getFirst() == MeasurementSettingsModel.SU_MPH)
                .map(pair -> MathKt.roundToInt(pair.getSecond() * MPH_PER_KMH));
        Intrinsics.checkNotNullExpressionValue(mphObservable, "mSpeedUnitsObservable.filter { (speedUnits, _) ->\n        speedUnits == MeasurementSettingsModel.SU_MPH\n    }.map { (_, minSpeedKmh) ->\n        (minSpeedKmh * MPH_PER_KMH).roundToInt()\n    }");
        this.minSpeedMph = mphObservable;
        Observable<Integer> gearObservable = this.calibrationSettingsObservable.map(CalibrationSettingsModel::getDefaultGear);
        Intrinsics.checkNotNullExpressionValue(gearObservable, "mCalibrationSettingsObservable.map { calibrationSettingsModel ->\n        calibrationSettingsModel.defaultGear\n    }");
        this.defaultGear = gearObservable;
    }
}
