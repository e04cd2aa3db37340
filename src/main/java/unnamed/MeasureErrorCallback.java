/*
 * Bound function reference run when a get_measure request fails. It logs the reason to
 * non-production logs and repeats the request with the callback MeasureDoneCallback last stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Bound reference to HwCommandSequence.onMeasureFailureCallback: logs and asks again. */
public final class MeasureErrorCallback extends FunctionReferenceImpl implements Function1 {
    public MeasureErrorCallback(HwCommandSequence sequence) {
        super(1, sequence, HwCommandSequence.class, "onMeasureFailureCallback", "onMeasureFailureCallback(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        String p0 = (String) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        HwCommandSequence sequence = (HwCommandSequence) this.receiver;
        sequence.logger.logNonProd("EditMeasurementProcedure", "Failed to get measure:[" + p0 + "] retrying!");
        // If no reply was handled yet, no callback is stored, and this throws
        // UninitializedPropertyAccessException naming mLastMeasureCommandCallback.
        if (sequence.measureCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLastMeasureCommandCallback");
            throw null;
        }
        // Each failure retries at once; no retry count is kept here.
        sequence.requestMeasure(sequence.measureCallback);
        return Unit.INSTANCE;
    }
}
