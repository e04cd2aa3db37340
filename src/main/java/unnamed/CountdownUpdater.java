/*
 * Consumer that passes each remaining-countdown value from the owning fragment to its view model's
 * seconds-left subject, with an optional non-production log line first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class CountdownUpdater implements ThrowingConsumer2 {
    public final CalibrationMeasurementFragment owner;

    public CountdownUpdater(CalibrationMeasurementFragment calibrationMeasurementFragment) {
        this.owner = calibrationMeasurementFragment;
    }

    @Override
    public final void accept(Object obj) {
        CalibrationMeasurementFragment fragment = this.owner;
        Integer countdownLeft = (Integer) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CalibrationCardLeftViewModel viewModel = fragment.getViewModel();
        // A null value fails here with a message naming countdownLeft, before the unboxing on the
        // next line can throw.
        Intrinsics.checkNotNullExpressionValue(countdownLeft, "countdownLeft");
        int secondsLeft = countdownLeft;
        Objects.requireNonNull(viewModel);
        if (Intrinsics.areEqual("store", "qa")) {
            viewModel.mLogger.logNonProd("CalibrationCardLeftViewModel",
                    viewModel + ": updateCalibrationDurationSecondsLeft(" + secondsLeft + ")");
        }
        // Subscribers of this subject receive the plain int seconds, for example 5 when five
        // seconds remain.
        viewModel.mCalibrationDurationSecondsLeftChangedSubject.onNext(secondsLeft);
    }
}
