/*
 * Action that cancels the owner's last car data command handle, if there is one, and clears the
 * field so a repeated run does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CancelTaskRunnable2 implements ThrowingRunnable {
    public final CalibrationDataSupplierViewModel owner;

    public CancelTaskRunnable2(CalibrationDataSupplierViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        CalibrationDataSupplierViewModel calibrationDataSupplierViewModel = this.owner;
        Intrinsics.checkNotNullParameter(calibrationDataSupplierViewModel, "this$0");
        CommandDispatcher.Cancelable handle = calibrationDataSupplierViewModel.mLastCarDataCommandExecutorHandle;
        if (handle != null) {
            handle.cancel();
        }
        // Cleared even when it is already null, so the view model never keeps a cancelled handle.
        calibrationDataSupplierViewModel.mLastCarDataCommandExecutorHandle = null;
    }
}
