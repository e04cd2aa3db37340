/*
 * Kotlin one-argument lambda that turns a failure message string into an
 * InitCalibrationResult.HwCommunicationFailed and pushes it to the captured Observable emitter.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EmitErrorFunction extends Lambda implements OneArgCallback {
    public final ObservableEmitter<CalibrationMeasurementViewModel.InitCalibrationResult> $emitter;

    public EmitErrorFunction(ObservableEmitter<CalibrationMeasurementViewModel.InitCalibrationResult> emitter) {
        super(1);
        this.$emitter = emitter;
    }

    @Override
    public final Object invoke(Object obj) {
        ObservableEmitter<CalibrationMeasurementViewModel.InitCalibrationResult> emitter = this.$emitter;
        CalibrationMeasurementViewModel.InitCalibrationResult.HwCommunicationFailed hwCommunicationFailed = new CalibrationMeasurementViewModel.InitCalibrationResult.HwCommunicationFailed((String) obj);
        // Sent with onNext rather than onError, so the stream stays open and subscribers receive
        // the failure as an ordinary result value.
        emitter.onNext(hwCommunicationFailed);
        return Unit.INSTANCE;
    }
}
