/*
 * Builds the settings streams a view model exposes. From calibration settings it derives the
 * default gear and the engine-speed starting point. From measurement settings it derives the speed
 * unit and one Unit stream each for SU_KMH and SU_MPH. Each source goes through
 * replay(1).refCount(), so its derived streams share one upstream subscription, and a new
 * subscriber immediately receives the latest value while others are subscribed. All fields are
 * assigned once in the constructor.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

public final class SettingsStreams extends BaseViewModel {
    public final Observable<CalibrationSettingsModel> calibrationSettingsObservable;
    public final Observable<Integer> defaultGearObservable;
    public final Observable<Integer> engineSpeedStartingPointObservable;
    public final Observable<Unit> speedKmhObservable;
    public final Observable<Unit> speedMphObservable;
    public final Observable<Integer> speedUnitsObservable;

    public SettingsStreams(CalibrationSettingsStoreFacade calibrationSettingsStoreFacade, MeasurementSettingsStoreFacade measurementSettingsStoreFacade) {
        super();
        Intrinsics.checkNotNullParameter(calibrationSettingsStoreFacade, "calibrationSettingsStoreFacade");
        Intrinsics.checkNotNullParameter(measurementSettingsStoreFacade, "measurementSettingsStoreFacade");
        // replay(1) keeps only the latest model. refCount connects on the first subscriber and
        // disconnects when the last one leaves, after which the next subscriber starts a new
        // upstream subscription.
        ConnectableObservable<CalibrationSettingsModel> replay = calibrationSettingsStoreFacade.getObservable().replay(1);
        Observable<CalibrationSettingsModel> refCount = replay.refCount();
        Intrinsics.checkNotNullExpressionValue(refCount, "calibrationSettingsStoreFacade.getObservable()\n            .replay(1)\n            .refCount()");
        this.calibrationSettingsObservable = refCount;
        // Both mapped streams read the shared stream, so subscribing to both still uses one
        // calibration subscription. Each re-emits on every calibration change, even when its own
        // field is unchanged.
        Observable<Integer> map = this.calibrationSettingsObservable.map(CalibrationSettingsModel::getDefaultGear);
        Intrinsics.checkNotNullExpressionValue(map, "mCalibrationSettingsModelObservable.map { calibrationSettingsModel ->\n        calibrationSettingsModel.defaultGear\n    }");
        this.defaultGearObservable = map;
        Observable<Integer> map2 = this.calibrationSettingsObservable.map(CalibrationSettingsModel::getEngineSpeedStartingPoint);
        Intrinsics.checkNotNullExpressionValue(map2, "mCalibrationSettingsModelObservable.map { calibrationSettingsModel ->\n        calibrationSettingsModel.engineSpeedStartingPoint\n    }");
        this.engineSpeedStartingPointObservable = map2;
        // Speed units are mapped before replay, so the cache holds just the Integer unit rather
        // than the whole measurement model.
        ConnectableObservable<Integer> replay2 = measurementSettingsStoreFacade.getObservable().map(MeasurementSettingsModel::getSpeedUnits).replay(1);
        Observable<Integer> refCount2 = replay2.refCount();
        Intrinsics.checkNotNullExpressionValue(refCount2, "measurementSettingsStoreFacade.getObservable()\n            .map { measurementSettings ->\n                measurementSettings.speedUnits\n            }.replay(1)\n            .refCount()");
        this.speedUnitsObservable = refCount2;
        // Emits only when the unit equals SU_KMH. For example, switching to SU_MPH and back yields
        // nothing on the switch away and one emission on the return.
        Observable<Integer> filter = this.speedUnitsObservable.filter(speedUnits -> speedUnits == MeasurementSettingsModel.SU_KMH);
        Intrinsics.checkNotNullExpressionValue(filter, "mSpeedUnitsObservable.filter { speedUnits ->\n        speedUnits == MeasurementSettingsModel.SU_KMH\n    }");
        // The result is typed Observable<Unit>, so subscribers learn only that the SU_KMH case
        // occurred, without a value.
        this.speedKmhObservable = ViewUtilsKt.mapToUnit(filter);
        Observable<Integer> filter2 = this.speedUnitsObservable.filter(speedUnits -> speedUnits == MeasurementSettingsModel.SU_MPH);
        Intrinsics.checkNotNullExpressionValue(filter2, "mSpeedUnitsObservable.filter { speedUnits ->\n        speedUnits == MeasurementSettingsModel.SU_MPH\n    }");
        // Same pattern for SU_MPH, sharing the single measurement subscription with the SU_KMH
        // stream.
        this.speedMphObservable = ViewUtilsKt.mapToUnit(filter2);
    }
}
