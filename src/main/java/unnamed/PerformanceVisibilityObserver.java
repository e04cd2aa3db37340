/*
 * A consumer that takes a Boolean and applies it as the selectable state of the start row in a
 * PerformanceFragment's view binding, attaching a StartRowAction tied to that fragment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import androidx.viewbinding.ViewBinding;

import pl.zalroto.dynoroad.performance.PerformanceFragment;

public final class PerformanceVisibilityObserver implements ThrowingConsumer2 {
    public final PerformanceFragment fragment;

    public PerformanceVisibilityObserver(PerformanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        PerformanceFragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewBinding viewBinding = fragment.getMViewBinding();
        // Throws if the fragment has no view binding at the moment the value arrives.
        Intrinsics.checkNotNull(viewBinding);
        // The binding is cast to PerformanceBinding, and the root view of sovStart is the row
        // being toggled.
        View shapeOfView = ((PerformanceBinding) viewBinding).sovStart.getRoot();
        Intrinsics.checkNotNullExpressionValue(shapeOfView, "mViewBinding!!.sovStart.root");
        // A null Boolean throws here and never reaches setRowSelectable.
        Intrinsics.checkNotNullExpressionValue(bool, "enabled");
        ViewUtilsKt.setRowSelectable(shapeOfView, bool, new StartRowAction(fragment));
    }
}
