/*
 * Bound function reference that handles a get_measure reply for HwCommandSequence. It first stores
 * the next-command callback for retries. It then asks again while no measurement has come back,
 * and otherwise passes the result to the data callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to HwCommandSequence.onMeasureNextCommandCallback: asks for the recalculated
 * results (get_measure) and hands them to the data callback, which ends the edit procedure.
 */
public final class MeasureDoneCallback extends FunctionReferenceImpl implements Function3 {
    public MeasureDoneCallback(HwCommandSequence sequence) {
        super(3, sequence, HwCommandSequence.class, "onMeasureNextCommandCallback", "onMeasureNextCommandCallback(Lunnamed/GetMeasure;Lunnamed/Version;Lkotlin/jvm/functions/Function1;)V", 0);
    }

    @Override
    public Object invoke(Object result, Object version, Object callback) {
        GetMeasure measure = (GetMeasure) result;
        Function1 next = (Function1) callback;
        Intrinsics.checkNotNullParameter(next, "p2");
        HwCommandSequence sequence = (HwCommandSequence) this.receiver;
        // Stored before branching so that MeasureErrorCallback can repeat the last request with
        // it.
        sequence.measureCallback = next;
        // A null result means no measurement yet, so the same request goes out again with next.
        if (measure == null) {
            sequence.requestMeasure(next);
        } else {
            if (sequence.dataCallback == null) {
                // If the data callback was never set, this throws
                // UninitializedPropertyAccessException naming mSuccessCallback.
                Intrinsics.throwUninitializedPropertyAccessException("mSuccessCallback");
                throw null;
            }
            sequence.dataCallback.invoke(measure);
        }
        return Unit.INSTANCE;
    }
}
