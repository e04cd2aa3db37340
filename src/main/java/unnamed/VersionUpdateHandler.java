package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Success of the version command that opens every connection: keeps the version for the caller's
 * success callbacks and puts the caller's task first in the queue, so it runs next over the same
 * connection.
 */
public final class VersionUpdateHandler extends Lambda implements Function2 {
    public final BtCommandExecutor executor;
    public final BtCommandExecutor.CommandTask<?> task;

    public VersionUpdateHandler(BtCommandExecutor executor, BtCommandExecutor.CommandTask<?> task) {
        super(2);
        this.executor = executor;
        this.task = task;
    }

    @Override
    public Object invoke(Object version, Object elapsed) {
        executor.logger.logNonProd("BtCommandExecutor", "initial task: success:" + version);
        executor.currentStatus = (Version) version;
        executor.taskQueue.addFirst(task);
        return Unit.INSTANCE;
    }
}
