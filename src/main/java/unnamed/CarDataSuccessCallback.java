package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to HwCommandSequence.onCarDataNextCommandCallback: keeps the next-command
 * callback (a failure resends through it), sends the car data first, and once the device took it
 * goes on to calculate; a refusal ends the edit with its reply.
 */
public final class CarDataSuccessCallback extends FunctionReferenceImpl implements Function3 {
    public CarDataSuccessCallback(HwCommandSequence sequence) {
        super(3, sequence, HwCommandSequence.class, "onCarDataNextCommandCallback", "onCarDataNextCommandCallback(Lunnamed/CarDataResult;Lunnamed/Version;Lkotlin/jvm/functions/Function1;)V", 0);
    }

    @Override
    public Object invoke(Object result, Object version, Object callback) {
        CarDataResult carDataResult = (CarDataResult) result;
        Function1 next = (Function1) callback;
        Intrinsics.checkNotNullParameter(next, "p2");
        HwCommandSequence sequence = (HwCommandSequence) this.receiver;
        sequence.carDataCallback = next;
        if (carDataResult == null) {
            sequence.getCarData(next);
        } else if (carDataResult.retCode == 0) {
            sequence.cancelable = sequence.calculateExecutor.startCommand(sequence.label, new CalculateNextCommandCallback(sequence), new CalculateFailureCallback(sequence));
        } else {
            sequence.stringCallback.invoke(carDataResult.toString());
        }
        return Unit.INSTANCE;
    }
}
