/*
 * Runnable wrapper that clears the owner's setup field before running the wrapped action, so the
 * action sees no pending setup.
 */
package unnamed;

public class PendingRunnable implements Runnable {
    public final DelayedExecutor owner;

    public final Runnable action;

    public PendingRunnable(DelayedExecutor owner, Runnable runnable) {
        this.owner = owner;
        this.action = runnable;
    }

    @Override
    public void run() {
        this.owner.setup = null;
        this.action.run();
    }
}
