/*
 * A Kotlin function reference bound to an HwCommandSequence, with its onSetDataNextCommandCallback
 * behaviour written against that sequence's fields. It stores the callback, then branches on the
 * response: no response resends at the current offset, code 13 reports a CRC failure, and any
 * other code moves to the next chunk and sends it. Afterwards, if the chunk index is still in
 * range, the decoded size of that chunk is added to the running offset.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.util.Base64;

import pl.zalroto.dynoroad.db.models.RawData;
import pl.zalroto.dynoroad.db.models.RawDataChunk;

public final class SetDataNextCommandFunction extends FunctionReferenceImpl implements Function3 {
    public SetDataNextCommandFunction(HwCommandSequence commandSequence) {
        super(3, commandSequence, HwCommandSequence.class, "onSetDataNextCommandCallback", "onSetDataNextCommandCallback(Lpl/zalroto/dynoroad/esp32/models/SetData;Lpl/zalroto/dynoroad/esp32/models/Version;Lkotlin/jvm/functions/Function1;)V", 0);
    }

    @Override
    public Object invoke(Object setDataArg, Object versionArg, Object callbackArg) {
        // Casts the three untyped arguments and returns Unit, as Function3 requires.
        invoke((ReturnCodeResponse) setDataArg, (Version) versionArg, (Function1) callbackArg);
        return Unit.INSTANCE;
    }

    private void invoke(ReturnCodeResponse setData, Version version, Function1 callback) {
        // Only the callback is required to be non-null; a null setData picks the first branch.
        Intrinsics.checkNotNullParameter(callback, "p2");
        HwCommandSequence sequence = (HwCommandSequence) this.receiver;
        sequence.setDataCallback = callback;
        // With no response, the chunk at the current offset is sent with an AddressRequestTask of
        // kind 0, and lastIndex is left unchanged.
        if (setData == null) {
            int j = sequence.totalCount;
            sequence.sendDataChunk(j, callback, new AddressRequestTask(0, sequence));
        } else if (setData.code == 13) {
            Function1 failureCallback = sequence.stringCallback;
            if (failureCallback == null) {
                // A missing failure callback throws UninitializedPropertyAccessException instead
                // of failing silently.
                Intrinsics.throwUninitializedPropertyAccessException("mFailureCallback");
                throw null;
            }
            failureCallback.invoke("crc failed for data offset:" + sequence.totalCount + "?!");
        } else {
            // lastIndex is advanced before sending, while sendDataChunk still receives the
            // totalCount from before this call.
            sequence.lastIndex++;
            int j = sequence.totalCount;
            sequence.sendDataChunk(j, callback, new AddressRequestTask(1, sequence));
        }
        // This part runs after every branch, the failure branch included.
        int i = sequence.lastIndex;
        RawData rawData = sequence.rawData;
        if (rawData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRawData");
            throw null;
        }
        if (i < rawData.getChunks().size()) {
            RawData chunkSource = sequence.rawData;
            if (chunkSource == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRawData");
                throw null;
            }
            Object object = chunkSource.getChunks().get(sequence.lastIndex);
            Intrinsics.checkNotNull(object);
            // The offset grows by the decoded byte count, not the Base64 length; for example, a
            // 4-character chunk decodes to 3 bytes and adds 3.
            sequence.totalCount += Base64.decode(((RawDataChunk) object).getData(), 0).length;
        }
    }
}
