/*
 * Rx consumer that creates a new Listener for the view state holder on each item, stores it as the
 * holder's current listener and adds it to the holder's disposables.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class ViewStateObserver implements Consumer {
    public final ViewStateHolder this$0;

    public ViewStateObserver(ViewStateHolder viewStateHolder) {
        this.this$0 = viewStateHolder;
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj) {
        ViewStateHolder viewStateHolder = this.this$0;
        Intrinsics.checkNotNullParameter(viewStateHolder, "this$0");
        // The item itself is ignored. Each emission adds another listener to disposables, and the
        // field keeps only the latest.
        viewStateHolder.disposables.add(viewStateHolder.listener = new ViewStateHolder.Listener(viewStateHolder));
    }
}
