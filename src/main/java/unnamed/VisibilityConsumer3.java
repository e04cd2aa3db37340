/*
 * RxJava consumer that applies each emitted visibility value, such as View.GONE, to the results
 * fragment's horizontal scroll view. When the binding or the scroll view is null the value is
 * dropped, and a null value fails the not-null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.HorizontalScrollView;

public final class VisibilityConsumer3 implements ThrowingConsumer2 {

    public final ResultsFragment owner;

    @Override
    public final void accept(Object obj) {
        BaseHomeFragment fragment = this.owner;
        Integer visibility = (Integer) obj;
        ResultsFragment.Companion companion = ResultsFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ResultsBinding binding = (ResultsBinding) fragment.getViewBinding();
        HorizontalScrollView view = null;
        if (binding != null) {
            view = binding.horizontalScrollView;
        }
        if (view != null) {
            Intrinsics.checkNotNullExpressionValue(visibility, "visibility");
            view.setVisibility(visibility.intValue());
        }
    }

    public VisibilityConsumer3(ResultsFragment fragment) {
        super();
        this.owner = fragment;
    }
}
