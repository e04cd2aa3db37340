package unnamed;

import android.util.Base64;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to HwCommandSequence.onSetDataFailureCallback: logs and sends the same chunk
 * again (lastIndex is not moved on) from its own offset: totalCount already stands past the chunk
 * at lastIndex, as the next chunk's offset.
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
        int offset = sequence.totalCount;
        if (sequence.lastIndex < sequence.rawData.getChunks().size()) {
            offset -= Base64.decode(sequence.rawData.getChunks().get(sequence.lastIndex).getData(), 0).length;
        }
        sequence.logger.logNonProd("EditMeasurementProcedure", "Failed to set data chunk:[" + p0 + "] for offset:[" + offset + "], retrying!");
        if (sequence.setDataCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLastSetDataCommandCallback");
            throw null;
        }
        sequence.sendDataChunk(offset, sequence.setDataCallback, new AddressRequestTask(1, sequence));
        return Unit.INSTANCE;
    }
}
