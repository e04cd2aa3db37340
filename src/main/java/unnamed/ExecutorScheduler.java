/*
 * Scheduler that runs work on a supplied Executor. Direct tasks go straight to the executor, using
 * submit or schedule when it is an ExecutorService or ScheduledExecutorService so the returned
 * Future can be attached to the task. Delays that a plain Executor cannot express are timed on the
 * shared SINGLE scheduler, and the work is then handed back to the executor. Workers queue tasks
 * in an MPSC queue drained by one executor submission at a time, which keeps each worker's tasks
 * in order. Rejected submissions are reported to RxErrorHandler.onError and answered with
 * EmptyDisposable.INSTANCE.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ExecutorScheduler extends Scheduler {
    /**
     * Timer for both delayed paths when the executor cannot delay work itself; once the delay
     * ends, the task is handed back to this scheduler's executor.
     */
    public static final Scheduler defaultScheduler = SharedSchedulers.SINGLE;
    public final Executor executor;

    // The two flags are not used by this scheduler.
    public ExecutorScheduler(final Executor executor, final boolean delayErrors, final boolean interruptOnCancel) {
        this.executor = executor;
    }

    /**
     * Every worker created here has both flags false, so its tasks are wrapped in
     * DisposableRunnable and drained by the looping branch of ExecutorWorker.run.
     */
    @Override
    public Scheduler.Worker createWorker() {
        return new ExecutorWorker(this.executor, false, false);
    }

    @Override
    public Disposable scheduleDirect(Runnable runnable) {
        Objects.requireNonNull(runnable, "run is null");
        try {
            final Executor executor2 = this.executor;
            // An ExecutorService gives back a Future, which is stored in the ScheduledDirectTask
            // through setFuture. A plain Executor gives no handle, so the DisposableRunnable's own
            // flag is what lets dispose stop a task that has not started yet.
            if (executor2 instanceof ExecutorService) {
                final ScheduledDirectTask task = new ScheduledDirectTask(runnable, false);
                task.setFuture(((ExecutorService) this.executor).submit(task));
                return task;
            }
            final ExecutorWorker.DisposableRunnable disposable = new ExecutorWorker.DisposableRunnable(runnable);
            executor2.execute(disposable);
            return disposable;
        }
        catch (final RejectedExecutionException ex) {
            RxErrorHandler.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public Disposable scheduleDirect(Runnable runnable, final long n, final TimeUnit timeUnit) {
        Objects.requireNonNull(runnable, "run is null");
        // Only a ScheduledExecutorService can hold the delay itself; for any other executor the
        // wait happens on defaultScheduler.
        if (this.executor instanceof ScheduledExecutorService) {
            try {
                final ScheduledDirectTask disposable = new ScheduledDirectTask(runnable, false);
                disposable.setFuture(((ScheduledExecutorService) this.executor).schedule(disposable, n, timeUnit));
                return disposable;
            }
            catch (final RejectedExecutionException ex) {
                RxErrorHandler.onError(ex);
                return EmptyDisposable.INSTANCE;
            }
        }
        // The holder is returned at once, and after the delay ScheduleTask submits it to this
        // executor. The timer's handle goes to DisposableHelper.g with sequentialDisposable.
        // Disposing the holder before it runs empties its reference, so run finds nothing and the
        // runnable never executes.
        final ScheduledRunnableHolder runnable2 = new ScheduledRunnableHolder(runnable);
        final Disposable delayed = ExecutorScheduler.defaultScheduler.scheduleDirect(new ScheduleTask(runnable2), n, timeUnit);
        DisposableHelper.g(runnable2.sequentialDisposable, delayed);
        return runnable2;
    }

    @Override
    public Disposable schedulePeriodicallyDirect(Runnable runnable, final long n, final long n2, final TimeUnit timeUnit) {
        // Periodic work uses scheduleAtFixedRate when the executor supports it; any other executor
        // falls back to the base Scheduler implementation.
        if (this.executor instanceof ScheduledExecutorService) {
            try {
                final ScheduledDirectPeriodicTask task = new ScheduledDirectPeriodicTask(runnable, false);
                task.setFuture(((ScheduledExecutorService) this.executor).scheduleAtFixedRate(task, n, n2, timeUnit));
                return task;
            }
            catch (final RejectedExecutionException ex) {
                RxErrorHandler.onError(ex);
                return EmptyDisposable.INSTANCE;
            }
        }
        return super.schedulePeriodicallyDirect(runnable, n, n2, timeUnit);
    }

    /**
     * Worker whose tasks run one after another on the executor. schedule enqueues each task, and
     * the worker itself is the Runnable submitted to drain the queue.
     */
    public static final class ExecutorWorker extends Scheduler.Worker implements Runnable
    {
        /**
         * wip counts tasks enqueued but not yet accounted for by a drain; whichever caller moves
         * it from 0 to 1 submits the drain.
         */
        public final AtomicInteger wip;
        public final boolean delayErrors;
        public final Executor executor;
        public final CompositeDisposable tasks;
        public volatile boolean disposed;
        /**
         * Many threads may offer into this queue, but only the single active drain polls it.
         */
        public final MpscLinkedQueue<Runnable> queue;
        public final boolean interruptOnCancel;

        public ExecutorWorker(final Executor executor, final boolean delayErrors, final boolean interruptOnCancel) {
            this.wip = new AtomicInteger();
            this.tasks = new CompositeDisposable();
            this.executor = executor;
            this.queue = new MpscLinkedQueue<Runnable>();
            this.delayErrors = delayErrors;
            this.interruptOnCancel = interruptOnCancel;
        }

        @Override
        public Disposable schedule(Runnable task) {
            final Disposable empty = EmptyDisposable.INSTANCE;
            if (this.disposed) {
                return empty;
            }
            Disposable disposableRunnable;
            Objects.requireNonNull(task, "run is null");
            // With delayErrors set, the task becomes a SequentialTask and is passed to tasks.c,
            // and tasks is disposed together with the worker. Otherwise it is a DisposableRunnable
            // that only its own handle can cancel.
            if (this.delayErrors) {
                disposableRunnable = new SequentialTask(task, this.tasks);
                this.tasks.c(disposableRunnable);
            }
            else {
                disposableRunnable = new DisposableRunnable(task);
            }
            ((MpscLinkedQueue) this.queue).offer(disposableRunnable);
            // Only the call that finds wip at zero submits the worker. For example, with a drain
            // already running, three more schedule calls take wip from 1 to 4 and only enqueue.
            if (this.wip.getAndIncrement() == 0) {
                try {
                    this.executor.execute(this);
                }
                catch (final RejectedExecutionException ex) {
                    // A rejected drain leaves the worker unusable: it is marked disposed and the
                    // queued tasks are discarded.
                    this.disposed = true;
                    this.queue.clear();
                    RxErrorHandler.onError(ex);
                    return empty;
                }
            }
            return disposableRunnable;
        }

        @Override
        public Disposable schedule(final Runnable runnable, final long n, TimeUnit timeUnit) {
            final Disposable empty = EmptyDisposable.INSTANCE;
            // A zero or negative delay is handled as an immediate schedule.
            if (n <= 0L) {
                return this.schedule(runnable);
            }
            if (this.disposed) {
                return empty;
            }
            // The caller gets disposable, built around sequentialDisposable. At the end, the
            // delay's ScheduledRunnable goes to DisposableHelper.g together with
            // sequentialDisposable. When the delay ends, DelayedWorkerTask passes the immediate
            // task's handle and the same container to DisposableHelper.g.
            final SequentialDisposable sequentialDisposable = new SequentialDisposable();
            final SequentialDisposable disposable = new SequentialDisposable(sequentialDisposable);
            // Passing the ScheduledRunnable to tasks.c ties a pending delay to the worker's tasks
            // container, which dispose() disposes.
            final ScheduledRunnable disposable2 = new ScheduledRunnable(new DelayedWorkerTask(disposable, Objects.requireNonNull(runnable, "run is null")), this.tasks);
            this.tasks.c(disposable2);
            final Executor executor = this.executor;
            if (executor instanceof ScheduledExecutorService) {
                try {
                    disposable2.setFuture(((ScheduledExecutorService) executor).schedule((Callable<?>) disposable2, n, timeUnit));
                }
                catch (final RejectedExecutionException ex) {
                    this.disposed = true;
                    RxErrorHandler.onError(ex);
                    return empty;
                }
            }
            else {
                // Without a scheduled executor, the delay runs on defaultScheduler, and
                // DisposeOnCancel wraps that handle so it can be set as the ScheduledRunnable's
                // future.
                final Disposable delayed = ExecutorScheduler.defaultScheduler.scheduleDirect(disposable2, n, timeUnit);
                disposable2.setFuture(new DisposeOnCancel(delayed));
            }
            DisposableHelper.g(sequentialDisposable, disposable2);
            return disposable;
        }

        @Override
        public void dispose() {
            if (!this.disposed) {
                this.disposed = true;
                this.tasks.dispose();
                // When wip was zero, nothing is draining, so the queue is cleared here. Otherwise
                // the extra increment keeps the running drain from reaching zero, and that drain
                // clears the queue itself after it sees disposed.
                if (this.wip.getAndIncrement() == 0) {
                    this.queue.clear();
                }
            }
        }

        @Override
        public void run() {
            if (!this.interruptOnCancel) {
                // Drains the queue until it is empty or the worker is disposed.
                final MpscLinkedQueue<Runnable> queue = this.queue;
                // missed holds how many enqueued tasks this pass accounts for. Trace: wip is 1,
                // and a second schedule raises it to 2 while the first task runs. Both tasks are
                // polled, the empty poll subtracts 1 and leaves 1, the loop retries and finds
                // nothing, subtracts 1 again and returns at 0.
                int missed = 1;
                outer:
                while (!this.disposed) {
                    do {
                        final Runnable next = queue.poll();
                        if (next == null) {
                            // An empty poll checks disposed before touching wip, so a disposed
                            // worker leaves through the queue clear below.
                            if (this.disposed) {
                                break;
                            }
                            missed = this.wip.addAndGet(-missed);
                            if (missed == 0) {
                                return;
                            }
                            continue outer;
                        }
                        next.run();
                    } while (!this.disposed);
                    break;
                }
                queue.clear();
                return;
            }
            // Runs a single task, then re-submits itself if more work is pending.
            final MpscLinkedQueue<Runnable> queue = this.queue;
            // This branch runs one task per executor submission and resubmits the worker while wip
            // stays above zero. Other work on the executor can therefore run between this worker's
            // tasks.
            if (!this.disposed) {
                queue.poll().run();
                if (!this.disposed) {
                    if (this.wip.decrementAndGet() != 0) {
                        this.executor.execute(this);
                    }
                    return;
                }
            }
            queue.clear();
        }

        /**
         * Runs when a delay ends and reschedules the task through the worker's queue, so delayed
         * tasks run on the drain like immediate ones. The new handle goes to DisposableHelper.g
         * together with container.
         */
        public final class DelayedWorkerTask implements Runnable
        {
            public final Runnable task;
            public final SequentialDisposable container;

            @Override
            public final void run() {
                DisposableHelper.g(this.container, ExecutorWorker.this.schedule(task));
            }

            public DelayedWorkerTask(final SequentialDisposable container, final Runnable task) {
                this.container = container;
                this.task = task;
            }
        }

        /**
         * The boolean becomes true once the task is disposed or has run. run checks it first, so a
         * task disposed before its turn is skipped.
         */
        public static final class DisposableRunnable extends AtomicBoolean implements Runnable, Disposable
        {
            public final Runnable task;

            public DisposableRunnable(final Runnable task) {
                this.task = task;
            }

            @Override
            public void dispose() {
                this.lazySet(true);
            }

            @Override
            public void run() {
                if (this.get()) {
                    return;
                }
                try {
                    this.task.run();
                    return;
                }
                catch (final Throwable ex) {
                    // The error is reported and then rethrown, and finally sets the flag so that a
                    // later dispose or run does nothing.
                    RxErrorHandler.onError(ex);
                    throw ex;
                }
                finally {
                    this.lazySet(true);
                }
            }
        }

        // States: 0 = ready, 1 = running, 2 = finished, 3 = interrupting, 4 = disposed.
        public static final class SequentialTask extends AtomicInteger implements Runnable, Disposable
        {
            /**
             * notifyParent passes this task to parent.b when the task finishes normally or is
             * disposed. runner holds the thread executing the task so that dispose can interrupt
             * it.
             */
            public final DisposableContainer parent;
            public volatile Thread runner;
            public final Runnable task;

            public SequentialTask(final Runnable task, final DisposableContainer parent) {
                this.task = task;
                this.parent = parent;
            }

            public void notifyParent() {
                final DisposableContainer parent = this.parent;
                if (parent != null) {
                    parent.b(this);
                }
            }

            @Override
            public void dispose() {
                // The loop retries whenever a compare-and-set loses a race, and states 2 and above
                // need no action. A ready task moves straight to disposed. A running task passes
                // through interrupting, so run can wait until the interrupt has been delivered.
                while (true) {
                    final int value = this.get();
                    if (value >= 2) {
                        break;
                    }
                    if (value == 0) {
                        if (!this.compareAndSet(0, 4)) {
                            continue;
                        }
                    }
                    else {
                        if (!this.compareAndSet(1, 3)) {
                            continue;
                        }
                        final Thread runner = this.runner;
                        if (runner != null) {
                            runner.interrupt();
                            this.runner = null;
                        }
                        this.set(4);
                    }
                    this.notifyParent();
                    break;
                }
            }

            @Override
            public void run() {
                if (this.get() != 0) {
                    return;
                }
                // runner is set before the 0-to-1 step so that a dispose which sees state 1 can
                // find the thread to interrupt.
                this.runner = Thread.currentThread();
                if (this.compareAndSet(0, 1)) {
                    try {
                        try {
                            this.task.run();
                        }
                        catch (final Throwable ex) {
                            RxErrorHandler.onError(ex);
                            throw ex;
                        }
                    }
                    finally {
                        this.runner = null;
                        // Failing to move from 1 to 2 means dispose got in first. The loop yields
                        // until the state leaves 3, then Thread.interrupted clears the flag so the
                        // interrupt aimed at this task does not reach the next work on this
                        // thread.
                        if (this.compareAndSet(1, 2)) {
                            this.notifyParent();
                        }
                        else {
                            while (this.get() == 3) {
                                Thread.yield();
                            }
                            Thread.interrupted();
                        }
                    }
                }
                else {
                    // Dispose won the race before the task started, so the task never runs.
                    this.runner = null;
                }
            }
        }
    }

    /**
     * Holds the runnable for a delayed direct task until it runs or is disposed. Because dispose
     * uses getAndSet(null), only the first of repeated dispose calls reaches DisposableHelper.e.
     */
    public static final class ScheduledRunnableHolder extends AtomicReference<Runnable> implements Runnable, Disposable
    {
        public final SequentialDisposable timedDisposable;
        public final SequentialDisposable sequentialDisposable;

        public ScheduledRunnableHolder(final Runnable runnable) {
            super(runnable);
            this.sequentialDisposable = new SequentialDisposable();
            this.timedDisposable = new SequentialDisposable();
        }

        @Override
        public void dispose() {
            if (this.getAndSet(null) != null) {
                DisposableHelper.e(this.sequentialDisposable);
                DisposableHelper.e(this.timedDisposable);
            }
        }

        @Override
        public void run() {
            final DisposableHelper cancelled = DisposableHelper.DISPOSED;
            final Runnable runnable = this.get();
            if (runnable != null) {
                try {
                    try {
                        runnable.run();
                    }
                    finally {
                        // All three references are reset even if the task threw: the runnable to
                        // null and both containers to DisposableHelper.DISPOSED. An error is then
                        // reported and rethrown.
                        this.lazySet(null);
                        this.sequentialDisposable.lazySet(cancelled);
                        this.timedDisposable.lazySet(cancelled);
                    }
                }
                catch (final Throwable ex) {
                    RxErrorHandler.onError(ex);
                    throw ex;
                }
            }
        }
    }

    public final class ScheduleTask implements Runnable
    {
        public final ScheduledRunnableHolder task;

        public ScheduleTask(final ScheduledRunnableHolder task) {
            this.task = task;
        }

        @Override
        public void run() {
            final ScheduledRunnableHolder task = this.task;
            // Runs on the timer thread when the delay ends and moves the work onto this
            // scheduler's executor. The handle from scheduleDirect goes to DisposableHelper.g
            // together with timedDisposable.
            DisposableHelper.g(task.timedDisposable, ExecutorScheduler.this.scheduleDirect(task));
        }
    }
}
