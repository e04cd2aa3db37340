/*
 * Runnable that, when run, reports the owner's fwData to a success callback, passing null as the
 * first argument and fwData as both the second and third.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessCallbackRunnable implements Runnable {
    public final SuccessCallback successCallback;
    public final FwDataProvider owner;

    public SuccessCallbackRunnable(SuccessCallback successCallback, FwDataProvider fwDataProvider) {
        this.successCallback = successCallback;
        this.owner = fwDataProvider;
    }

    @Override
    public final void run() {
        SuccessCallback successCallback = this.successCallback;
        FwDataProvider owner = this.owner;
        Intrinsics.checkNotNullParameter(successCallback, "$successCallback");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // fwData is read when the runnable executes, not when it is built, so the callback sees
        // the owner's value at run time.
        successCallback.onResult(null, owner.fwData, owner.fwData);
    }
}
