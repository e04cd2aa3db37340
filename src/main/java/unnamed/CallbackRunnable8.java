/*
 * Runnable that, when run, sets a new OuterListener on the presenter's delegate and then passes
 * the stored callback, wrapped in CallbackRunnable6, to the presenter's dispatcher.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class CallbackRunnable8 implements Runnable {
    @Override
    public final void run() {
        OuterPresenter outer = this.outer;
        Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(outer, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // The listener is set before the dispatch, so it is already in place if the dispatcher
        // runs the callback at once.
        outer.getDelegate().setListener(new OuterListener(outer));
        outer.dispatcher.dispatch(new CallbackRunnable6(callback));
    }

    public CallbackRunnable8(final OuterPresenter outer, final Function0 callback) {
        this.outer = outer;
        this.callback = callback;
    }

    public final OuterPresenter outer;
    public final Function0 callback;
}
