/*
 * Kotlin function reference to MeasurementController's onFailureCallback, bound to one controller.
 * Invoking it with an error string clears the controller's pendingTask and forwards the string to
 * the controller's onQueryChanged callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FailureCallbackReference extends FunctionReferenceImpl implements Function1 {
    public FailureCallbackReference(MeasurementController measurementController) {
        super(
                1,
                measurementController,
                MeasurementController.class,
                "onFailureCallback",
                "onFailureCallback(Ljava/lang/String;)V",
                0
        );
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "p0");
        MeasurementController measurementController = (MeasurementController) this.receiver;
        // Cleared before the callback check, so pendingTask stays null even when the throw below
        // happens.
        measurementController.pendingTask = null;
        Function1 failureCallback = measurementController.onQueryChanged;
        if (failureCallback != null) {
            failureCallback.invoke(str);
            return Unit.INSTANCE;
        }
        // If onQueryChanged was never set, Kotlin's lateinit error is raised, naming
        // mFailureCallback.
        Intrinsics.throwUninitializedPropertyAccessException("mFailureCallback");
        throw null;
    }
}
