/*
 * A Kotlin function reference that takes an integer and forwards half of it to the onIndexChanged
 * callback of the bound MeasurementController.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EditProgressForwarder extends FunctionReferenceImpl implements Function1 {

    /**
     * Passes half of the given edit progress to the progress callback.
     */
    @Override
    public Object invoke(Object obj) {
        // Halving uses integer division, which truncates toward zero: 7 gives 3 and -3 gives -1.
        int previousIndex = ((Number) obj).intValue();
        Function1 oneArgCallback = ((MeasurementController) this.receiver).onIndexChanged;
        if (oneArgCallback != null) {
            oneArgCallback.invoke(previousIndex / 2);
            return Unit.INSTANCE;
        }
        // With no callback assigned, this throws an uninitialized-property exception, so the
        // following throw is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mProgressCallback");
        throw null;
    }

    public EditProgressForwarder(MeasurementController measurementController) {
        // Arity 1 with the controller as the bound receiver, which invoke reads back through the
        // receiver field.
        super(1, measurementController, MeasurementController.class, "onEditProgressCallback", "onEditProgressCallback(I)V", 0);
    }
}
