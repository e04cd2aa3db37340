/*
 * Listener attached to a fixed number of tasks; it completes one CompletableTask once all of them
 * have finished. Each success, failure or cancel increments a counter under lock, and
 * checkCompletion then compares the total with expectedCount. A failure outranks a cancel, which
 * outranks success.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.ExecutionException;

public final class MultiTaskCompletion implements OnFailureListener, OnCanceledListener, OnSuccessListener<Object> {

    public final int expectedCount;

    public final CompletableTask<Void> taskSource;

    public final Object lock = new Object();

    public int failureCount;

    public int successCount;

    public int cancelCount;

    /**
     * Holds only the latest failure, since each new failure overwrites the previous one.
     */
    public Exception exception;

    public boolean hasCancelled;

    public MultiTaskCompletion(int expectedCount, CompletableTask<Void> taskSource) {
        this.expectedCount = expectedCount;
        this.taskSource = taskSource;
    }

    @Override
    public final void onFailure(Exception exception) {
        synchronized (this.lock) {
            ++this.failureCount;
            this.exception = exception;
            this.checkCompletion();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        synchronized (this.lock) {
            ++this.successCount;
            this.checkCompletion();
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (this.lock) {
            ++this.cancelCount;
            this.hasCancelled = true;
            this.checkCompletion();
        }
    }

    /**
     * Called only while holding lock. Example: expectedCount 3 with one success, one cancel and
     * one failure ends in an ExecutionException saying 1 out of 3 underlying tasks failed, not a
     * cancel.
     */
    public final void checkCompletion() {
        int completedCount = this.successCount + this.failureCount + this.cancelCount;
        // Uses equality, so callbacks beyond expectedCount do not complete the task again. With
        // expectedCount 0, no callback ever completes it.
        if (completedCount == this.expectedCount) {

            if (this.exception != null) {
                CompletableTask<Void> source = this.taskSource;
                int failed = this.failureCount;
                int expected = this.expectedCount;
                // 54 is only an initial capacity, and the builder grows if the message is longer.
                StringBuilder builder = new StringBuilder(54);
                String message = builder.append(failed).append(" out of ").append(expected).append(" underlying tasks failed").toString();

                Exception cause = this.exception;
                source.setException(new ExecutionException(message, cause));

            } else if (this.hasCancelled) {
                this.taskSource.cancel();
            } else {
                this.taskSource.setResult(null);
            }
        }
    }
}
