/*
 * Function reference to HwCommandSequence.onStatusFailureCallback. When a status trigger fails, it
 * logs the reason and sends the status request again with the last stored callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StatusFailureCallback extends FunctionReferenceImpl implements Function1 {
    public StatusFailureCallback(HwCommandSequence sy) {
        super(1, sy, HwCommandSequence.class, "onStatusFailureCallback", "onStatusFailureCallback(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        String p0 = (String) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        HwCommandSequence sequence = (HwCommandSequence) this.receiver;
        // Example: a reason of timeout logs Failed to trigger status:[timeout] retrying! under the
        // EditMeasurementProcedure tag.
        sequence.logger.logNonProd("EditMeasurementProcedure", "Failed to trigger status:[" + p0 + "] retrying!");
        Function1 callback = sequence.statusCallback;
        if (callback != null) {
            // Retries with the same callback, so a reply to the retry goes where the first
            // request's reply would have gone.
            sequence.requestStatus(callback);
            return Unit.INSTANCE;
        } else {
            // Without a stored callback there is nothing to retry with, so this throws
            // UninitializedPropertyAccessException naming mLastStatusCommandCallback.
            Intrinsics.throwUninitializedPropertyAccessException("mLastStatusCommandCallback");
            throw null;
        }
    }
}
