package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Success of the version command that opens every BLE connection: keeps the version for the
 * caller's success callbacks and puts the caller's task first in the queue, so it runs next over
 * the same connection.
 */
public final class CommandSuccessHandler extends Lambda implements Function2 {
    public final BleCommandExecutor executor;
    public final BleCommandExecutor.CommandTask<?> task;

    public CommandSuccessHandler(BleCommandExecutor executor, BleCommandExecutor.CommandTask<?> task) {
        super(2);
        this.executor = executor;
        this.task = task;
    }

    @Override
    public Object invoke(Object version, Object elapsed) {
        executor.logger.logNonProd("BleCommandExecutor", "initial task: success:" + version);
        executor.lastResult = (Version) version;
        executor.taskQueue.addFirst(task);
        return Unit.INSTANCE;
    }
}
