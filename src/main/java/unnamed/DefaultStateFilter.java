package unnamed;

public final class DefaultStateFilter implements Predicate3 {
    public static final DefaultStateFilter INSTANCE = new DefaultStateFilter();

    @Override // unnamed.Predicate3
    public final boolean test(Object obj) {
        return Intrinsics.areEqual((CalibrationMeasurementViewModel.MeasurementResultType) obj, CalibrationMeasurementViewModel.MeasurementResultType.Proceed.INSTANCE);
    }
}
