/*
 * Runs a task on an executor and, after each successful run, resubmits itself, so the task repeats
 * back to back until disposed. Two atomic slots hold futures: setFuture stores a future passed in
 * from outside, and call stores the future of each resubmission. dispose swaps the CANCELLED
 * marker into both slots and cancels whatever future was there. A store that finds the marker
 * already in its slot cancels the new future at once instead of keeping it.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableFutureTask implements Callable<Object>, Disposable {
    // marker stored in both references once the task is disposed
    public static final FutureTask<Void> CANCELLED;
    public final AtomicReference<Future<?>> callerFuture;
    public final ExecutorService executor;
    public final AtomicReference<Future<?>> runnerFuture;
    public final Runnable task;
    /**
     * Holds the thread currently running the task, so cancel calls made from that same thread pass
     * false and do not interrupt it.
     */
    public Thread runner;

    static {
        FutureTask<Void> futureTask = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
        CANCELLED = futureTask;
    }

    public CancellableFutureTask(Runnable task, ExecutorService executor) {
        this.task = task;
        this.runnerFuture = new AtomicReference<>();
        this.callerFuture = new AtomicReference<>();
        this.executor = executor;
    }

    @Override
    public Object call() throws Exception {
        this.runner = Thread.currentThread();
        try {
            this.task.run();
            this.runner = null;
            Future<?> futureSubmit = this.executor.submit(this);
            Future<?> future;
            do {
                future = this.callerFuture.get();
                if (future == CANCELLED) {
                    futureSubmit.cancel(this.runner != Thread.currentThread());
                    return null;
                }
            } while (!this.callerFuture.compareAndSet(future, futureSubmit));
            return null;
        } catch (Throwable th) {
            // A failing task is not resubmitted; the error goes to the RxJava global error handler
            // and is rethrown to the executor's future.
            this.runner = null;
            RxJavaPlugins.onError(th);
            throw th;
        }
    }

    public void setFuture(Future<?> future) {
        Future<?> future2;
        do {
            future2 = this.runnerFuture.get();
            if (future2 == CANCELLED) {
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        } while (!this.runnerFuture.compareAndSet(future2, future));
    }

    @Override
    public void dispose() {
        Future<?> futureAndSet = this.runnerFuture.getAndSet(CANCELLED);
        if (futureAndSet != null && futureAndSet != CANCELLED) {
            futureAndSet.cancel(this.runner != Thread.currentThread());
        }
        Future<?> futureAndSet2 = this.callerFuture.getAndSet(CANCELLED);
        if (futureAndSet2 != null && futureAndSet2 != CANCELLED) {
            futureAndSet2.cancel(this.runner != Thread.currentThread());
        }
    }

    @Override
    public boolean isDisposed() {
        // Only runnerFuture is checked, because dispose writes CANCELLED into it before touching
        // callerFuture.
        return this.runnerFuture.get() == CANCELLED;
    }
}
