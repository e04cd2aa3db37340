package unnamed;

public final class ResultMapper implements MapFunction {
    public final CalibrationMeasurementViewModel viewModel;

    @Override
    public final Object apply(final Object o) {
        CalibrationMeasurementViewModel viewModel = this.viewModel;
        CalibrationMeasurementViewModel.MeasurementStartParams params = (CalibrationMeasurementViewModel.MeasurementStartParams)o;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Integer index = params.index;
        Float value = params.value;
        // Maps each device-with-settings emission to a performance input built from this start's
        // index and value, both still boxed.
        return viewModel.selectedDeviceWithCalibrationSettingsObservable.map(new PerformanceInput(index, value));
    }

    public ResultMapper(final CalibrationMeasurementViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
