/*
 * Provides the shared default dispatcher singleton and, built on top of it, an IO dispatcher with
 * its own parallelism cap; the default dispatcher refuses to be closed.
 */
package unnamed;

public final class DefaultScheduler2 extends DefaultDispatcherExecutor {
    public static final DefaultScheduler2 INSTANCE;
    public static final Dispatcher IO;

    static {
        DefaultScheduler2 defaultScheduler = new DefaultScheduler2();
        INSTANCE = defaultScheduler;
        // Example: with 8 processors the default passed along with the property name is 64; with
        // 96 processors it is 96.
        int number = CoroutineSystemProps.availableProcessors;
        // The IO dispatcher allows at least 64 parallel tasks.
        IO = new ParallelismLimitedDispatcher(defaultScheduler, CheckUtils.intSystemProperty("kotlinx.coroutines.io.parallelism", number < 64 ? 64 : number, 0, 0, 12, null), "Dispatchers.IO", 1);
    }

    public DefaultScheduler2() {
        super(0, 0, null, 7);
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
