package unnamed;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

public final class PerformanceSpeedometerViewModel extends BaseViewModel2 {
    public final Observable<Integer> mSpeedUnitsObservable;
    public final Observable<Unit> mInitWithKmhSpeedUnitsObservable;
    public final Observable<Unit> initWithKmhSpeedUnitsObservable;
    public final Observable<Unit> mInitWithMphSpeedUnitsObservable;
    public final Observable<Unit> initWithMphSpeedUnitsObservable;
    public final Observable<Integer> mSpeedKmhRounded;

    public final Observable<Float> mSpeedMultiplierObservable;
    public final BehaviorSubject<Integer> mSpeedKmhSubject = BehaviorSubject.createDefault(0);

    public PerformanceSpeedometerViewModel(MeasurementSettingsStore measurementSettingsStoreFacade) {
        Intrinsics.checkNotNullParameter(measurementSettingsStoreFacade, "measurementSettingsStoreFacade");
        // replay(1) shared through a reference-counted connection
        this.mSpeedUnitsObservable = new ObservableRefCount<>(measurementSettingsStoreFacade.getObservable()
                .map(MeasurementSettingsModel::getSpeedUnits).replay(1));
        this.mInitWithKmhSpeedUnitsObservable = new ObservableRefCount<>(RxExtensions.mapToUnit(
                this.mSpeedUnitsObservable.filter(speedUnits -> speedUnits == MeasurementSettingsModel.SU_KMH)
        ).replay(1));
        this.initWithKmhSpeedUnitsObservable = this.mInitWithKmhSpeedUnitsObservable;
        this.mInitWithMphSpeedUnitsObservable = new ObservableRefCount<>(RxExtensions.mapToUnit(
                this.mSpeedUnitsObservable.filter(speedUnits -> speedUnits == MeasurementSettingsModel.SU_MPH)
        ).replay(1));
        this.initWithMphSpeedUnitsObservable = this.mInitWithMphSpeedUnitsObservable;

        this.mSpeedMultiplierObservable = Observable.merge(
                initWithKmhSpeedUnitsObservable.map(unit -> 1.0f),
                initWithMphSpeedUnitsObservable.map(unit -> BaseUnitsCalculator.MPH_PER_KMH)
        );
        this.mSpeedKmhRounded = Observable.combineLatest(this.mSpeedMultiplierObservable, this.mSpeedKmhSubject,
                (multiplier, kmh) -> Math.round(kmh * multiplier)).distinctUntilChanged();
    }
}
