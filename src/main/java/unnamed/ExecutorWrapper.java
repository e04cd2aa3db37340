package unnamed;

import java.util.concurrent.Executor;

/**
 * An executor that hands every task to the executor it wraps (ExecutorFactory wraps a new
 * single-thread executor in one).
 */
public final class ExecutorWrapper implements Executor {
    public final Executor delegate;

    public ExecutorWrapper(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable runnable) {
        delegate.execute(runnable);
    }
}
