package unnamed;

public final class ExcludeAlternateFilter implements Predicate3 {
    public static final ExcludeAlternateFilter INSTANCE = new ExcludeAlternateFilter();

    @Override
    public final boolean test(Object obj) {
        CalibrationMeasurementViewModel.AwaitMeasurementAccelerationResult awaitMeasurementAccelerationResult = (CalibrationMeasurementViewModel.AwaitMeasurementAccelerationResult) ((Pair2) obj).first;
        // Keeps every pair except one whose first element is a DecelerationFoundFailure. A null
        // first element is kept.
        return (awaitMeasurementAccelerationResult instanceof CalibrationMeasurementViewModel.AwaitMeasurementAccelerationResult.DecelerationFoundFailure) ^ true;
    }
}
