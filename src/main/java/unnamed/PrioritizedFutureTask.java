/*
 * FutureTask with an ordering for a worker scheduler. High-priority tasks come first, and tasks of
 * equal priority are ordered by a sequence number taken from the shared WorkerScheduler.taskIndex
 * at creation. A failed task logs its name and error through the owner's service log before the
 * failure is recorded.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedFutureTask<V> extends FutureTask<V> implements Comparable {

    public final String taskName;
    public final boolean highPriority;
    /**
     * Field initializers run before the constructor body, so the overflow check below sees this
     * task's sequence.
     */
    public final long sequence = WorkerScheduler.taskIndex.getAndIncrement();
    public final WorkerScheduler owner;

    public PrioritizedFutureTask(WorkerScheduler owner, Runnable runnable, boolean highPriority, String taskName) {
        // The Runnable form completes with a null result.
        super(runnable, null);
        this.owner = owner;
        this.taskName = taskName;
        this.highPriority = highPriority;
        // Reaching Long.MAX_VALUE only logs an error. Construction still succeeds.
        if (this.sequence == Long.MAX_VALUE) {
            owner.service.getLog().error.log("Tasks index overflow");
        }
    }

    public PrioritizedFutureTask(WorkerScheduler owner, Callable callable, boolean highPriority) {
        super(callable);
        this.owner = owner;
        // Callable tasks get a fixed label, which setException later uses as the log message.
        this.taskName = "Task exception on worker thread";
        this.highPriority = highPriority;
        if (this.sequence == Long.MAX_VALUE) {
            owner.service.getLog().error.log("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(Object o) {
        PrioritizedFutureTask other = (PrioritizedFutureTask) o;
        int result = 1;
        boolean priority = this.highPriority;
        // Priority decides first: a high task with sequence 7 sorts before a low one with sequence
        // 3 (returns -1).
        if (priority != other.highPriority) {
            if (priority) {
                return -1;
            }
            return 1;
        }
        long ownSequence = this.sequence;
        long otherSequence = other.sequence;
        // With equal priority, the lower sequence sorts first, so sequence 3 before 7 returns -1
        // and creation order is kept.
        if (ownSequence < otherSequence) {
            return -1;
        }

        // Reaching this point means the sequences are equal. That is logged as a warning and the
        // tasks compare as equal.
        if (ownSequence <= otherSequence) {
            this.owner.service.getLog().warning.logWithValue("Two tasks share the same index. index", this.sequence);
            return 0;
        }
        return result;
    }

    @Override
    public final void setException(Throwable error) {
        // Logging happens before super.setException, which completes the future with the error.
        this.owner.service.getLog().error.logWithValue(this.taskName, error);
        super.setException(error);
    }
}
