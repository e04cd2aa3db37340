/*
 * Kotlin function reference to ChunkedDataTransfer.onInitFailureCallback that handles a failed
 * data-info request. It logs the message as a non-production log entry and then retries by passing
 * a new DataInfoResponseParser to the transfer's dataInfoResponseCallback.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.Objects;

public final class InitFailureCallback extends FunctionReferenceImpl implements Function1 {
    public InitFailureCallback(ChunkedDataTransfer chunkedDataTransfer) {
        // Arity 1, bound to the given transfer, which invoke reads back as receiver.
        super(1, chunkedDataTransfer, ChunkedDataTransfer.class, "onInitFailureCallback", "onInitFailureCallback(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        String message = (String) p0;
        Intrinsics.checkNotNullParameter(message, "p0");
        ChunkedDataTransfer chunkedDataTransfer = (ChunkedDataTransfer) this.receiver;
        chunkedDataTransfer.logger.logNonProd("GetDataProcedure", "Failed to get data info:[" + message + "], retrying!");
        Function1 oneArgCallback = chunkedDataTransfer.dataInfoResponseCallback;
        // If the callback is not yet set, a Kotlin uninitialized-property exception naming
        // mLastInitNextCommandCallback is thrown.
        if (oneArgCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLastInitNextCommandCallback");
            throw null;
        }
        // The command factory must be non-null here, even though the parser is constructed
        // directly.
        Objects.requireNonNull(chunkedDataTransfer.commandFactory);
        oneArgCallback.invoke(new DataInfoResponseParser());
        return Unit.INSTANCE;
    }
}
