/*
 * Applies each received visibility value to both the frame container and the sibling view of a
 * calibration card's binding, so the two always match.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import android.widget.FrameLayout;

public final class VisibilityObserver2 implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final CalibrationCardLeftFragment owner;

    public VisibilityObserver2(CalibrationCardLeftFragment calibrationCardLeftFragment) {
        this.owner = calibrationCardLeftFragment;
    }

    private static void applyVisibility(CalibrationCardLeftFragment fragment, Integer visibility) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewBinding binding = fragment.getViewBinding();
        // The binding must be non-null when a value arrives. A null binding fails this check
        // before either view changes.
        Intrinsics.checkNotNull(binding);
        FrameLayout frameLayout = ((CalibrationCardLeftBinding) binding).frameContainer;
        Intrinsics.checkNotNullExpressionValue(visibility, "visibility");
        // The Integer is unboxed and passed as given to setVisibility, so it must be one of the
        // View visibility constants.
        frameLayout.setVisibility(visibility);
        // The binding is fetched and checked again for the sibling view, so the second
        // setVisibility also needs a non-null binding.
        ViewBinding binding2 = fragment.getViewBinding();
        Intrinsics.checkNotNull(binding2);
        ((CalibrationCardLeftBinding) binding2).siblingView.setVisibility(visibility);
    }

    @Override
    public final void accept(Object p0) {
        applyVisibility(this.owner, (Integer) p0);
    }
}
