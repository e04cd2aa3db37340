/*
 * When run, invokes a callback first and then notifies each listener of the owner.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NotifyListenersRunnable implements Runnable {
    public final Function0 callback;
    public final ListenerOwner owner;
    public final boolean enabled;

    @Override
    public final void run() {
        Function0 callback2 = this.callback;
        ListenerOwner owner2 = this.owner;
        boolean enabled2 = this.enabled;
        Intrinsics.checkNotNullParameter(callback2, "$callback");
        Intrinsics.checkNotNullParameter(owner2, "this$0");
        callback2.invoke();
        // Listeners are not called inline: each notification is posted through the owner's
        // dispatcher. The flag fixed at construction picks handleEnabled or handleDisabled for
        // every listener.
        for (ListenerOwner.Listener listener : owner2.listeners) {
            owner2.dispatcher.post(enabled2 ? (() -> listener.handleEnabled()) : () -> listener.handleDisabled());
        }
    }

    public NotifyListenersRunnable(Function0 function0, ListenerOwner listenerOwner, boolean z) {
        this.callback = function0;
        this.owner = listenerOwner;
        this.enabled = z;
    }
}
