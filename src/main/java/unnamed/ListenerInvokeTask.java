/*
 * Runnable that applies a stored invoker function to one stored registry listener. run() first
 * checks that both captured values are non-null, then passes the listener to the function and
 * discards its result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ListenerInvokeTask implements Runnable {
    public final ListenerRegistry.Listener listener;
    public final Function1 listenerInvoker;

    @Override
    public final void run() {
        Function1 function1 = listenerInvoker;
        ListenerRegistry.Listener invokedListener = listener;
        Intrinsics.checkNotNullParameter(function1, "$listenerInvoker");
        Intrinsics.checkNotNullParameter(invokedListener, "$listener");
        function1.invoke(invokedListener);
    }

    public ListenerInvokeTask(Function1 listenerInvoker, ListenerRegistry.Listener listener) {
        this.listenerInvoker = listenerInvoker;
        this.listener = listener;
    }
}
