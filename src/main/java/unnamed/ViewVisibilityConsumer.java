package unnamed;

import android.widget.FrameLayout;

/**
 * Applies each emitted visibility to frameLayout. A null binding or a null value throws before the
 * view changes.
 */
public final class ViewVisibilityConsumer implements ThrowingConsumer2 {

    public final MeasurementCardRightFragment owner;

    public ViewVisibilityConsumer(MeasurementCardRightFragment measurementCardRightFragment) {
        this.owner = measurementCardRightFragment;
    }

    @Override
    public final void accept(Object obj) {
        BindingFragment owner = this.owner;
        Integer visibility = (Integer) obj;
        int companion = MeasurementCardRightFragment.Companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ViewBindingBase binding = owner.binding;
        Intrinsics.checkNotNull(binding);
        FrameLayout frameLayout = ((MeasurementCardRightBinding) binding).frameLayout;
        Intrinsics.checkNotNullExpressionValue(visibility, "visibility");
        frameLayout.setVisibility(visibility);
    }
}
