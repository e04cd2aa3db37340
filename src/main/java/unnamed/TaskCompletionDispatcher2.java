/*
 * Forwards failed tasks to an OnFailureListener by queuing a TaskExceptionRunnable on the given
 * executor. Successful and cancelled tasks are ignored, and nothing is queued when the listener is
 * null.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskCompletionDispatcher2<ResultT> implements ResultCallback4<ResultT> {
    public final Executor executor;
    public final OnFailureListener listener;
    public final Object lock = new Object();

    @Override
    public final void onResult(Task<ResultT> taskResult) {
        if (!taskResult.isSuccessful() && !taskResult.isCanceled()) {
            // The null check runs under the lock, while the executor call happens after the lock
            // is released.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new TaskExceptionRunnable(this, taskResult));
        }
    }

    public TaskCompletionDispatcher2(Executor executor, OnFailureListener errorListener) {
        this.executor = executor;
        this.listener = errorListener;
    }
}
