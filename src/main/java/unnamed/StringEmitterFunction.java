package unnamed;

import kotlin.Unit;

public final class StringEmitterFunction extends AbstractLambda implements OneArgCallback {
    public final ObservableEmitter<CalibrationFlow.CalibrationResult> $emitter;

    public StringEmitterFunction(ObservableEmitter<CalibrationFlow.CalibrationResult> emitter) {
        super(1);
        this.$emitter = emitter;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        ObservableEmitter<CalibrationFlow.CalibrationResult> emitter = this.$emitter;
        // A null message becomes an empty string, so HwCommunicationFailed always receives
        // non-null text.
        if (str == null) {
            str = "";
        }
        ((ObservableCreate.CreateEmitter) emitter).e(new CalibrationFlow.CalibrationResult.HwCommunicationFailed(str));
        return Unit.INSTANCE;
    }
}
