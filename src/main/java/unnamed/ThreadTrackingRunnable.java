/*
 * Runs a wrapped Runnable while runningThread points at the executing thread, then clears it. On
 * failure it calls finish, passes the Throwable to Preconditions.m and rethrows it.
 */
package unnamed;

public final class ThreadTrackingRunnable extends BaseTask implements Runnable {

    public ThreadTrackingRunnable(Runnable runnable, boolean usePriority) {
        super(runnable, usePriority);
    }

    @Override
    public void run() {
        runningThread = Thread.currentThread();
        try {
            runnable.run();
            runningThread = null;
        } catch (Throwable e) {
            finish();
            runningThread = null;
            Preconditions.m(e);
            throw e;
        }
    }
}
