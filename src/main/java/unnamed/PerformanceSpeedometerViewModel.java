/*
 * Turns a km/h speed pushed into mSpeedKmhSubject into a rounded number in the user's chosen unit.
 * The speed-unit setting comes from the measurement settings store and is split into two signal
 * streams, one firing for km/h and one for mph; each maps to a multiplier, and the latest
 * multiplier is combined with the latest speed. The view reads these streams through the getters.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

public final class PerformanceSpeedometerViewModel extends BaseViewModel2 {
    public final Observable<Integer> mSpeedUnitsObservable;
    public final Observable<Unit> mInitWithKmhSpeedUnitsObservable;
    public final Observable<Unit> initWithKmhSpeedUnitsObservable;
    public final Observable<Unit> mInitWithMphSpeedUnitsObservable;
    public final Observable<Unit> initWithMphSpeedUnitsObservable;
    public final Observable<Integer> mSpeedKmhRounded;

    public final Observable<Float> mSpeedMultiplierObservable;
    /**
     * Starts at 0, so a rounded value comes out as soon as the first multiplier arrives.
     */
    public final BehaviorSubject<Integer> mSpeedKmhSubject = BehaviorSubject.createDefault(0);

    /** The streams and the speed input under the names the speedometer uses. */
    public final Observable<Unit> getKmhInitObservable() { return initWithKmhSpeedUnitsObservable; }

    public final Observable<Unit> getMphInitObservable() { return initWithMphSpeedUnitsObservable; }

    public final Observable<Integer> getSpeedKmhRounded() { return mSpeedKmhRounded; }

    /**
     * Callers push km/h speeds into the returned subject.
     */
    public final BehaviorSubject<Integer> getSpeedUnitsSubject() { return mSpeedKmhSubject; }

    public PerformanceSpeedometerViewModel(MeasurementSettingsStoreFacade measurementSettingsStoreFacade) {
        Intrinsics.checkNotNullParameter(measurementSettingsStoreFacade, "measurementSettingsStoreFacade");
        // replay(1) shared through a reference-counted connection
        this.mSpeedUnitsObservable = measurementSettingsStoreFacade.getObservable()
                .map(MeasurementSettingsModel::getSpeedUnits).replay(1).refCount();
        // Only settings equal to SU_KMH pass; replay(1) lets a late subscriber still get the last
        // km/h signal.
        this.mInitWithKmhSpeedUnitsObservable = this.mSpeedUnitsObservable.filter(speedUnits -> speedUnits == MeasurementSettingsModel.SU_KMH)
                .map(speedUnits -> Unit.INSTANCE).replay(1).refCount();
        this.initWithKmhSpeedUnitsObservable = this.mInitWithKmhSpeedUnitsObservable;
        this.mInitWithMphSpeedUnitsObservable = this.mSpeedUnitsObservable.filter(speedUnits -> speedUnits == MeasurementSettingsModel.SU_MPH)
                .map(speedUnits -> Unit.INSTANCE).replay(1).refCount();
        this.initWithMphSpeedUnitsObservable = this.mInitWithMphSpeedUnitsObservable;

        // Each unit signal maps to its factor, 1.0 for km/h and MPH_PER_KMH for mph, so the most
        // recent setting decides the multiplier.
        this.mSpeedMultiplierObservable = Observable.merge(
                initWithKmhSpeedUnitsObservable.map(unit -> 1.0f),
                initWithMphSpeedUnitsObservable.map(unit -> CalibrationViewModel.MPH_PER_KMH)
        );
        // combineLatest waits for both a multiplier and a speed, then recomputes on either; with a
        // multiplier of 0.5, speeds 100 and 101 give 50 and 51 (Math.round takes 50.5 up), and 100
        // sent twice emits 50 only once.
        this.mSpeedKmhRounded = Observable.combineLatest(this.mSpeedMultiplierObservable, this.mSpeedKmhSubject,
                (multiplier, kmh) -> Math.round(kmh * multiplier)).distinctUntilChanged();
    }
}
