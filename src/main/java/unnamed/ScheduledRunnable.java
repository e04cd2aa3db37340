/*
 * TimedTask that runs a plain Runnable and calls afterTask on its state after each run.
 */
package unnamed;

public final class ScheduledRunnable extends TimedTask {
    public final Runnable runnable;

    public ScheduledRunnable(Runnable runnable, long time, kotlinx.coroutines.scheduling.TaskContext counterSource) {
        super(time, counterSource);
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            this.runnable.run();
        } finally {
            this.state.afterTask();
        }
    }

    @Override
    public String toString() {
        // Produces text like Task[SimpleName@hexaddress, timestamp, state].
        StringBuilder builder = StringBuilderFactory.create("Task[");
        builder.append(kotlinx.coroutines.DebugStringsKt.getClassSimpleName(this.runnable));
        builder.append('@');
        builder.append(kotlinx.coroutines.DebugStringsKt.getHexAddress(this.runnable));
        builder.append(", ");
        builder.append(this.timestamp);
        builder.append(", ");
        builder.append(this.state);
        builder.append(']');
        return builder.toString();
    }
}
