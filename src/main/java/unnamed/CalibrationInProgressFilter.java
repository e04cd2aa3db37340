/*
 * An RxJava predicate that lets values through only while the shared calibration sequence is not
 * in progress; the emitted Long itself is ignored.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class CalibrationInProgressFilter implements Predicate {
    public final CalibrationSequence calibrationInProgress;

    @Override
    public final boolean test(Object value) {
        CalibrationSequence calibrationSequence = this.calibrationInProgress;
        Long it = (Long) value;
        Intrinsics.checkNotNullParameter(calibrationSequence, "$calibrationSequenceInProgress");
        // Reads the flag on each test, so the filter follows the sequence's current state rather
        // than its state at construction.
        return !calibrationSequence.inProgress;
    }

    public CalibrationInProgressFilter(CalibrationSequence calibrationSequence) {
        this.calibrationInProgress = calibrationSequence;
    }
}
