/*
 * Links a source task to a continuation's result. When the source task completes, a
 * ContinuationRunnable holding this runner and the task is run on the executor. The success,
 * failure and cancel callbacks each pass their outcome straight to taskCompletionSource.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ContinuationRunner<TResult, TContinuationResult> implements FailureListener, CanceledListener, OnSuccessListener<TContinuationResult>, TaskListener<TResult> {
    public final Executor executor;
    public final Continuation<TResult, TContinuationResult> continuation;
    public final TaskResultHolder<TContinuationResult> taskCompletionSource;

    public ContinuationRunner(Executor executor, Continuation<TResult, TContinuationResult> continuation, TaskResultHolder<TContinuationResult> taskCompletionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override // unnamed.FailureListener
    public final void onFailure(Exception exception) {
        this.taskCompletionSource.setException(exception);
    }

    @Override // unnamed.OnSuccessListener
    public final void onSuccess(TContinuationResult result) {
        this.taskCompletionSource.setResult(result);
    }

    @Override // unnamed.CanceledListener
    public final void onCanceled() {
        this.taskCompletionSource.setCanceled();
    }

    @Override // unnamed.TaskListener
    public final void onTaskComplete(ResultTask<TResult> task) {
        // The continuation work goes to the executor instead of running inside this completion
        // callback.
        this.executor.execute(new ContinuationRunnable(this, task));
    }
}
