package unnamed;

public final class StateUpdateAction implements ThrowingFunction {
    public final CalibrationMeasurementViewModel owner;

    public StateUpdateAction(CalibrationMeasurementViewModel calibrationMeasurementViewModel) {
        this.owner = calibrationMeasurementViewModel;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        CalibrationMeasurementViewModel calibrationMeasurementViewModel = this.owner;
        CalibrationMeasurementViewModel.StartCalibrationResult startCalibrationResult = (CalibrationMeasurementViewModel.StartCalibrationResult) obj;
        Intrinsics.checkNotNullParameter(calibrationMeasurementViewModel, "");
        SignalSubject<Unit> extractCalibrationGearRatioSubject = calibrationMeasurementViewModel.extractCalibrationGearRatioSubject;
        Unit unit = Unit.INSTANCE;
        extractCalibrationGearRatioSubject.emit(unit);
        return unit;
    }
}
