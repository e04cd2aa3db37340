/*
 * Holds two shared executors, created once in the static initializer: a ParallelExecutor and a
 * SerialExecutor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class Executors2 {
    public static final Executor parallelExecutor;
    public static final Executor serialExecutor;

    static {
        parallelExecutor = new ParallelExecutor();
        serialExecutor = new SerialExecutor();
    }
}
