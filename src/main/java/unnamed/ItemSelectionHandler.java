/*
 * Takes a pair of an integer and a name for the chart screen. When a parent activity exists, it
 * passes a callback holding both to the activity's hideProgressBar.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectionHandler implements Consumer {
    public final ChartFragment fragment;

    @Override
    public final void accept(Object value) {
        ChartFragment fragment = this.fragment;
        Pair pair = (Pair) value;
        int defaultKey = ChartFragment.DEFAULT_KEY;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The first element may be any Number and is narrowed to an int.
        int intValue = ((Number) pair.getFirst()).intValue();
        String name = (String) pair.getSecond();
        SetItemCallback callback = new SetItemCallback(fragment, intValue, name);
        BaseActivity activity = fragment.getParentBaseActivity();
        // With no parent activity, the selection is dropped.
        if (activity != null) {
            activity.hideProgressBar(callback);
        }
    }

    public ItemSelectionHandler(ChartFragment fragment) {
        this.fragment = fragment;
    }
}
