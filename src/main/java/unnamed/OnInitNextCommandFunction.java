/*
 * Kotlin function reference bound to a ChunkedDataTransfer that handles a data-info result. It
 * stores the given callback on the transfer. If the result is absent or a failure, it answers the
 * callback at once with a new DataInfoResponseParser. Otherwise it copies the reported size and
 * CRC into the output data, starts the get-data command for the stored address, and keeps the
 * returned cancel handle on the transfer.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.Objects;

public final class OnInitNextCommandFunction extends FunctionReferenceImpl implements Function3 {
    public OnInitNextCommandFunction(ChunkedDataTransfer ctx) {
        // The arity of 3, the name and the JVM signature string let Kotlin reflection describe
        // this reference as the transfer's onInitNextCommandCallback.
        super(3, ctx, ChunkedDataTransfer.class,
                "onInitNextCommandCallback",
                "onInitNextCommandCallback(Lpl/zalroto/dynoroad/esp32/models/GetDataInfo;Lpl/zalroto/dynoroad/esp32/models/Version;Lkotlin/jvm/functions/Function1;)V",
                0);
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        DataInfoResult result = (DataInfoResult) o1;
        Version version = (Version) o2;
        Function1 callback = (Function1) o3;
        // Only the callback is checked for null; a null result is allowed and handled the same way
        // as a failure.
        Intrinsics.checkNotNullParameter(callback, "p2");

        ChunkedDataTransfer ctx = (ChunkedDataTransfer) this.receiver;
        // The callback is stored before branching, so it is set on every path.
        ctx.dataInfoResponseCallback = callback;
        DataInfoResponseParser parser;

        if (result == null) {
            Objects.requireNonNull(ctx.commandFactory);
            parser = new DataInfoResponseParser();
            callback.invoke(parser);
        } else if (result instanceof DataInfoResult.Failure) {
            Objects.requireNonNull(ctx.commandFactory);
            parser = new DataInfoResponseParser();
            callback.invoke(parser);
        } else {
            DataInfoResult.Success data = (DataInfoResult.Success) result;
            ChunkedDataTransfer.Data outputData = ctx.mOutputData;
            // mOutputData and mAddress must be set before a success arrives; otherwise an
            // UninitializedPropertyAccessException is thrown.
            if (outputData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mOutputData");
                throw null;
            }
            outputData.size = data.size;
            String crc = data.crc;
            Intrinsics.checkNotNullParameter(crc, "<set-?>");
            outputData.crc = crc;
            CommandDispatcher dispatcher = ctx.getDataExecutor;
            String address = ctx.mAddress;
            if (address != null) {
                // Both callbacks hold ctx, and the handle returned here replaces any earlier
                // cancelHandle.
                ctx.cancelHandle = dispatcher.startCommand(address, new GetDataResultCallback(ctx), new ConsecutiveFailureFunction(ctx));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAddress");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
