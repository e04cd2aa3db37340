/*
 * Consumer that ignores its Pair argument. It cancels the view model's measurement-loop command if
 * one is running, then clears the stored handle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClearProgressCallback implements ThrowingConsumer2 {
    public final CalibrationMeasurementViewModel owner;

    @Override
    public final void accept(Object obj) {
        CalibrationMeasurementViewModel this$0 = this.owner;
        kotlin.Pair pair = (kotlin.Pair) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CommandDispatcher.Cancelable neoMeasurementToken = this$0.mLastMeasurementLoopCommandExecutorHandle;
        if (neoMeasurementToken != null) {
            neoMeasurementToken.cancel();
        }
        // The handle is reset to null even when it already was, so a later call finds nothing to
        // cancel.
        this$0.mLastMeasurementLoopCommandExecutorHandle = null;
    }

    public ClearProgressCallback(CalibrationMeasurementViewModel owner) {
        this.owner = owner;
    }
}
