package unnamed;

public final class AutoModeMatcher implements Predicate3 {
    public static final AutoModeMatcher INSTANCE = new AutoModeMatcher();

    @Override
    public final boolean test(Object obj) {
        return ((CalibrationMeasurementViewModel.CalibrationStartParams) obj).calibrationType == CalibrationMeasurementViewModel.CalibrationStartParams.CalibrationType.Auto;
    }
}
