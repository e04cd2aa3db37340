/*
 * Each call handles one offset reply for the receiver transfer: the first request passes a null
 * response, and the Version argument is ignored. A reply's chunk is kept and the transfer's
 * progress moves on before the next offset is requested. When no chunks remain, GetDataProcedure
 * receives the last chunk's CRC and the expected CRC of the whole data.
 */
package unnamed;

import android.util.Base64;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to ChunkedDataTransfer.onGetDataNextCommandCallback: keeps the next-command
 * callback, stores a received chunk and moves the offset on by its decoded size, then asks for the
 * next offset; at the end GetDataProcedure checks the whole data's CRC.
 */
public final class GetDataResultCallback extends FunctionReferenceImpl implements Function3 {
    public GetDataResultCallback(ChunkedDataTransfer transfer) {
        // Arity 3 with the transfer as receiver; the name and JVM signature identify the
        // referenced method for the reference's equality and toString.
        super(3, transfer, ChunkedDataTransfer.class, "onGetDataNextCommandCallback", "onGetDataNextCommandCallback(Lunnamed/OffsetResponse;Lunnamed/Version;Lkotlin/jvm/functions/Function1;)V", 0);
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        OffsetResponse response = (OffsetResponse) o1;
        Function1 next = (Function1) o3;
        // Only the next-command callback is checked; "p2" is the name reported if it is null.
        Intrinsics.checkNotNullParameter(next, "p2");
        ChunkedDataTransfer transfer = (ChunkedDataTransfer) this.receiver;
        // Stored before anything else so the transfer's later replies reach the latest callback.
        transfer.mDataChunkResponseCallback = next;
        ChunkedDataTransfer.Data outputData = transfer.mOutputData;
        if (outputData == null) {
            // The helper throws by itself; throw null only ends the branch.
            Intrinsics.throwUninitializedPropertyAccessException("mOutputData");
            throw null;
        }
        // A null response stores nothing, so the same offset is requested again.
        if (response != null) {
            // Progress counts decoded bytes, not Base64 characters: a chunk "AAAA" is 4 characters
            // but decodes to 3 bytes, so the offset moves by 3.
            int size = Base64.decode(response.data, Base64.DEFAULT).length;
            if (size == 0) {
                // A chunk that decodes to no bytes ends the transfer with "Get(<offset>)" and
                // sends no further request.
                transfer.mFailureCallback.invoke("Get(" + transfer.progress + ")");
                return Unit.INSTANCE;
            }
            outputData.chunks.add(new ChunkedDataTransfer.DataChunk(response.crc, response.data));
            transfer.progress += size;
        }
        // An empty string stands for the last chunk's CRC when no response came with this call.
        transfer.sendChunk(transfer.progress, next, new GetDataProcedure(transfer, response == null ? "" : response.crc, outputData.crc));
        return Unit.INSTANCE;
    }
}
