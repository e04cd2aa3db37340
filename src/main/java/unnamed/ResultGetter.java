package unnamed;

public final class ResultGetter implements ux2 {
    public final CalibrationMeasurementViewModel owner;

    /**
     * The Unit input is ignored. Returns the owner's result field as it is at each call.
     */
    @Override
    public final Object d(Object obj) {
        CalibrationMeasurementViewModel calibrationMeasurementViewModel = owner;
        v83 unit = (v83) obj;
        xb3.e(calibrationMeasurementViewModel, "this$0");
        return calibrationMeasurementViewModel.result;
    }

    public ResultGetter(CalibrationMeasurementViewModel calibrationMeasurementViewModel) {
        this.owner = calibrationMeasurementViewModel;
    }
}
