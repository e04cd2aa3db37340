/*
 * View model for the left calibration card, built entirely from Rx streams wired in the
 * constructor. Calibration and measurement settings are shared with replay(1).refCount(), and
 * labels and minimum speeds are mapped from them. The seconds-left value merges a starting value
 * read from the settings with countdown values from updateCalibrationDurationSecondsLeft. A speed
 * held in mSpeedKmhSubject is checked against the minimum speed and drives two visibility streams.
 * resetCalibrationDurationSecondsLeft, also reached through refresh, restores the full duration
 * and hides the valid-speed view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.res.Resources;
import com.magicmotorsport.dynoroad.R;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.Optional;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import android.view.View;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.utils.Logger;

public final class CalibrationCardLeftViewModel extends BaseViewModel {

    public final Function1<Pair<Integer, Integer>, Boolean> mInitCalibrationSpeedDiffValidator;
    public final Logger mLogger;
    public final Resources mResources;

    /**
     * PublishSubject, so countdown values sent before a subscriber attaches are lost.
     */
    public final PublishSubject<Integer> mCalibrationDurationSecondsLeftChangedSubject = PublishSubject.create();

    /**
     * Reset signal that feeds both durationSecondsLeft and speedValidVisibility.
     */
    public final PublishSubject<Unit> mCalibrationDurationSecondsLeftResetSubject = PublishSubject.create();

    /**
     * Starts at Optional.of(0), so mIsSpeedValid runs the validator for speed 0 as soon as it is
     * subscribed. Empty Optionals pushed later are filtered out and give no result.
     */
    public final BehaviorSubject<Optional<Integer>> mSpeedKmhSubject = BehaviorSubject.createDefault(Optional.of(0));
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
            MeasurementSettingsStoreFacade measurementSettingsStoreFacade,
            Function1<Pair<Integer, Integer>, Boolean> mInitCalibrationSpeedDiffValidator,
            Logger mLogger,
            Resources mResources
    ) {
        this.mInitCalibrationSpeedDiffValidator = mInitCalibrationSpeedDiffValidator;
        this.mLogger = mLogger;
        this.mResources = mResources;

        // Sharing gives all derived streams one upstream subscription and hands the latest
        // settings to late subscribers, which the take(1) in durationSecondsLeft reads.
        mCalibrationSettingsObservable = calibrationSettingsStoreFacade.getObservable()
                .replay(1).refCount();

        this.durationLabel = mCalibrationSettingsObservable
                .map(settings -> mResources.getString(R.string.calibration_hold_for_seconds_format, settings.getCalibrationDuration()));

        this.rpmLabel = mCalibrationSettingsObservable
                .map(settings -> mResources.getString(R.string.rpm_format, settings.getEngineSpeedStartingPoint()));

        // Pairs the selected speed unit with the fixed minimum speed in km/h, so each branch below
        // can pick its own unit.
        this.mSpeedUnitsObservable = measurementSettingsStoreFacade
                .getObservable()
                .map(settings -> new Pair<>(settings.getSpeedUnits(), CalibrationViewModel.MIN_SPEED_KMH))
                .replay(1).refCount();

        // Emits only while the units are km/h; with mph selected, minSpeedMphObservable emits
        // instead. A unit matching neither constant emits on neither stream.
        this.minSpeedKmhObservable = this.mSpeedUnitsObservable
                .filter(pair -> pair.getFirst() == MeasurementSettingsModel.SU_KMH)
                .map(Pair::getSecond);
        // Converts the km/h minimum to mph and rounds it to the nearest integer with roundToInt.
        this.minSpeedMphObservable = this.mSpeedUnitsObservable
                .filter(pair -> pair.getFirst() == MeasurementSettingsModel.SU_MPH)
                .map(pair -> MathKt.roundToInt(pair.getSecond() * CalibrationViewModel.MPH_PER_KMH));

        // The single seed Unit shows the full duration on subscribe. Each reset switches to a
        // fresh take(1) of the settings and cancels any lookup still pending. Countdown values are
        // merged in unchanged, so whichever source emitted last is shown.
        this.durationSecondsLeft = Observable.<Integer>merge(
                Observable.<Unit>merge(
                        Observable.just(Unit.INSTANCE),
                        mCalibrationDurationSecondsLeftResetSubject
                )
                    .switchMap(unit -> mCalibrationSettingsObservable.take(1).map(CalibrationSettingsModel::getCalibrationDuration)),
                mCalibrationDurationSecondsLeftChangedSubject
        );
        // Shared so that both visibility streams see one validator call per speed and late
        // subscribers get the last result.
        this.mIsSpeedValid = this.mSpeedKmhSubject.filter(Optional::isPresent)
                .map(speedKmh -> mInitCalibrationSpeedDiffValidator.invoke(new Pair<>(speedKmh.get(), CalibrationViewModel.MIN_SPEED_KMH)))
                .replay(1).refCount();
        // Starts as GONE before any validity result. A reset emits GONE
        // immediately, without waiting for the next speed.
        this.speedValidVisibility = Observable
                .merge(
                        mCalibrationDurationSecondsLeftResetSubject.map(unit -> View.GONE),
                        mIsSpeedValid.map(isSpeedValid -> isSpeedValid
                                ? View.VISIBLE
                                : View.GONE)
                )
                .startWithItem(View.GONE);
        // distinctUntilChanged drops repeats, so consecutive valid speeds give GONE only once.
        // Unlike speedValidVisibility, this stream is not affected by a reset.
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

    /** Shows the calibration duration afresh (ScreenRefreshConsumer, when a calibration restarts). */
    public final void refresh() {
        resetCalibrationDurationSecondsLeft();
    }

    public final void resetCalibrationDurationSecondsLeft() {
        // Non-production logging is enabled only for the "qa" flavor
        if (Intrinsics.areEqual("store", "qa")) {
            mLogger.logNonProd(
                    "CalibrationCardLeftViewModel",
                    this + ": resetCalibrationDurationSecondsLeft()"
            );
        }
        // This one emission restarts durationSecondsLeft from the settings and hides the
        // valid-speed view.
        mCalibrationDurationSecondsLeftResetSubject.onNext(Unit.INSTANCE);
    }
}
