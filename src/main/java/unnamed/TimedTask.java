/*
 * An abstract Runnable that carries a public, mutable timestamp and a coroutine TaskContext.
 */
package unnamed;

public abstract class TimedTask implements Runnable {
    public long timestamp;
    public kotlinx.coroutines.scheduling.TaskContext state;

    public TimedTask() {
        // The default is timestamp 0 with the TasksKt.NonBlockingContext state.
        this(0, kotlinx.coroutines.scheduling.TasksKt.NonBlockingContext);
    }

    /**
     * Both values are stored as given, and a null state is not checked here.
     */
    public TimedTask(long timestamp, kotlinx.coroutines.scheduling.TaskContext state) {
        this.timestamp = timestamp;
        this.state = state;
    }
}
