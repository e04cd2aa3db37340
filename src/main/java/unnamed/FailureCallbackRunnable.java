package unnamed;

/**
 * When run, passes the label of the held OneArgCallback to failureCallback. The label is read at
 * run time, not at construction.
 */
public final class FailureCallbackRunnable implements Runnable {
    public final Function1 failureCallback;
    public final OneArgCallback localOneArgCallback;

    public FailureCallbackRunnable(Function1 failureCallback, OneArgCallback oneArgCallback) {
        this.failureCallback = failureCallback;
        this.localOneArgCallback = oneArgCallback;
    }

    @Override
    public final void run() {
        Function1 failureCallback = this.failureCallback;
        OneArgCallback oneArgCallback = this.localOneArgCallback;
        Intrinsics.e(failureCallback, "$failureCallback");
        Intrinsics.e(oneArgCallback, "this$0");
        failureCallback.invoke(oneArgCallback.label);
    }
}
