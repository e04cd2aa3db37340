/*
 * Creates an executor backed by at most one worker thread and an unbounded queue; an idle thread
 * ends after 60 seconds.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactory2 {

    public final ExecutorService createExecutor(final int workerCount) {
        ThreadFactory threadFactory = Executors.defaultThreadFactory();
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // Lets the single core thread time out too, so an idle executor holds no thread.
        executor.allowCoreThreadTimeOut(true);

        // The wrapper stops callers from casting back to ThreadPoolExecutor to change its
        // settings.
        return Executors.unconfigurableExecutorService(executor);
    }
}
