package unnamed;

import java.util.Objects;

/**
 * Bound callback for ChunkedDataTransfer.onInitFailureCallback. It logs the failure and retries
 * rather than giving up.
 */
public final class InitFailureCallback extends TypedFieldHolder implements OneArgCallback {
    public InitFailureCallback(ChunkedDataTransfer chunkedDataTransfer) {
        super(1, chunkedDataTransfer, ChunkedDataTransfer.class, "onInitFailureCallback", "onInitFailureCallback(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        String message = (String) p0;
        Intrinsics.e(message, "p0");
        ChunkedDataTransfer chunkedDataTransfer = (ChunkedDataTransfer) this.receiver;
        StringBuilderFactory.N("Failed to get data info:[", message, "], retrying!", chunkedDataTransfer.logger, "GetDataProcedure");
        OneArgCallback oneArgCallback = chunkedDataTransfer.mLastInitNextCommandCallback;
        // The retry needs the last stored init callback. Without one, this path ends in a throw.
        if (oneArgCallback == null) {
            Intrinsics.m("mLastInitNextCommandCallback");
            throw null;
        }
        Objects.requireNonNull(chunkedDataTransfer.commandFactory);
        // The retry hands a fresh DataInfoResponseParser to the stored callback.
        oneArgCallback.invoke(new DataInfoResponseParser());
        return Unit.a;
    }
}
