/*
 * Rx predicate that is true only when a start-calibration result is the HwCommunicationFailed
 * case.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

public final class ChartStateMatcher implements Predicate {
    public static final ChartStateMatcher INSTANCE = new ChartStateMatcher();

    @Override
    public final boolean test(Object obj) {
        // A null result passes the cast and then fails instanceof, so it yields false.
        return ((CalibrationMeasurementViewModel.StartCalibrationResult) obj) instanceof CalibrationMeasurementViewModel.StartCalibrationResult.HwCommunicationFailed;
    }
}
