package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMapperTransform implements ThrowingFunction {

    public final CalibrationMeasurementViewModel service;

    public ErrorMapperTransform(CalibrationMeasurementViewModel calibrationMeasurementViewModel) {
        this.service = calibrationMeasurementViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        CalibrationMeasurementViewModel calibrationMeasurementViewModel = this.service;
        OptionalValue optionalValue = (OptionalValue) obj;
        Intrinsics.checkNotNullParameter(calibrationMeasurementViewModel, "");
        return calibrationMeasurementViewModel.resultSettingsStoreFacade.load().map(new ResultSettingsMapper3(optionalValue));
    }
}
