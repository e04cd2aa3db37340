package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ExecutorWorker extends Scheduler2.TaskWorker implements Task {
    public final ScheduledExecutorService executor;
    public volatile boolean disposed;

    public ScheduledTask scheduleActual(Runnable runnable, long timeout, TimeUnit unit, ParentDisposable parent) {
        Objects.requireNonNull(runnable, "run is null");
        ScheduledTask task = new ScheduledTask(runnable, parent);
        // If the parent refuses the task, it is returned without being submitted.
        if (parent != null && !parent.c(task)) {
            return task;
        }
        try {
            // Non-positive timeouts run as soon as possible, e.g. a timeout of 0 submits instead
            // of scheduling.
            task.a(timeout <= 0 ? executor.submit((Callable) task) : executor.schedule((Callable) task, timeout, unit));
        } catch (RejectedExecutionException e) {
            if (parent != null) {
                parent.a(task);
            }
            i50.m(e);
        }
        return task;
    }

    public ExecutorWorker(ThreadFactory factory) {
        executor = q13.a(factory);
    }

    @Override
    public Task scheduleNow(Runnable runnable) {
        // unit may be null because a zero timeout never reads it.
        return schedule(runnable, 0L, null);
    }

    @Override
    public Task schedule(Runnable runnable, long timeout, TimeUnit unit) {
        // After disposal nothing runs; yx2.INSTANCE is returned instead.
        if (disposed) {
            return yx2.INSTANCE;
        }
        return scheduleActual(runnable, timeout, unit, null);
    }

    @Override
    public void execute() {
        // Only the first call shuts down; shutdownNow also interrupts tasks already running.
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }
}
