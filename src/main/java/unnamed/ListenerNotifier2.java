/*
 * A Runnable that first calls a callback and then tells each listener of an EnabledStateNotifier
 * about a state change. Each notification is posted as its own task on the notifier's executor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

public final class ListenerNotifier2 implements Runnable {
    public final NoArgCallback callback;
    public final EnabledStateNotifier notifier;
    public final int state;

    @Override
    public final void run() {
        NoArgCallback callback = this.callback;
        EnabledStateNotifier notifier = this.notifier;
        int state = this.state;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(notifier, "this$0");
        // The callback runs synchronously, before any listener task is queued.
        callback.call();
        // Reads notifier.listeners when run is called, so only listeners registered by then are
        // notified.
        for (EnabledStateNotifier.Listener listener : notifier.listeners) {
            Executor executor;
            Runnable runnable;
            // State 1 means onEnabled, and any other value, including 0, means onDisabled.
            if (state == 1) {
                executor = notifier.executor;
                runnable = () -> listener.onEnabled();
            } else {
                executor = notifier.executor;
                runnable = () -> listener.onDisabled();
            }
            executor.execute(runnable);
        }
    }

    public ListenerNotifier2(NoArgCallback callback, EnabledStateNotifier notifier, int state) {
        this.callback = callback;
        this.notifier = notifier;
        this.state = state;
    }
}
