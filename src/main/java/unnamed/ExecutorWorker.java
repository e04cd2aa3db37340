/*
 * A Scheduler.Worker backed by its own ScheduledExecutorService from SchedulerPoolFactory. Each
 * task is wrapped in ScheduledRunnable and is submitted at once when its delay is zero or less,
 * otherwise scheduled. Disposing the worker shuts the executor down, after which schedule returns
 * EmptyDisposable.INSTANCE instead of running anything.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.schedulers.ScheduledRunnable;
import io.reactivex.rxjava3.internal.schedulers.SchedulerPoolFactory;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ExecutorWorker extends Scheduler.Worker implements Disposable {
    public final ScheduledExecutorService executor;
    /**
     * volatile, so a dispose on one thread is seen by schedule calls on another.
     */
    public volatile boolean disposed;

    public ScheduledRunnable scheduleActual(Runnable runnable, long timeout, TimeUnit unit, DisposableContainer parent) {
        Objects.requireNonNull(runnable, "run is null");
        ScheduledRunnable task = new ScheduledRunnable(runnable, parent);
        // The parent is optional. If it refuses the task, the task is returned without ever being
        // submitted.
        if (parent != null && !parent.add(task)) {
            return task;
        }
        try {
            // A delay of 0 or less goes to submit and ignores unit. A delay of 500 with
            // MILLISECONDS goes to schedule(task, 500, unit).
            task.setFuture(timeout <= 0 ? executor.submit((Callable) task) : executor.schedule((Callable) task, timeout, unit));
        } catch (RejectedExecutionException e) {
            // If the executor refuses the task, it is removed from the parent so the container
            // does not keep a task that will never run.
            if (parent != null) {
                parent.remove(task);
            }
            // The refusal is reported to RxJavaPlugins.onError and not thrown, and the unsubmitted
            // task is still returned.
            RxJavaPlugins.onError(e);
        }
        return task;
    }

    public ExecutorWorker(ThreadFactory factory) {
        executor = SchedulerPoolFactory.create(factory);
    }

    @Override
    public Disposable schedule(Runnable runnable) {
        // A null unit is fine here because delay 0 always takes the submit path.
        return schedule(runnable, 0L, null);
    }

    @Override
    public Disposable schedule(Runnable runnable, long timeout, TimeUnit unit) {
        // After disposal nothing runs; EmptyDisposable.INSTANCE is returned instead.
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleActual(runnable, timeout, unit, null);
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            // shutdownNow attempts to interrupt running tasks and drops queued ones.
            executor.shutdownNow();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
