package unnamed;

/**
 * Holds the task waiting to run; PendingRunnable clears it just before running its action.
 */
public class DelayedExecutor {
    public Runnable setup;
}
