package unnamed;

public final class AutoModePredicate implements vx2 {
    public static final AutoModePredicate INSTANCE = new AutoModePredicate();

    /**
     * True only for Auto mode. The input must be a MeasurementStartParams.
     */
    @Override
    public final boolean a(Object o) {
        return ((CalibrationMeasurementViewModel.MeasurementStartParams) o).mode == CalibrationMeasurementViewModel.MeasurementStartParams.Mode.Auto;
    }
}
