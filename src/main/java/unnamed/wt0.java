package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The listener of one ServiceBindAction run: the API it was made for and the task source of that run. */
public final class wt0<T> {
    public final bs0 api;
    public final TaskCompletionSource<T> taskSource;

    public wt0(bs0 api, TaskCompletionSource<T> taskSource) {
        this.api = api;
        this.taskSource = taskSource;
    }
}
