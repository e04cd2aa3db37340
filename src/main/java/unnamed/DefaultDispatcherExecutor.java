/*
 * Sends each runnable to one WorkerScheduler built in the constructor, and hands any runnable the
 * scheduler rejects to DefaultExecutors.DEFAULT. The constructor resolves pool sizes and name from
 * its arguments or defaults before the scheduler is created.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

/**
 * Routes all dispatched tasks to its [coroutineScheduler].
 */
public class DefaultDispatcherExecutor extends ExecutorDispatcher {
  public final int corePoolSize;
  public final int maxPoolSize;
  public final long idleWorkerKeepAliveNs;
  public final String schedulerName;
  public WorkerScheduler coroutineScheduler;

  /**
   * Bit 1 of defaultsMask selects the default core size, bit 2 the default max size, bit 4 the
   * default name; for example mask 5 gives default core size and name with the caller's max size.
   * Keep-alive is always the default.
   */
  public DefaultDispatcherExecutor(int corePoolSize, int maxPoolSize, String schedulerName, int defaultsMask) {
    int core = (defaultsMask & 1) != 0 ? SchedulerDefaults.DEFAULT_CORE_POOL_SIZE : corePoolSize;
    int max = (defaultsMask & 2) != 0 ? SchedulerDefaults.DEFAULT_MAX_POOL_SIZE : maxPoolSize;
    long keepAlive = SchedulerDefaults.DEFAULT_IDLE_WORKER_KEEP_ALIVE_NS;
    // Without the default flag the name argument is used.
    String name = (defaultsMask & 4) != 0 ? "DefaultDispatcher" : schedulerName;
    this.corePoolSize = core;
    this.maxPoolSize = max;
    this.idleWorkerKeepAliveNs = keepAlive;
    this.schedulerName = name;
    // The scheduler is built from the resolved fields, so a flagged argument never reaches it.
    this.coroutineScheduler =
            new WorkerScheduler(this.corePoolSize, this.maxPoolSize, this.idleWorkerKeepAliveNs, this.schedulerName);
  }

  @Override
  public void dispatch(DispatchContext context, Runnable command) {
    try {
      // The task is submitted with fair set to false and a no-op event handler.
      coroutineScheduler.dispatch(command, NoOpEventHandler.INSTANCE, /* fair = */ false);
    } catch (RejectedExecutionException e) {
      // The scheduler rejected the task; hand it to the fallback executor.
      DefaultExecutors.DEFAULT.enqueue(command);
    }
  }
}
