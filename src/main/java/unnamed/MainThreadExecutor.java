/*
 * Runs submitted tasks on the main thread by posting them to a Handler bound to the main Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public static final MainThreadExecutor INSTANCE = new MainThreadExecutor();

    @Override
    public final void execute(Runnable command) {
        // Returns at once; the task runs later, in queue order.
        mainHandler.post(command);
    }

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
}
