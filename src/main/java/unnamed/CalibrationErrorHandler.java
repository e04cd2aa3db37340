/*
 * Failure callback for starting a calibration. Given a cause string, it records an
 * HwCommunicationFailed result in a shared ValueHolder2 and emits that result, with no hardware
 * model and the captured calibration settings, to an observable emitter. The holder is written
 * before the emission, so any other code reading the same holder sees the failure by the time
 * subscribers are notified.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;
import pl.zalroto.dynoroad.db.models.HwModel;

public final class CalibrationErrorHandler extends Lambda implements Function1 {
    public final ObservableEmitter<TripleHolder<CalibrationMeasurementViewModel.StartCalibrationResult, HwModel, CalibrationSettingsModel>> $callback;
    public final CalibrationSettingsModel $calibrationSettings;
    public final ValueHolder2<CalibrationMeasurementViewModel.StartCalibrationResult> $state;

    public CalibrationErrorHandler(ValueHolder2<CalibrationMeasurementViewModel.StartCalibrationResult> valueHolder2, ObservableEmitter<TripleHolder<CalibrationMeasurementViewModel.StartCalibrationResult, HwModel, CalibrationSettingsModel>> observableEmitter, CalibrationSettingsModel calibrationSettingsModel) {
        super(1);
        this.$state = valueHolder2;
        this.$callback = observableEmitter;
        this.$calibrationSettings = calibrationSettingsModel;
    }

    @Override
    public Object invoke(Object str) {
        String str2 = (String) str;
        Intrinsics.checkNotNullParameter(str2, "cause");
        // Replaces whatever result the shared holder held before; the cause text is carried inside
        // the failure result.
        this.$state.value = new CalibrationMeasurementViewModel.StartCalibrationResult.HwCommunicationFailed(str2);
        // The emitted triple is (failure result, null HwModel, settings), so subscribers must
        // accept a missing hardware model on this path.
        ObservableEmitter<TripleHolder<CalibrationMeasurementViewModel.StartCalibrationResult, HwModel, CalibrationSettingsModel>> observableEmitter = this.$callback;
        // The result is read back from the holder that was just set, so the not-null check that
        // follows passes in the normal path.
        Object t = this.$state.value;
        Intrinsics.checkNotNull(t);
        ((ObservableEmitter) observableEmitter).onNext(new TripleHolder(t, null, this.$calibrationSettings));
        return Unit.INSTANCE;
    }
}
