package unnamed;

/**
 * Runs the stored callback, invoking it again on every run.
 */
public final class CallbackRunnable implements Runnable {
    public final Task2 callback;

    public CallbackRunnable(Task2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        Task2 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke();
    }
}
