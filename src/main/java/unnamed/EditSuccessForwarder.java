/*
 * A one-argument function reference to the controller's onEditSuccessCallback. Invoking it does
 * that method's work inline on the controller it was built with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to MeasurementController.onEditSuccessCallback: keeps the recalculated results
 * and goes on to fetch their chart and raw data (the second half of the progress).
 */
public final class EditSuccessForwarder extends FunctionReferenceImpl implements Function1 {
    public EditSuccessForwarder(MeasurementController measurementController) {
        super(1, measurementController, MeasurementController.class, "onEditSuccessCallback", "onEditSuccessCallback(Lunnamed/GetMeasure;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        GetMeasure measure = (GetMeasure) o;
        Intrinsics.checkNotNullParameter(measure, "p0");
        MeasurementController controller = (MeasurementController) this.receiver;
        controller.measure = measure;
        // query must already be set. If it isn't, an uninitialized-property error naming mAddress
        // is thrown and no fetch starts, though measure is already stored.
        if (controller.query == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAddress");
            throw null;
        }
        // The new task replaces pendingTask, and its progress, success and failure callbacks all
        // point back at this same controller.
        controller.pendingTask = controller.getProcedure.startMeasurement(controller.query, measure, new ProgressCallbackForwarder(controller),
                new GetSuccessCallbackRef(controller), new FailureCallbackReference(controller));
        return Unit.INSTANCE;
    }
}
