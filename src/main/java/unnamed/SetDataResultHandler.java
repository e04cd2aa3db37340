package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to HwCommandSequence.onSetDataFailureCallback: logs and sends the same chunk
 * again (lastIndex is not moved on).
 */
public final class SetDataResultHandler extends FunctionReferenceImpl implements Function1 {
    public SetDataResultHandler(HwCommandSequence sequence) {
        super(1, sequence, HwCommandSequence.class, "onSetDataFailureCallback", "onSetDataFailureCallback(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        String p0 = (String) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        HwCommandSequence sequence = (HwCommandSequence) this.receiver;
        sequence.logger.logNonProd("EditMeasurementProcedure", "Failed to set data chunk:[" + p0 + "] for offset:[" + sequence.totalCount + "], retrying!");
        if (sequence.setDataCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLastSetDataCommandCallback");
            throw null;
        }
        sequence.sendDataChunk(sequence.totalCount, sequence.setDataCallback, new AddressRequestTask(1, sequence));
        return Unit.INSTANCE;
    }
}
