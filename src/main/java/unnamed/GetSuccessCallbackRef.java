/*
 * Callable reference to the controller's success handler for a fetched measurement. It clears the
 * controller's pending task and passes the measurement data, paired with the current measure, to
 * the change listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GetSuccessCallbackRef extends FunctionReferenceImpl implements Function1 {
    public GetSuccessCallbackRef(MeasurementController controller) {
        super(1, controller, MeasurementController.class, "onGetSuccessCallback", "onGetSuccessCallback(Lpl/zalroto/dynoroad/esp32/GetMeasurementProcedure$MeasurementData;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        MeasurementFetcher.MeasurementData p0 = (MeasurementFetcher.MeasurementData) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        MeasurementController measurementController = (MeasurementController) this.receiver;
        // The pending task is cleared before the listener runs, so a listener that throws still
        // leaves no pending task.
        measurementController.pendingTask = null;
        Function1 function1 = measurementController.onMeasurementChanged;
        if (function1 == null) {
            // The listener must be set before any result arrives. Otherwise this throws, with the
            // message naming the property mSuccessCallback.
            Intrinsics.throwUninitializedPropertyAccessException("mSuccessCallback");
            throw null;
        }
        GetMeasure measure = measurementController.measure;
        // measure must still be set at this point, or the null check throws.
        Intrinsics.checkNotNull(measure);
        function1.invoke(new MeasurementController.MeasurementData(measure, p0));
        return Unit.INSTANCE;
    }
}
