/*
 * Adapts a String failure message into a call on the wrapped MeasurementController. It clears the
 * controller's pending task, then forwards the message to the controller's failure callback, which
 * must already be assigned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FailureCallbackFunction extends TypedFieldHolder implements OneArgCallback {
    public FailureCallbackFunction(MeasurementController controller) {
        super(1, controller, MeasurementController.class, "onFailureCallback", "onFailureCallback(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        String message = (String) obj;
        Intrinsics.checkNotNullParameter(message, "p0");
        MeasurementController this$0 = (MeasurementController) this.receiver;
        // The pending task is cleared before the callback check, so it stays null even when a
        // missing callback makes the next step throw an uninitialized-property exception.
        this$0.pendingTask = null;

        OneArgCallback mFailureCallback = this$0.mFailureCallback;
        if (mFailureCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFailureCallback");
            throw null;
        }
        mFailureCallback.invoke(message);

        return Unit.INSTANCE;
    }
}
