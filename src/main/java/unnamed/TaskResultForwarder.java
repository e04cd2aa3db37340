package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Forwards the outcome of a task onto a {@link ResultData}
 */
public class TaskResultForwarder implements Continuation {

    /**
     * Receives the result or the failure
     */
    public final TaskCompletionSource source;

    /**
     * Constructs ResultForwarder
     *
     * @param resultHolder receives the result or the failure
     */
    public TaskResultForwarder(TaskCompletionSource resultHolder) {
        this.source = resultHolder;
    }

    /**
     * Exactly one of setResult or setException is called per task, and the return value is always
     * null.
     */
    @Override
    public Object then(Task task) throws Exception {
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else {
            source.setException(task.getException());
        }
        return null;
    }
}
