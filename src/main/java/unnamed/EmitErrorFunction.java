package unnamed;

public final class EmitErrorFunction extends LambdaBase implements OneArgCallback {
    public final EventEmitter<CalibrationMeasurementViewModel.InitCalibrationResult> $emitter;

    public EmitErrorFunction(EventEmitter<CalibrationMeasurementViewModel.InitCalibrationResult> emitter) {
        super(1);
        this.$emitter = emitter;
    }

    @Override
    public final Object invoke(Object obj) {
        EventEmitter<CalibrationMeasurementViewModel.InitCalibrationResult> emitter = this.$emitter;
        // The input must be a String message. The failure is emitted as a normal item, not a
        // stream error.
        CalibrationMeasurementViewModel.InitCalibrationResult.HwCommunicationFailed hwCommunicationFailed = new CalibrationMeasurementViewModel.InitCalibrationResult.HwCommunicationFailed((String) obj);
        ((CreateObservable.CreateEmitter) emitter).next(hwCommunicationFailed);
        return UnitValue.INSTANCE;
    }
}
