/*
 * Forwards a completed Task to an OnCompleteListener by posting a CompleteRunnable to the given
 * Executor. The listener field is read under lock, and once it is null, completions are dropped.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class ExecutorCompletionListener<TResult> implements TaskListener<TResult> {

    public final Object lock = new Object();
    public final Executor executor;
    /**
     * Not final; a null value makes onComplete return without posting anything.
     */
    public OnCompleteListener<TResult> listener;

    public ExecutorCompletionListener(Executor executor, OnCompleteListener<TResult> taskSource) {
        this.executor = executor;
        this.listener = taskSource;
    }

    @Override
    public final void onComplete(Task<TResult> completionTask) {
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        // Posting happens after the lock is released, so the executor's work never runs while the
        // lock is held.
        this.executor.execute(new CompleteRunnable(this, completionTask));
    }
}
