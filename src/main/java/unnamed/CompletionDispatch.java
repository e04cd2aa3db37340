package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Runs on the dispatcher's executor: hands the completed task to its listener, if still set.
 */
public final class CompletionDispatch<ResultT> implements Runnable {
    public final TaskCompletionDispatcher<ResultT> owner;
    public final Task<ResultT> task;

    public CompletionDispatch(TaskCompletionDispatcher<ResultT> owner, Task<ResultT> task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            if (owner.listener != null) {
                owner.listener.onComplete(task);
            }
        }
    }
}
