package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A step run on a ServiceConnector's handler thread; completion (if any) is the result the step's caller waits on,
 * failed when the step throws.
 */
public abstract class ConnectionTask implements Runnable {
    public final TaskCompletionSource<?> completion;

    public ConnectionTask() {
        this(null);
    }

    public ConnectionTask(TaskCompletionSource<?> completion) {
        this.completion = completion;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (RuntimeException e) {
            if (completion == null) {
                throw e;
            }
            completion.trySetException(e);
        }
    }

    public abstract void execute();
}
