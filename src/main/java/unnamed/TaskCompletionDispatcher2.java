package unnamed;

import java.util.concurrent.Executor;

public final class TaskCompletionDispatcher2<ResultT> implements ResultCallback4<ResultT> {
    public final Executor executor;
    public final ErrorListener listener;
    public final Object lock = new Object();

    @Override
    public final void onResult(TaskResult<ResultT> taskResult) {
        if (!taskResult.isComplete()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new OnResultRunnable(this, taskResult));
        }
    }

    public TaskCompletionDispatcher2(Executor executor, ErrorListener errorListener) {
        this.executor = executor;
        this.listener = errorListener;
    }
}
