/*
 * RxJava predicate, shared through one instance, that accepts only measurement start parameters
 * whose mode is Auto.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

public final class AutoModePredicate implements Predicate {
    public static final AutoModePredicate INSTANCE = new AutoModePredicate();

    @Override
    public final boolean test(Object o) {
        // The cast is unchecked, so any other item type throws ClassCastException.
        return ((CalibrationMeasurementViewModel.MeasurementStartParams) o).mode == CalibrationMeasurementViewModel.MeasurementStartParams.Mode.Auto;
    }
}
