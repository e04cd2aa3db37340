/*
 * Task completion listener that reacts only to cancellation. When a finished task was canceled and
 * a cancel listener is still set, it hands a CanceledNotifier to the executor.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class CompletionListener<TResult> implements TaskListener<TResult> {
    public final Object lock;
    public final Executor executor;
    public OnCanceledListener listener;

    @Override
    public final void onComplete(final Task<TResult> task) {
        if (task.isCanceled()) {
            // The lock is held only for the null check. The executor is called after the lock is
            // released.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new CanceledNotifier(this));
        }
    }

    public CompletionListener(final Executor executor, final OnCanceledListener listener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }
}
