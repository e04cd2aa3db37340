package unnamed;

import android.widget.FrameLayout;

/**
 * Applies each emitted visibility to both frameLayout and secondaryView of the fragment's binding.
 */
public final class VisibilityConsumer2 implements ThrowingConsumer2 {

    public final CalibrationCardLeftFragment owner;

    public VisibilityConsumer2(CalibrationCardLeftFragment calibrationCardLeftFragment) {
        this.owner = calibrationCardLeftFragment;
    }

    @Override
    public final void accept(Object obj) {
        BindingFragment owner = this.owner;
        Integer visibility = (Integer) obj;
        int companion = CalibrationCardLeftFragment.Companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ViewBindingBase binding = owner.binding;
        // binding is null when the fragment has no view, and then this throws. A null visibility
        // also throws before any view changes.
        Intrinsics.checkNotNull(binding);
        FrameLayout frameLayout = ((CalibrationCardLeftBinding) binding).frameLayout;
        Intrinsics.checkNotNullExpressionValue(visibility, "visibility");
        frameLayout.setVisibility(visibility);
        ViewBindingBase sameBinding = owner.binding;
        Intrinsics.checkNotNull(sameBinding);
        ((CalibrationCardLeftBinding) sameBinding).secondaryView.setVisibility(visibility);
    }
}
