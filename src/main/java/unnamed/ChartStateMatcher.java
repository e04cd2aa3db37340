package unnamed;

public final class ChartStateMatcher implements Predicate3 {
    public static final ChartStateMatcher INSTANCE = new ChartStateMatcher();

    @Override
    public final boolean test(Object obj) {
        return ((CalibrationMeasurementViewModel.StartCalibrationResult) obj) instanceof CalibrationMeasurementViewModel.StartCalibrationResult.HwCommunicationFailed;
    }
}
