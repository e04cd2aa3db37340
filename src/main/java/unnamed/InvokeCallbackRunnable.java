package unnamed;

public final class InvokeCallbackRunnable implements Runnable {

    public final ResultCallback callback;

    public InvokeCallbackRunnable(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.callback, "$callback");
        // Always delivers Policy.DEFAULT. A null callback throws before invocation.
        this.callback.invoke(Policy.DEFAULT);
    }
}
