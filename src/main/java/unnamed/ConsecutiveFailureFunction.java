package unnamed;

import pl.zalroto.dynoroad.utils.Logger;

public final class ConsecutiveFailureFunction extends TypedFieldHolder implements OneArgCallback {
    @Override
    public Object invoke(Object o) {
        String s = (String) o;
        ChunkedDataTransfer chunkedDataTransfer = (ChunkedDataTransfer) this.receiver;
        Logger logger = chunkedDataTransfer.logger;

        StringBuilder builder = StringBuilderFactory.newBuilder("Failed to get data chunk:[", s, "] for offset:[");
        StringBuilderFactory.appendAndLog(builder, chunkedDataTransfer.progress, "], retrying!", logger, "GetDataProcedure");

        int i = chunkedDataTransfer.progress;
        OneArgCallback callback = chunkedDataTransfer.onChunkCallback;
        if (callback != null) {
            chunkedDataTransfer.sendChunk(i, callback, null);
            return v83.a;
        }
        // With no saved callback there is no retry: xb3.m is called and a NullPointerException is
        // thrown.
        xb3.m("mLastConsecutiveNextCommandCallback");
        throw null;
    }

    public ConsecutiveFailureFunction(ChunkedDataTransfer chunkedDataTransfer) {
        super(1, chunkedDataTransfer, ChunkedDataTransfer.class, "onConsecutiveFailureCallback", "onConsecutiveFailureCallback(Ljava/lang/String;)V", 0);
    }
}
