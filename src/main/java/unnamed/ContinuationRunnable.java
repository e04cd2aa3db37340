package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

/**
 * Runs the continuation on the completed task, then follows the task it returns: that task's
 * success, failure or cancellation reaches the owner's listeners on the owner's executor.
 */
public final class ContinuationRunnable<TResult, TContinuationResult> implements Runnable {
    public final ContinueWithTask<TResult, TContinuationResult> owner;
    public final Task<TResult> task;

    public ContinuationRunnable(ContinueWithTask<TResult, TContinuationResult> owner, Task<TResult> task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        Task<TContinuationResult> next;
        try {
            next = owner.continuation.then(task);
        } catch (RuntimeExecutionException e) {
            owner.onFailure(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
            return;
        } catch (Exception e) {
            owner.onFailure(e);
            return;
        }
        if (next == null) {
            owner.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        next.addOnSuccessListener(owner.executor, owner);
        next.addOnFailureListener(owner.executor, owner);
        next.addOnCanceledListener(owner.executor, owner);
    }
}
