package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Keeps the task source a location settings call answers on. */
public final class xd1 {
    public final TaskCompletionSource<?> taskSource;

    public xd1(TaskCompletionSource<?> taskSource) {
        this.taskSource = taskSource;
    }
}
