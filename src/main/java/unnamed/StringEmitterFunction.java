/*
 * One-argument callback that wraps a string in a hardware-communication-failure calibration result
 * and pushes it to the captured emitter.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class StringEmitterFunction extends Lambda implements OneArgCallback {
    public final ObservableEmitter<GearRatioCalibration.CalibrationResult> $emitter;

    public StringEmitterFunction(ObservableEmitter<GearRatioCalibration.CalibrationResult> emitter) {
        super(1);
        this.$emitter = emitter;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        ObservableEmitter<GearRatioCalibration.CalibrationResult> emitter = this.$emitter;
        // A null message becomes an empty string, so a failure result is still emitted.
        if (str == null) {
            str = "";
        }
        emitter.onNext(new GearRatioCalibration.CalibrationResult.HwCommunicationFailed(str));
        // Returns Unit rather than the emitted value; the emitter is not completed here, so it can
        // still receive further results.
        return Unit.INSTANCE;
    }
}
