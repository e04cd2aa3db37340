package unnamed;

public final class MeasureFailureHandler implements Function {
    public final CalibrationMeasurementViewModel viewModel;

    public MeasureFailureHandler(CalibrationMeasurementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object value) {
        CalibrationMeasurementViewModel viewModel = this.viewModel;
        b83 result = (b83) value;
        viewModel.logger.logNonProd("CalibrationMeasurementViewModel", Intrinsics.stringPlus("getMeasureFailedObservable:", "Failed to get measure, please try again later!"));
        return "Failed to get measure, please try again later!";
    }
}
