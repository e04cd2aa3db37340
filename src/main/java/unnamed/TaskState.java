/*
 * Read-only view of whether a task is cancelled, finished or ready.
 */
package unnamed;

public interface TaskState {
    boolean isCancelled();
    boolean isFinished();

    boolean isReady();
}
