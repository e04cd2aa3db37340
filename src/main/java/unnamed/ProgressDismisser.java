/*
 * Consumer that ignores its Pair argument and cancels the view model's last measurement-loop
 * command handle, if one is held. It then clears that field, so a later call does not cancel the
 * same handle again.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressDismisser implements ThrowingConsumer2 {
    public final CalibrationMeasurementViewModel viewModel;

    public ProgressDismisser(CalibrationMeasurementViewModel calibrationMeasurementViewModel) {
        this.viewModel = calibrationMeasurementViewModel;
    }

    @Override // unnamed.ThrowingConsumer2
    public final void accept(Object obj) {
        CalibrationMeasurementViewModel calibrationMeasurementViewModel = this.viewModel;
        kotlin.Pair pair = (kotlin.Pair) obj;
        Intrinsics.checkNotNullParameter(calibrationMeasurementViewModel, "this$0");
        CommandDispatcher.Cancelable cancelToken = calibrationMeasurementViewModel.mLastMeasurementLoopCommandExecutorHandle;
        if (cancelToken != null) {
            cancelToken.cancel();
        }
        // The field is cleared even when no handle was set, so it is null after every call.
        calibrationMeasurementViewModel.mLastMeasurementLoopCommandExecutorHandle = null;
    }
}
