/*
 * Chains onto a Google Play services Task a continuation that itself returns a Task. When the
 * source task completes, onComplete does not run the work in place; it hands a
 * ContinuationRunnable built from this listener and the finished task to the given executor. The
 * three listener callbacks pass the outcome through to the held CompletableTask: success sets its
 * result, failure sets its exception, and cancellation cancels it.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class ContinueWithTask<TResult, TContinuationResult>
        implements OnFailureListener,
        OnCanceledListener,
        OnSuccessListener<TContinuationResult>,
        OnCompleteListener<TResult> {
    public final Executor executor;
    public final Continuation<TResult, Task<TContinuationResult>> continuation;
    public final CompletableTask<TContinuationResult> task;

    public ContinueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation, CompletableTask<TContinuationResult> taskCompletionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = taskCompletionSource;
    }

    @Override
    public final void onFailure(Exception exception) {
        this.task.setException(exception);
    }

    @Override
    public final void onSuccess(TContinuationResult tContinuationResult) {
        this.task.setResult(tContinuationResult);
    }

    @Override
    public final void onCanceled() {
        this.task.cancel();
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // The executor chooses the thread. This call only queues the work, so the completing
        // thread is not blocked by the continuation.
        this.executor.execute(new ContinuationRunnable(this, task));
    }
}
