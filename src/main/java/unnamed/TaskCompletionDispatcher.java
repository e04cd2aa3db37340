/*
 * Forwards a finished Task to a completion listener by posting a CompletionDispatch on the given
 * executor. Nothing is posted when no listener is set.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskCompletionDispatcher<ResultT> implements ResultCallback4<ResultT> {

    public final Executor executor;

    public final CompletionListener<ResultT> listener;

    /**
     * Guards the listener check in onResult.
     */
    public final Object lock = new Object();

    public TaskCompletionDispatcher(Executor executor, CompletionListener<ResultT> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onResult(Task<ResultT> task) {
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        // Posting happens after the lock is released, so the executor never runs while the lock is
        // held.
        this.executor.execute(new CompletionDispatch(this, task));
    }
}
