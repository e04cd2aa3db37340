package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Runs on the listener's executor: tells the completion listener, if it is still set.
 */
public final class CompleteRunnable<TResult> implements Runnable {
    public final ExecutorCompletionListener<TResult> owner;
    public final Task<TResult> task;

    public CompleteRunnable(ExecutorCompletionListener<TResult> owner, Task<TResult> task) {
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
