/*
 * Rx predicate that passes only calibration start parameters whose calibration type is Auto; every
 * caller shares the one INSTANCE.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

public final class AutoModeMatcher implements Predicate {
    public static final AutoModeMatcher INSTANCE = new AutoModeMatcher();

    @Override
    public final boolean test(Object obj) {
        // Any other element type fails the cast with ClassCastException.
        return ((CalibrationMeasurementViewModel.CalibrationStartParams) obj).calibrationType == CalibrationMeasurementViewModel.CalibrationStartParams.CalibrationType.Auto;
    }
}
