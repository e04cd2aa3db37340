/*
 * On each Unit it receives, hides the progress view in the given performance fragment's binding by
 * setting its visibility to 8 (View.GONE).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;

import pl.zalroto.dynoroad.performance.PerformanceFragment;

public final class HideViewConsumer implements ThrowingConsumer2 {
  public HideViewConsumer(PerformanceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object arg) {
    BaseHomeFragment fragment = this.fragment;
    Unit unit = (Unit)arg;
    // Reading this static field initializes PerformanceFragment's class if that has not happened
    // yet.
    int classInitTrigger = PerformanceFragment.classInitTrigger;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    ViewBinding viewBinding = fragment.getViewBinding();
    // Throws if the fragment has no binding at this moment.
    Intrinsics.checkNotNull(viewBinding);
    ((PerformanceBinding)viewBinding).viewProgress.root.setVisibility(8);
  }

  public final PerformanceFragment fragment;
}
