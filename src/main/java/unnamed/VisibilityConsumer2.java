/*
 * RxJava consumer that applies each received Integer visibility to two views of its owning
 * calibration fragment's binding, frameLayout and secondaryView, so both show or hide together.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import android.widget.FrameLayout;

public final class VisibilityConsumer2 implements io.reactivex.rxjava3.functions.Consumer<Object> {

    public final CalibrationCardLeftFragment owner;

    public VisibilityConsumer2(CalibrationCardLeftFragment calibrationCardLeftFragment) {
        this.owner = calibrationCardLeftFragment;
    }

    @Override
    public final void accept(Object obj) {
        CalibrationCardLeftFragment owner = this.owner;
        Integer visibility = (Integer) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ViewBinding binding = owner.getViewBinding();
        Intrinsics.checkNotNull(binding);
        FrameLayout frameLayout = ((CalibrationCardLeftBinding) binding).frameLayout;
        Intrinsics.checkNotNullExpressionValue(visibility, "visibility");
        frameLayout.setVisibility(visibility);
        // The binding is fetched and null-checked again before the second view. If it became null
        // between the two reads, frameLayout is already updated when the check fails.
        ViewBinding sameBinding = owner.getViewBinding();
        Intrinsics.checkNotNull(sameBinding);
        ((CalibrationCardLeftBinding) sameBinding).secondaryView.setVisibility(visibility);
    }
}
