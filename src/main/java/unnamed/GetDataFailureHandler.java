/*
 * Kotlin function reference that forwards a failure message to a MeasureProgressTracker. invoke
 * logs the message with the tracker's current offset, then calls the tracker's reportProgress
 * again for that same offset, using the callback the tracker already holds.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GetDataFailureHandler extends FunctionReferenceImpl implements Function1 {
    public GetDataFailureHandler(MeasureProgressTracker receiver) {
        super(1, receiver, MeasureProgressTracker.class, "onFailureCallback", "onFailureCallback(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        String p0 = (String) p1;
        Intrinsics.checkNotNullParameter(p0, "p0");
        MeasureProgressTracker measureProgressTracker = (MeasureProgressTracker) this.receiver;
        measureProgressTracker.logger.logNonProd("GetDataProcedure", "Failed to get data chunk:[" + p0 + "] for offset:[" + measureProgressTracker.currentProgress + "], retrying!");
        // The offset is reused unchanged, matching the retry announced in the log line. An unset
        // resultCallback throws UninitializedPropertyAccessException under the name
        // mLastNextCommandCallback.
        int i = measureProgressTracker.currentProgress;
        Function1 oneArgCallback = measureProgressTracker.resultCallback;
        if (oneArgCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLastNextCommandCallback");
            throw null;
        }
        measureProgressTracker.reportProgress(i, oneArgCallback, null);
        return Unit.INSTANCE;
    }
}
