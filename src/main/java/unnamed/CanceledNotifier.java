package unnamed;

/**
 * Runs on the listener's executor: tells the cancellation listener, if it is still set.
 */
public final class CanceledNotifier implements Runnable {
    public final CompletionListener<?> owner;

    public CanceledNotifier(CompletionListener<?> owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            if (owner.listener != null) {
                owner.listener.onCanceled();
            }
        }
    }
}
