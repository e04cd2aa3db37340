/*
 * Completes a Task through its TaskCompletionSource. A non-null exception fails the task;
 * otherwise the task succeeds with the stored result.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResultDispatcher {
    public final TaskCompletionSource callback;
    public final ResultValue result;

    public void deliver(Exception e) {
        TaskCompletionSource callback = this.callback;
        ResultValue result = this.result;
        // The exception takes precedence over the result. A TaskCompletionSource can be completed
        // only once, so a second deliver throws.
        if (e != null) {
            callback.setException(e);
        } else {
            callback.setResult(result);
        }
    }

    public ResultDispatcher(TaskCompletionSource callback, ResultValue result) {
        this.callback = callback;
        this.result = result;
    }
}
