/*
 * Cancels the view model's last calibration loop handle if one is set, then clears the field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CancelTaskRunnable implements ThrowingRunnable {
   public final CalibrationMeasurementViewModel viewModel;

   public CancelTaskRunnable(CalibrationMeasurementViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void run() {
      CalibrationMeasurementViewModel viewModel = this.viewModel;
      // Throws NullPointerException at once if no view model was captured.
      Intrinsics.checkNotNullParameter(viewModel, "");
      CommandDispatcher.Cancelable handle = viewModel.mLastCalibrationLoopCommandExecutorHandle;
      if (handle != null) {
         handle.cancel();
      }

      // Cleared even when it was already null, so a later run finds nothing left to cancel.
      viewModel.mLastCalibrationLoopCommandExecutorHandle = null;
   }
}
