/*
 * Kotlin one-argument callback that reports a successful calibration start. When it is invoked
 * with any non-null value, it emits Success on the Rx emitter and then publishes the hardware
 * model and calibration settings as a pair on the view model's calibrationStartedSubject. The
 * argument is null-checked but never read.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;
import pl.zalroto.dynoroad.db.models.HwModel;

public final class CalibrationLambda extends Lambda implements OneArgCallback {
    public final ObservableEmitter<CalibrationMeasurementViewModel.InitCalibrationResult> continuation;
    public final CalibrationMeasurementViewModel viewModel;
    public final CalibrationSettingsModel calibrationSettings;
    public final HwModel hwModel;

    public CalibrationLambda(ObservableEmitter<CalibrationMeasurementViewModel.InitCalibrationResult> emitter, CalibrationMeasurementViewModel calibrationMeasurementViewModel, HwModel hwModel, CalibrationSettingsModel calibrationSettingsModel) {
        super(1);
        this.continuation = emitter;
        this.viewModel = calibrationMeasurementViewModel;
        this.hwModel = hwModel;
        this.calibrationSettings = calibrationSettingsModel;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        // Success goes to the emitter before the subject is notified; the emitter is not completed
        // here, so further values may still follow on it.
        this.continuation.onNext(CalibrationMeasurementViewModel.InitCalibrationResult.Success.INSTANCE);
        this.viewModel.calibrationStartedSubject.onNext(new Pair<>(this.hwModel, this.calibrationSettings));
        return Unit.INSTANCE;
    }
}
