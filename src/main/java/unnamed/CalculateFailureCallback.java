/*
 * A Function1 bound to a HwCommandSequence and called with the text of a failed calculate. It logs
 * that text under the EditMeasurementProcedure tag, then sends the calculate request again with
 * the callback of the last request.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/** Bound reference to HwCommandSequence.onCalculateFailureCallback: logs and asks again. */
public final class CalculateFailureCallback extends FunctionReferenceImpl implements Function1 {
    public CalculateFailureCallback(HwCommandSequence sequence) {
        super(1, sequence, HwCommandSequence.class, "onCalculateFailureCallback", "onCalculateFailureCallback(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        String p0 = (String) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        HwCommandSequence sequence = (HwCommandSequence) this.receiver;
        sequence.logger.logNonProd("EditMeasurementProcedure", "Failed to calculate:[" + p0 + "] retrying!");
        // calculateCallback is stored by CalculateNextCommandCallback. While it is unset, the
        // retry throws the uninitialized lateinit property error naming
        // mLastCalculateCommandCallback instead of calling requestCalculate.
        if (sequence.calculateCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLastCalculateCommandCallback");
            throw null;
        }
        sequence.requestCalculate(sequence.calculateCallback);
        return Unit.INSTANCE;
    }
}
