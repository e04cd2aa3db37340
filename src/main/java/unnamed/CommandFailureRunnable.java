/*
 * Handles a failed command on behalf of a BtCommandExecutor connection listener. It passes the
 * failure cause to the current command task's failure callback, logs, then calls moveOn3(true) and
 * logs again. Because of this order, the callback sees the cause before the executor proceeds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Invokes the failure callback of a failed command and moves on to the next one.
 */
public final class CommandFailureRunnable implements Runnable {
    public final BtCommandExecutor.ConnectionListener owner;
    public final String cause;
    public final BtCommandExecutor command;

    public CommandFailureRunnable(final BtCommandExecutor.ConnectionListener owner, final String cause, final BtCommandExecutor command) {
        super();
        this.owner = owner;
        this.cause = cause;
        this.command = command;
    }

    @Override
    public final void run() {
        final BtCommandExecutor.ConnectionListener owner = this.owner;
        final String cause = this.cause;
        final BtCommandExecutor command = this.command;
        // A null owner, cause or command fails these checks before any callback or logging
        // happens.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(cause, "$cause");
        Intrinsics.checkNotNullParameter(command, "$this_run");
        owner.commandTask.failureCallback.invoke(cause);
        command.logger.logNonProd("BtCommandExecutor", "ConnectionListener::onCommandFailed(" + cause + "): failure callback invoked");
        owner.moveOn3(true);
        command.logger.logNonProd("BtCommandExecutor", "ConnectionListener::onCommandFailed(" + cause + "): moveOn invoked");
    }
}
