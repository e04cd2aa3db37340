/*
 * A zero-argument callback on a MeasureProgressTracker. Depending on kind, it either passes the
 * tracker's buffered text to messageCallback or sends the fixed message "no data?!" to
 * logCallback, and then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DataCallback extends Lambda implements Function0 {
    // 0 reports a failure, 1 delivers the buffered data
    public final int kind;
    public final Object target;

    public DataCallback(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind;
        // Any kind other than 0 or 1 reaches throw null, which raises a NullPointerException.
        if ((kind = this.kind) != 0) {
            if (kind != 1) {
                throw null;
            } else {
                MeasureProgressTracker tracker = (MeasureProgressTracker) this.target;
                Function1 successCallback = tracker.messageCallback;
                // Both callbacks must be set before this runs; a null one goes to Intrinsics.throwUninitializedPropertyAccessException and then
                // throw null.
                if (successCallback != null) {
                    // The buffer is turned into a String at invoke time, so it holds everything
                    // appended before the callback runs.
                    String data = tracker.buffer.toString();
                    Intrinsics.checkNotNullExpressionValue(data, "mDataBuffer.toString()");
                    successCallback.invoke(data);
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mSuccessCallback");
                    throw null;
                }
            }
        } else {
            // Kind 0 ignores the buffer entirely and only reports through logCallback.
            Function1 failureCallback = ((MeasureProgressTracker) this.target).logCallback;
            if (failureCallback != null) {
                failureCallback.invoke("no data?!");
                return Unit.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mFailureCallback");
                throw null;
            }
        }
    }
}
