package unnamed;

public final class ClearTaskRunnable implements ThrowingRunnable {
    public final LocationUtils owner;

    public ClearTaskRunnable(LocationUtils locationUtils) {
        this.owner = locationUtils;
    }

    /**
     * Releases the pending result through the client only when both are set; pendingResult is
     * cleared on every run.
     */
    @Override
    public final void run() {
        LocationUtils owner2 = this.owner;
        Intrinsics.e(owner2, "this$0");
        ResultData resultData = owner2.pendingResult;
        if (resultData != null) {
            ResultClient resultClient = owner2.resultClient;
            if (resultClient != null) {
                resultClient.release(resultData);
            }
            // The client is dropped only when a result was pending; otherwise it is kept.
            owner2.resultClient = null;
        }
        owner2.pendingResult = null;
    }
}
