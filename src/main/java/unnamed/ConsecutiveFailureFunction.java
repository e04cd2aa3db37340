/*
 * Acts as a one-argument Kotlin function reference bound to a ChunkedDataTransfer's
 * onConsecutiveFailureCallback. Given a failure cause string, it logs a non-production message
 * with the cause and the current offset. It then sends the chunk at that same offset again, using
 * the transfer's saved response callback.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import pl.zalroto.dynoroad.utils.Logger;

public final class ConsecutiveFailureFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        String s = (String) o;
        ChunkedDataTransfer chunkedDataTransfer = (ChunkedDataTransfer) this.receiver;
        Logger logger = chunkedDataTransfer.logger;

        logger.logNonProd("GetDataProcedure", "Failed to get data chunk:[" + s + "] for offset:[" + chunkedDataTransfer.progress + "], retrying!");

        // The offset is read from progress unchanged, so the retry asks again for the chunk that
        // failed rather than the next one.
        int i = chunkedDataTransfer.progress;
        Function1 callback = chunkedDataTransfer.mDataChunkResponseCallback;
        if (callback != null) {
            chunkedDataTransfer.sendChunk(i, callback, null);
            return Unit.INSTANCE;
        }
        // With no saved callback there is no retry: Intrinsics.throwUninitializedPropertyAccessException is called and an
        // UninitializedPropertyAccessException is thrown.
        Intrinsics.throwUninitializedPropertyAccessException("mLastConsecutiveNextCommandCallback");
        throw null;
    }

    public ConsecutiveFailureFunction(ChunkedDataTransfer chunkedDataTransfer) {
        super(1, chunkedDataTransfer, ChunkedDataTransfer.class, "onConsecutiveFailureCallback", "onConsecutiveFailureCallback(Ljava/lang/String;)V", 0);
    }
}
