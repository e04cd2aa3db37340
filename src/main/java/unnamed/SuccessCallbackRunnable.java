package unnamed;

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
        Intrinsics.e(successCallback, "$successCallback");
        Intrinsics.e(owner, "this$0");
        // Passes null first and owner.data twice. The data is read when run executes, not when
        // this runnable was created.
        successCallback.onResult(null, owner.data, owner.data);
    }
}
