/*
 * When the upstream emits, the performance fragment hides its speed and distance panels and shows
 * the pager at its first page. It then installs a new ThresholdHandler as the speed listener.
 * Finally it asks the parent activity, if there is one, to hide its progress bar with a
 * HideLoadingAction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.viewpager.widget.ViewPager;

public final class PagerInitCallback implements Consumer2 {

    public final PerformPerformanceFragment fragment;

    @Override
    public final void accept(Object object) {
        Unit unit = (Unit) object;
        int n = PerformPerformanceFragment.NO_FLAGS;
        PerformPerformanceFragment performPerformanceFragment = this.fragment;
        Intrinsics.checkNotNullParameter(performPerformanceFragment, "this$0");
        ViewBinding viewBinding = performPerformanceFragment.viewBinding;
        // checkNotNull throws if the binding has been cleared, so this callback must only run
        // while the fragment's view exists.
        Intrinsics.checkNotNull(viewBinding);
        ((PerformanceBinding)viewBinding).speedBinding.speedRoot.setVisibility(8);
        viewBinding = performPerformanceFragment.viewBinding;
        Intrinsics.checkNotNull(viewBinding);
        ((PerformanceBinding)viewBinding).distanceBinding.distanceRoot.setVisibility(8);
        viewBinding = performPerformanceFragment.viewBinding;
        Intrinsics.checkNotNull(viewBinding);
        ViewPager pager = ((PerformanceBinding)viewBinding).pager;
        // 0 is View.VISIBLE; the pager replaces the hidden panels and opens on page 0.
        pager.setVisibility(0);
        pager.setCurrentItem(0);
        performPerformanceFragment.speedListener = new ThresholdHandler(performPerformanceFragment);
        final HideLoadingAction hideLoadingAction = new HideLoadingAction(performPerformanceFragment);
        BaseActivity baseActivity = performPerformanceFragment.getParentBaseActivity();
        // Without a parent BaseActivity the progress bar step is skipped.
        if (baseActivity != null) {
            baseActivity.hideProgressBar(hideLoadingAction);
        }
    }

    public PagerInitCallback(PerformPerformanceFragment performPerformanceFragment) {
        this.fragment = performPerformanceFragment;
    }
}
