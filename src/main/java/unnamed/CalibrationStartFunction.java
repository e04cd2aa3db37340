/*
 * A mapping step that, on each incoming Long, marks the shared calibration sequence as in
 * progress. It returns an Observable whose subscription runs StartCalibrationOnSubscribe, built
 * from the view model and the hardware model. The Long's value does not affect the result; its
 * arrival only triggers the step.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.HwModel;

public final class CalibrationStartFunction implements ThrowingFunction {
    public final CalibrationSequence calibrationState;
    public final GearRatioCalibration viewModel;
    public final HwModel hwModel;

    @Override
    public final Object apply(Object obj) {
        CalibrationSequence calibrationState = this.calibrationState;
        GearRatioCalibration viewModel = this.viewModel;
        HwModel hwModel = this.hwModel;
        Long value = (Long) obj;
        Intrinsics.checkNotNullParameter(calibrationState, "$calibrationSequenceInProgress");
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(hwModel, "$hwModel");
        // The flag is set while mapping, before anything subscribes, so it becomes true even if
        // the returned Observable is never subscribed.
        calibrationState.inProgress = true;
        StartCalibrationOnSubscribe onSubscribe = new StartCalibrationOnSubscribe(viewModel, hwModel);
        // Observable.create runs the onSubscribe body once per subscriber at subscription time,
        // not now. Two subscribers therefore run it twice.
        Observable observable = Observable.create(onSubscribe);
        Intrinsics.checkNotNullExpressionValue(observable,
                "create { emitter: ObservableEmitter<Pair<StartCalibrationResult, HwModel?>> ->\n                mCommandExecutorProvider.get().execute(\n                        hwModel.address,\n                        mCommandFactory.startCalibration(mLastRpm!!),\n                        StartCalibrationSuccessCallback(emitter, hwModel),\n                        StartCalibrationFailureCallback(emitter),\n                        \"start_calibration\")\n            }");
        return observable;
    }

    public CalibrationStartFunction(CalibrationSequence calibrationState, GearRatioCalibration viewModel, HwModel hwModel) {
        this.calibrationState = calibrationState;
        this.viewModel = viewModel;
        this.hwModel = hwModel;
    }
}
