package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Told when a task completes (success, failure or cancellation); the pieces that relay a task's
 * outcome to a listener or a continuation implement it.
 */
public interface TaskListener<TResult> {
    void onComplete(Task<TResult> task);
}
