/*
 * Task listener that does no work when the task completes. It posts a TaskRunnable4 holding this
 * listener, with its continuation function and nextTask, and the finished task to the given
 * executor.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskExecutorListener<TResult, TContinuationResult> implements TaskListener<TResult> {
    public final Executor executor;
    public final Continuation<TResult,TContinuationResult> function;
    public final CompletableTask<TContinuationResult> nextTask;

    public TaskExecutorListener(final Executor executor, final Continuation<TResult,TContinuationResult> function, final CompletableTask<TContinuationResult> nextTask) {
        this.executor = executor;
        this.function = function;
        this.nextTask = nextTask;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        executor.execute(new TaskRunnable4(this, task));
    }
}
