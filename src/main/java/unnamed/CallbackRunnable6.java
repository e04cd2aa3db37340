package unnamed;

/**
 * Runnable that calls the stored callback's b() when it runs.
 */
public final class CallbackRunnable6 implements Runnable {
    public final ra3 callback;

    public CallbackRunnable6(ra3 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ra3 callback = this.callback;
        xb3.e(callback, "$tmp0");
        callback.b();
    }
}
