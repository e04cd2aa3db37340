/*
 * A Function3 bound to a HwCommandSequence that handles the device's answer to calculate. It first
 * remembers the callback, then resends, starts status polling or reports the code.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to HwCommandSequence.onCalculateNextCommandCallback: asks the device to
 * calculate, then polls its status until the results are calculated; a refusal ends the edit.
 */
public final class CalculateNextCommandCallback extends FunctionReferenceImpl implements Function3 {
    public CalculateNextCommandCallback(HwCommandSequence sequence) {
        super(3, sequence, HwCommandSequence.class, "onCalculateNextCommandCallback", "onCalculateNextCommandCallback(Lunnamed/CalculateResult;Lunnamed/Version;Lkotlin/jvm/functions/Function1;)V", 0);
    }

    @Override
    public Object invoke(Object result, Object version, Object callback) {
        CalculateResult calculateResult = (CalculateResult) result;
        Function1 next = (Function1) callback;
        Intrinsics.checkNotNullParameter(next, "p2");
        HwCommandSequence sequence = (HwCommandSequence) this.receiver;
        // This is stored before branching so CalculateFailureCallback can retry with the same
        // callback.
        sequence.calculateCallback = next;
        // A null result sends calculate again with the same callback.
        if (calculateResult == null) {
            sequence.requestCalculate(next);
        } else if (calculateResult.retCode == 0) {
            // Return code 0 starts the status command; its handle is kept in cancelable so the
            // polling can be stopped.
            sequence.cancelable = sequence.statusExecutor.startCommand(sequence.label, new StatusCommandCallback(sequence), new StatusFailureCallback(sequence));
        } else {
            // Any nonzero code, such as -1 parsed from calculate,ret:-1, is passed on as the
            // result's toString text.
            sequence.stringCallback.invoke(calculateResult.toString());
        }
        return Unit.INSTANCE;
    }
}
