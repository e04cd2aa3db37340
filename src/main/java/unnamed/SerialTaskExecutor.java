/*
 * Runs callables one after another on a given executor by chaining each new task onto a shared
 * tail task. Each enqueue continues the tail with an EnqueueAction, then makes a ChainAction
 * continuation of that task the new tail. The next callable therefore waits for this one, and the
 * caller gets the EnqueueAction task.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class SerialTaskExecutor {
    public final Executor executor;
    public final Object lock;
    public final ThreadLocal<Boolean> backgroundThreadFlag;
    /**
     * Tail of the chain: it starts as ParcelUtils2.forResult(null) and is replaced only under the
     * lock.
     */
    public WorkTask<Void> initialTask;

    public SerialTaskExecutor(Executor executor2) {
        this.initialTask = ParcelUtils2.forResult(null);
        this.lock = new Object();
        this.backgroundThreadFlag = new ThreadLocal<>();
        this.executor = executor2;
        // Marks the thread that runs this runnable, so assertOnBackgroundThread passes only on
        // threads where the executor has run it.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                SerialTaskExecutor.this.backgroundThreadFlag.set(Boolean.TRUE);
            }
        });
    }

    public void assertOnBackgroundThread() {
        if (!Boolean.TRUE.equals(this.backgroundThreadFlag.get())) {
            throw new IllegalStateException("Not running on background worker thread as intended.");
        }
    }

    public <T> WorkTask<T> enqueue(final Callable<T> callable) {
        // The lock keeps two callers from chaining onto the same tail.
        synchronized (this.lock) {
            WorkTask task = this.initialTask.continueWith(this.executor, new EnqueueAction(this, callable));
            this.initialTask = task.continueWith(this.executor, new ChainAction(this));
            return task;
        }
    }

    public <T> WorkTask<T> enqueueAsync(final Callable<WorkTask<T>> callable) {
        synchronized (this.lock) {
            WorkTask task = this.initialTask.continueWithTask(this.executor, new EnqueueAction(this, callable));
            this.initialTask = task.continueWith(this.executor, new ChainAction(this));
            return task;
        }
    }
}
