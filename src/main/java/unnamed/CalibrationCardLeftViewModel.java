package unnamed;

import android.content.res.Resources;
import android.view.View;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;
import pl.zalroto.dynoroad.utils.Logger;

public final class CalibrationCardLeftViewModel extends BaseViewModel {

    public final Validator<Pair<Integer, Integer>> mInitCalibrationSpeedDiffValidator;
    public final Logger mLogger;
    public final Resources mResources;

    public final PublishSubject<Integer> mCalibrationDurationSecondsLeftChangedSubject = new PublishSubject<>();

    public final PublishSubject<Unit> mCalibrationDurationSecondsLeftResetSubject = new PublishSubject<>();

    /**
     * Seeded with Optional.of(0) so mIsSpeedValid has a value at once. Empty Optionals pushed
     * later are filtered out and never reach validation.
     */
    public final BehaviorSubject<Optional<Integer>> mSpeedKmhSubject = new BehaviorSubject<>(Optional.of(0));
    public Observable<CalibrationSettingsModel> mCalibrationSettingsObservable;

    public final Observable<String> durationLabel;

    public final Observable<String> rpmLabel;

    public final Observable<Pair<Integer, Integer>> mSpeedUnitsObservable;

    public final Observable<Integer> minSpeedKmhObservable;
    public final Observable<Integer> minSpeedMphObservable;
    public final Observable<Integer> durationSecondsLeft;

    public final Observable<Boolean> mIsSpeedValid;

    public final Observable<Integer> speedValidVisibility;

    public final Observable<Integer> speedInvalidVisibility;


    public CalibrationCardLeftViewModel(
            CalibrationSettingsStoreFacade calibrationSettingsStoreFacade,
            TrackStore2 measurementSettingsStoreFacade,
            Validator<Pair<Integer, Integer>> mInitCalibrationSpeedDiffValidator,
            Logger mLogger,
            Resources mResources
    ) {
        this.mInitCalibrationSpeedDiffValidator = mInitCalibrationSpeedDiffValidator;
        this.mLogger = mLogger;
        this.mResources = mResources;

        // replay(1) with a ref count lets durationLabel and rpmLabel share one store subscription,
        // and hands the latest settings to late subscribers. The store is disconnected once the
        // last subscriber leaves.
        mCalibrationSettingsObservable = new ObservableRefCount<>(calibrationSettingsStoreFacade.getObservable()
                .replay(1));

        this.durationLabel = mCalibrationSettingsObservable
                .map(new DurationLabelMapper(this));

        this.rpmLabel = mCalibrationSettingsObservable
                .map(new RpmLabelMapper(this));

        // The speed-units pair is shared the same way, so the km/h and mph streams read one store
        // subscription.
        this.mSpeedUnitsObservable = new ObservableRefCount<>(measurementSettingsStoreFacade
                .getObservable()
                .map(SpeedUnitsPairMapper.INSTANCE)
                .replay(1));

        this.minSpeedKmhObservable = this.mSpeedUnitsObservable
                .filter(KmhSpeedUnitsFilter.INSTANCE)
                .map(MinSpeedKmhMapper.INSTANCE);
        this.minSpeedMphObservable = this.mSpeedUnitsObservable
                .filter(MphSpeedUnitsFilter.INSTANCE)
                .map(MinSpeedMphMapper.INSTANCE);

        // The Just item starts the first countdown, and every reset starts a new one. switchMap
        // drops the previous inner stream, so only one countdown runs at a time. Changed-subject
        // values pass straight through.
        this.durationSecondsLeft = Observable.<Integer>merge(
                Observable.<Unit>merge(
                        new ObservableJust<>(Unit.INSTANCE),
                        mCalibrationDurationSecondsLeftResetSubject
                )
                    .switchMap(new CalibrationDurationSwitchMapper(this)),
                mCalibrationDurationSecondsLeftChangedSubject
        );
        // Replayed so both visibility streams see the latest validity without validating the same
        // speed twice.
        this.mIsSpeedValid = new ObservableRefCount<>(this.mSpeedKmhSubject.filter(Optional::isPresent)
                .map(new SpeedValidityMapper(this))
                .replay(1));
        // Starts as GONE before any validity result. A reset emits ConstantEightMapper's value
        // immediately, without waiting for the next speed.
        this.speedValidVisibility = Observable
                .merge(
                        mCalibrationDurationSecondsLeftResetSubject.map(ConstantEightMapper.INSTANCE),
                        mIsSpeedValid.map(isSpeedValid -> isSpeedValid
                                ? View.VISIBLE
                                : View.GONE)
                )
                .startWithItem(View.GONE);
        // Unlike speedValidVisibility, repeated equal values are suppressed here.
        this.speedInvalidVisibility = mIsSpeedValid
                .map(isSpeedValid -> isSpeedValid
                        ? View.GONE
                        : View.VISIBLE)
                .distinctUntilChanged();
    }

    /**
     * Seconds left of the running calibration, as the calibration counts them down.
     */
    public final void updateCalibrationDurationSecondsLeft(int secondsLeft) {
        mCalibrationDurationSecondsLeftChangedSubject.onNext(secondsLeft);
    }

    /**
     * Restarts durationSecondsLeft and pushes a reset into speedValidVisibility.
     */
    public final void resetCalibrationDurationSecondsLeft() {
        // Non-production logging is enabled only for the "qa" flavor
        if (Intrinsics.a("store", "qa")) {
            mLogger.logNonProd(
                    "CalibrationCardLeftViewModel",
                    this + ": resetCalibrationDurationSecondsLeft()"
            );
        }
        mCalibrationDurationSecondsLeftResetSubject.onNext(Unit.INSTANCE);
    }
}
