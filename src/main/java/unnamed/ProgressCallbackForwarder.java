/*
 * Function reference bound to a MeasurementController. It rescales an integer progress value and
 * passes it to the controller's onIndexChanged callback, and it throws if that callback has not
 * been assigned yet.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProgressCallbackForwarder extends FunctionReferenceImpl implements Function1 {
    public ProgressCallbackForwarder(MeasurementController measurementController) {
        super(1, measurementController, MeasurementController.class, "onGetProgressCallback", "onGetProgressCallback(I)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Integer division truncates the half. For example, 37 becomes 37 / 2 + 50 = 68, and 100
        // becomes 100.
        int intValue = ((Number) obj).intValue();
        Function1 progressCallback = ((MeasurementController) receiver).onIndexChanged;
        if (progressCallback == null) {
            // This call always throws, so the following throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mProgressCallback");
            throw null;
        }
        // maps 0..100 onto the upper half of the overall progress
        progressCallback.invoke(intValue / 2 + 50);
        return Unit.INSTANCE;
    }
}
