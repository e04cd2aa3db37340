package unnamed;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;

/**
 * Exposes calibration settings and speed-unit pairs as observables, along with a subject that
 * receives gear-ratio input.
 */
public final class CalibrationViewModel
        extends BaseViewModel {
    /**
     * The same subject is exposed as calculateGearRatioInput, so values pushed here reach
     * subscribers of that field.
     */
    public final PublishSubject<Float> calculateGearRatioSubject = new PublishSubject<>();
    public final Observable<CalibrationSettingsModel> calibrationSettingsObservable;
    public final Observable<Pair2<Integer, Integer>> speedUnitsObservable;
    public final Observable<Float> calculateGearRatioInput;
    public final Observable<Integer> engineSpeedStartingPoint;
    public final Observable<Integer> minSpeedKmh;
    public final Observable<Integer> minSpeedMph;
    public final Observable<Integer> defaultGear;

    public CalibrationViewModel(CalibrationSettingsStoreFacade calibrationSettingsStoreFacade, TrackStore measurementSettingsStoreFacade) {
        Intrinsics.checkNotNullParameter(calibrationSettingsStoreFacade, "calibrationSettingsStoreFacade");
        Intrinsics.checkNotNullParameter(measurementSettingsStoreFacade, "measurementSettingsStoreFacade");
        // Settings are replayed (latest item only) and shared. The engine speed and default gear
        // streams below therefore reuse one upstream, and late subscribers get the latest
        // settings.
        RefCountReplayObservable calibrationSettings = new RefCountReplayObservable<>(calibrationSettingsStoreFacade.getObservable().replay(1));
        Intrinsics.checkNotNullExpressionValue(calibrationSettings, "calibrationSettingsStoreFacade.getObservable()\n            .replay(1)\n            .refCount()");
        this.calibrationSettingsObservable = calibrationSettings;
        Observable observable = this.calibrationSettingsObservable.map(CalibrationSettingsModel::getEngineSpeedStartingPoint);
        Intrinsics.checkNotNullExpressionValue(observable, "mCalibrationSettingsObservable.map { calibrationSettingsModel ->\n        calibrationSettingsModel.engineSpeedStartingPoint\n    }");
        this.engineSpeedStartingPoint = observable;
        Intrinsics.checkNotNullExpressionValue(this.calculateGearRatioSubject, "mCalculateGearRatioSubject");
        this.calculateGearRatioInput = this.calculateGearRatioSubject;
        // Each item is a pair of two ints, replayed and shared the same way. The km/h and mph
        // streams below reuse this one upstream.
        RefCountReplayObservable speedUnits = new RefCountReplayObservable<>(measurementSettingsStoreFacade.getObservable().map(SpeedUnitsPairMapper.INSTANCE).replay(1));
        Intrinsics.checkNotNullExpressionValue(speedUnits, "measurementSettingsStoreFacade.getObservable()\n            .map { measurementSettings ->\n                measurementSettings.speedUnits to StartCalibration.MIN_SPEED_KMH\n            }.replay(1)\n            .refCount()");
        this.speedUnitsObservable = speedUnits;
        // Only items that pass KmhFilter reach minSpeedKmh.
        Observable kmhObservable = this.speedUnitsObservable.filter(KmhFilter.INSTANCE).map(MinSpeedKmhMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(kmhObservable, "mSpeedUnitsObservable.filter { (speedUnits, _) ->\n        speedUnits == MeasurementSettingsModel.SU_KMH\n    }.map { (_, minSpeedKmh) ->\n        minSpeedKmh\n    }");
        this.minSpeedKmh = kmhObservable;
        // Only items that pass ZeroValuePredicate reach minSpeedMph. Because the filters are
        // separate, an item rejected by both reaches neither field.
        Observable mphObservable = this.speedUnitsObservable.filter(ZeroValuePredicate.INSTANCE).map(MinSpeedMphMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(mphObservable, "mSpeedUnitsObservable.filter { (speedUnits, _) ->\n        speedUnits == MeasurementSettingsModel.SU_MPH\n    }.map { (_, minSpeedKmh) ->\n        (minSpeedKmh * MPH_PER_KMH).roundToInt()\n    }");
        this.minSpeedMph = mphObservable;
        Observable gearObservable = this.calibrationSettingsObservable.map(CalibrationSettingsModel::getDefaultGear);
        Intrinsics.checkNotNullExpressionValue(gearObservable, "mCalibrationSettingsObservable.map { calibrationSettingsModel ->\n        calibrationSettingsModel.defaultGear\n    }");
        this.defaultGear = gearObservable;
    }
}
