/*
 * Lets a pair through only when its first element is not a DecelerationFoundFailure measurement
 * result. The class keeps no state, so the single INSTANCE can be reused.
 */
package unnamed;

import kotlin.Pair;

import io.reactivex.rxjava3.functions.Predicate;

public final class ExcludeAlternateFilter implements Predicate {
    public static final ExcludeAlternateFilter INSTANCE = new ExcludeAlternateFilter();

    @Override
    public final boolean test(Object obj) {
        // Throws ClassCastException if the input is not a Pair, or if its first element is not an
        // acceleration result.
        CalibrationMeasurementViewModel.AwaitMeasurementAccelerationResult awaitMeasurementAccelerationResult = (CalibrationMeasurementViewModel.AwaitMeasurementAccelerationResult) ((Pair) obj).getFirst();
        // XOR with true negates the instanceof test, so a null first element passes.
        return (awaitMeasurementAccelerationResult instanceof CalibrationMeasurementViewModel.AwaitMeasurementAccelerationResult.DecelerationFoundFailure) ^ true;
    }
}
