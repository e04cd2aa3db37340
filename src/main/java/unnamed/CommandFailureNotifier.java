/*
 * Reports a BLE command failure when run. It first invokes the listener task's failure callback
 * with the cause, then calls moveOn(true) on the listener, logging a non-production line after
 * each step.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CommandFailureNotifier implements Runnable {
    public final BleCommandExecutor.ConnectionListener connectionListener;
    public final String cause;
    public final BleCommandExecutor executor;

    @Override
    public final void run() {
        final BleCommandExecutor.ConnectionListener connectionListener = this.connectionListener;
        final String cause = this.cause;
        final BleCommandExecutor executor = this.executor;
        Intrinsics.checkNotNullParameter(connectionListener, "this$0");
        Intrinsics.checkNotNullParameter(cause, "$cause");
        Intrinsics.checkNotNullParameter(executor, "$this_run");
        connectionListener.task.failureCallback.invoke(cause);
        executor.logger.logNonProd("BleCommandExecutor", "ConnectionListener::onCommandFailed(" + cause + "): failure callback invoked");
        // The callback runs before moveOn. If the callback throws, moveOn and the second log line
        // are skipped, so a missing second log line shows where it stopped.
        connectionListener.moveOn(true);
        executor.logger.logNonProd("BleCommandExecutor", "ConnectionListener::onCommandFailed(" + cause + "): moveOn invoked");
    }

    public CommandFailureNotifier(final BleCommandExecutor.ConnectionListener connectionListener, final String cause, final BleCommandExecutor executor) {
        this.connectionListener = connectionListener;
        this.cause = cause;
        this.executor = executor;
    }
}
