/*
 * Queues delayed tasks on SharedEventLoop.INSTANCE. schedule creates the delayed queue lazily,
 * then calls symmetricLockSynchronized. That method locks the task and then the queue, rejects
 * disposed tasks and a completed loop, advances the queue's time and adds the task. On success,
 * schedulerDelayed unparks the loop's thread when the new task has become the head of the queue.
 * When the loop has completed, the task is passed to loop.schedule instead.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

/**
 * DelayedTaskLoop implements delayed tasks scheduling on the shared event loop
 * and unparks the loop thread when the scheduled task becomes the first one.
 */
public abstract class DelayedTaskLoop extends BaseEventLoop {

    public final void schedule(long j, TimedEventLoop.DelayedTask task) {
        SharedEventLoop loop = SharedEventLoop.INSTANCE;
        // 0: queued, 1: loop already completed, 2: task already disposed
        int result;
        if (loop.isCompleted()) {
            result = 1;
        } else {
            TimedEventLoop.DelayedTaskQueue delayed = (TimedEventLoop.DelayedTaskQueue) loop._delayed;
            if (delayed == null) {
                // compareAndSet installs only one queue when threads race; _delayed is then read
                // again so every caller uses whichever queue won.
                TimedEventLoop.DELAYED_UPDATER.compareAndSet(loop, null, new TimedEventLoop.DelayedTaskQueue(j));
                Object created = loop._delayed;
                NullChecks.checkNotNull(created);
                delayed = (TimedEventLoop.DelayedTaskQueue) created;
            }
            result = symmetricLockSynchronized(loop, task, delayed, j);
        }
        switch (result) {
            case 0: schedulerDelayed(loop, task); break;
            // The loop completed, either before or while locking, so the task goes to
            // loop.schedule with the same time.
            case 1: loop.schedule(j, task); break;
            case 2: break;
            default: throw new IllegalStateException("unexpected result".toString());
        }
    }

    private void schedulerDelayed(SharedEventLoop loop, TimedEventLoop.DelayedTask task) {
        TimedEventLoop.DelayedTaskQueue delayed = (TimedEventLoop.DelayedTaskQueue) loop._delayed;
        TimedEventLoop.DelayedTask first = null;
        if (delayed != null) {
            synchronized (delayed) {
                first = delayed.peek();
            }
        }
        if (first == task) {
            Thread thread = loop.getThread();
            // No unpark is needed when the caller is the loop thread itself, since it is already
            // awake.
            if (Thread.currentThread() != thread) {
                LockSupport.unpark(thread);
            }
        }
    }

    private int symmetricLockSynchronized(SharedEventLoop loop, TimedEventLoop.DelayedTask task, TimedEventLoop.DelayedTaskQueue queue, long time) {
        // Locks are always taken in the order task, then queue.
        synchronized (task) {
            if (task.heap == EventLoopSymbols.DISPOSED_TASK) return 2;
            synchronized (queue) {
                TimedEventLoop.DelayedTask firstNext = queue.peek();
                if (loop.isCompleted()) return 1;
                long minTime;
                if (firstNext == null) {
                    minTime = time;
                    queue.timeNow = minTime;
                } else {
                    minTime = firstNext.nanoTime;
                    // Times are compared by subtraction so that nanoTime wraparound still orders
                    // correctly. For example, with the head at 100, time 80 and timeNow 50,
                    // minTime becomes 80 and timeNow moves up to 80; timeNow never moves backward.
                    if (minTime - time >= 0) minTime = time;
                    if (minTime - queue.timeNow > 0) queue.timeNow = minTime;
                }
                long timeCurValue = task.nanoTime;
                // A task due before timeNow is moved up to it; with timeNow 80, a task at 70
                // becomes 80.
                if (timeCurValue - queue.timeNow < 0) task.nanoTime = queue.timeNow;
                queue.add(task);
            }
        }
        return 0;
    }

    public abstract Thread getThread();
}
