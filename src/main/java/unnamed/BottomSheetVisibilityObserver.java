/*
 * Reacts to each Unit event from an RxJava stream by asking the held ResultsFragment to show its
 * selected-measurements sheet. The event value itself is not used.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetVisibilityObserver implements Consumer<Unit> {
    public final ResultsFragment host;

    public BottomSheetVisibilityObserver(ResultsFragment resultsFragment) {
        this.host = resultsFragment;
    }

    @Override
    public final void accept(Unit unit) {
        ResultsFragment host = this.host;
        // Throws at once if the fragment reference is null, before any call is made on it.
        Intrinsics.checkNotNullParameter(host, "this$0");
        host.showSelectedMeasurementsSheet();
    }
}
