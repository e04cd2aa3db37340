/*
 * Runs the listener's continuation function on a finished task and settles the listener's
 * nextTask: cancelled when the input task was cancelled, the function's result on success,
 * otherwise an exception.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

public final class TaskRunnable4 implements Runnable {

    public final TaskExecutorListener owner;
    public final Task task;

    public TaskRunnable4(TaskExecutorListener owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {

        final TaskExecutorListener listener = this.owner;
        final Task task = this.task;

        if (task.isCanceled()) {
            listener.nextTask.cancel();
            return;
        }
        final Object result;
        try {
            result = listener.function.then(task);
        } catch (RuntimeExecutionException e) {
            // A RuntimeExecutionException wrapping an Exception is unwrapped so nextTask carries
            // the original failure; a non-Exception cause keeps the wrapper.
            if (e.getCause() instanceof Exception) {
                listener.nextTask.setException((Exception) e.getCause());
                return;
            }
            listener.nextTask.setException(e);
            return;
        } catch (Exception e2) {
            listener.nextTask.setException(e2);
            return;
        }
        listener.nextTask.setResult(result);
    }
}
