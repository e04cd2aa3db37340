package unnamed;

public final class ErrorMapperTransform implements ThrowingFunction {

    public final CalibrationMeasurementViewModel service;

    public ErrorMapperTransform(CalibrationMeasurementViewModel calibrationMeasurementViewModel) {
        this.service = calibrationMeasurementViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        CalibrationMeasurementViewModel calibrationMeasurementViewModel = this.service;
        OptionalValue optionalValue = (OptionalValue) obj;
        Intrinsics.e(calibrationMeasurementViewModel, "");
        return calibrationMeasurementViewModel.resultSettingsStoreFacade.load().map(new ResultSettingsMapper3(optionalValue));
    }
}
