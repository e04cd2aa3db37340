/*
 * Consumer that applies each received Integer visibility to the sovProgress view of its owning
 * fragment's binding. The binding must exist when a value arrives; a null binding fails the
 * not-null check. The Integer is unboxed for setVisibility, which takes View.VISIBLE, INVISIBLE or
 * GONE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;

public final class ViewVisibilityConsumer implements ThrowingConsumer2 {

    public final MeasurementCardRightFragment owner;

    public ViewVisibilityConsumer(MeasurementCardRightFragment measurementCardRightFragment) {
        this.owner = measurementCardRightFragment;
    }

    @Override
    public final void accept(Object obj) {
        MeasurementCardRightFragment owner = this.owner;
        Integer visibility = (Integer) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ViewBinding binding = owner.getMViewBinding();
        Intrinsics.checkNotNull(binding);
        View frameLayout = ((FragmentMeasurementCardRightBinding) binding).getSovProgress();
        Intrinsics.checkNotNullExpressionValue(visibility, "visibility");
        frameLayout.setVisibility(visibility);
    }
}
