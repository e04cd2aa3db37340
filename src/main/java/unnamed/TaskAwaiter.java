package unnamed;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Waits for a task's completion and returns its result.
 */
public final class TaskAwaiter {

    public static final ExecutorService continuationExecutor = DimensionUtils.newNamedExecutor("awaitEvenIfOnMainThread task continuation executor");

    /**
     * Blocks until the task completes. On the main thread the wait is limited to 4 seconds.
     *
     * @return the task's result
     * @throws InterruptedException if the waiting thread is interrupted
     * @throws TimeoutException     if the task did not complete in time
     */
    public static <T> T await(final PendingTask<T> task)
            throws InterruptedException, TimeoutException {
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        // The latch is counted down on the continuation executor, not on the caller's looper, so a
        // blocked main thread cannot stop its own wake-up.
        task.addCompletionListener(continuationExecutor, new CountDownCallback(countDownLatch));

        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The timed wait's outcome is ignored; a task still incomplete after 4 seconds ends in
            // TimeoutException below.
            countDownLatch.await(4L, TimeUnit.SECONDS);
        } else {
            countDownLatch.await();
        }

        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        // Complete but neither successful nor canceled means failed; the failure becomes the
        // cause.
        if (task.isComplete()) {
            throw new IllegalStateException(task.getException());
        }
        throw new TimeoutException();
    }
}
