package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCompletionListener<TResult> implements CompleteListener<TResult> {

    public final Object lock = new Object();
    public final Executor executor;
    public TaskSource<TResult> listener;

    public ExecutorCompletionListener(Executor executor, TaskSource<TResult> taskSource) {
        this.executor = executor;
        this.listener = taskSource;
    }

    @Override
    public final void onComplete(CompletionTask<TResult> completionTask) {
        // Once listener is null, the completion is dropped. The dispatch happens outside the lock,
        // so listener may change before the runnable runs.
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new CompleteRunnable(this, completionTask));
    }
}
