package unnamed;

import android.os.Handler;

import java.util.Objects;

/**
 * Auxiliary class for posting tasks to the handler associated with the main thread.
 */
public abstract class DelayedTask {

    /**
     * Static variable for caching the handler.
     */
    public static volatile Handler handler;

    /**
     * A value representing the point in time when the task was scheduled, or 0 if the task has not been scheduled or
     * has been cancelled.
     */
    public volatile long scheduledTime;

    /**
     * Host object providing the context, the clock and the logger.
     */
    public final TaskHost host;

    /**
     * The {@link Runnable} which should be executed.
     */
    public final Runnable runnable;

    /**
     * Default constructor
     *
     * @param host host object providing the context, the clock and the logger.
     */
    public DelayedTask(TaskHost host) {
        // Fails at construction rather than later, when the runnable or the handler lookup first
        // needs the host.
        Objects.requireNonNull(host, "null reference");
        this.host = host;
        this.runnable = new DelayedFlushRunnable(this, host);
    }

    /**
     * Schedules the task.
     *
     * @param schedule time from now when the task should be executed in milliseconds.
     */
    public final void schedule(long schedule) {
        // Cancelling first keeps at most one pending post of the runnable, so a negative delay
        // only cancels.
        cancel();

        if (schedule >= 0) {
            Objects.requireNonNull((DefaultClock) this.host.getClock());
            // This is stamped before posting, so scheduledTime is nonzero even when postDelayed
            // returns false.
            this.scheduledTime = System.currentTimeMillis();

            if (!getHandler().postDelayed(this.runnable, schedule)) {
                this.host.getLogger().failureLog.log("Failed to schedule delayed post. time", schedule);
            }
        }
    }

    /**
     * Specifies the task to be executed.
     */
    public abstract void run();

    /**
     * Cancels previously scheduled tasks.
     */
    public final void cancel() {
        this.scheduledTime = 0;
        getHandler().removeCallbacks(this.runnable);
    }

    /**
     * @return Returns the {@link Handler} associated with the main thread.
     */
    public final Handler getHandler() {
        // The volatile read gives a lock-free fast path, and the recheck under the class lock
        // means all instances share one handler.
        if (handler != null) {
            return handler;
        }

        synchronized (DelayedTask.class) {
            if (handler == null) {
                handler = new MainThreadHandler(this.host.getContext().getMainLooper());
            }
            return handler;
        }
    }
}
